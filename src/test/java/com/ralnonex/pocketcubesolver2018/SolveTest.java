/*
 * Runs real solves against the solver stub, started once as a separate Java process on a free
 * loopback port. Each test points the app at the stub through the solver.url property, presses
 * Solve, then polls the main looper until the screen moves on or shows an alert.
 */
package com.ralnonex.pocketcubesolver2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;

/** Solves through the solver stand-in in stubs/solver, which this class starts on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SolveTest {
	static Process solver;
	static String solverUrl;

	@BeforeClass
	public static void startSolver() throws Exception {
		int port;
		// Port 0 lets the system pick a free port, and the socket is closed so the stub can bind
		// it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// The stub runs as a single-file source program on the same JDK, with a path relative to
		// the working directory.
		solver = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/solver/PocketCubeSolverStub.java", String.valueOf(port)).redirectErrorStream(true).start();
		// The stub prints this line only after its search and server start, so this read blocks
		// until it is ready. Error output is merged, so a failed start shows up in the assertion.
		String line = new BufferedReader(new InputStreamReader(solver.getInputStream())).readLine();
		assertEquals("Solver stand-in listening on http://127.0.0.1:" + port + "/", line);
		// The stub answers on every path, so this page name serves only as the app's request
		// target.
		solverUrl = "http://127.0.0.1:" + port + "/solver2x2x2.php";
	}

	@AfterClass
	public static void stopSolver() {
		solver.destroy();
	}

	@Before
	public void freshProcess() {
		System.setProperty("solver.url", solverUrl);
		// The static field is cleared so that a value from an earlier test in the same JVM does
		// not carry over.
		AppSpecific.AWCSolveCubeRS = null;
	}

	/** Presses Solve and runs the main thread until the reply has been handled. */
	static void solve(DefineAllActivity a) throws InterruptedException {
		ShadowAlertDialog.reset();
		a.findViewById(R.id.cmdSolve).performClick();
		// This polls for up to 300 rounds of 50 ms, about 15 s. It stops as soon as a next
		// activity or an alert dialog appears, and idles the main looper each round so the reply
		// can be handled.
		for (int i = 0; i < 300 && shadowOf(a).peekNextStartedActivity() == null
				&& ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void exampleCubeIsSolvedAndTheCreditScreenShowsItsMoves() throws Exception {
		DefineAllActivity a = DefineAllActivityTest.launch().get();
		DefineAllActivityTest.action(a, R.id.cmdDSALoadExample);
		solve(a);
		assertEquals(DefineAllActivityTest.EXAMPLE, GeneralFunctions.Cfg.ReadSharedPreference(a, "CubeDefinitionIn"));
		// After a solve that reaches the solver, both preferences hold the submitted cube.
		assertEquals(DefineAllActivityTest.EXAMPLE, GeneralFunctions.Cfg.ReadSharedPreference(a, "FailedCube"));

		Intent credit = shadowOf(a).getNextStartedActivity();
		assertEquals(CreditExaminationActivity.class.getName(), credit.getComponent().getClassName());
		assertEquals("Solving", credit.getStringExtra("EntryPoint"));
		CreditExaminationActivity c = Robolectric.buildActivity(CreditExaminationActivity.class, credit).setup().get();
		// The stub's shortest solution for EXAMPLE is U, U, Ri.
		assertEquals("Solved in 3 moves:\n1. U\n2. U\n3. Ri",
				((TextView) c.findViewById(R.id.txtSolution)).getText().toString());
	}

	@Test
	public void impossibleCubeIsReportedInvalid() throws Exception {
		// The stub rejects this cube, and the app turns that reply into its invalid-cube message.
		DefineAllActivity a = DefineAllActivityTest.open("bwwwwoggrrboooggrrbbyyyy").get();
		solve(a);
		assertEquals("Invalid cube; please try remapping the colors - one or more is not correct",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void solvedCubeIsReportedAlreadySolved() throws Exception {
		// This is solved in the stub's own colour layout, so its reply reports that the cube is
		// already solved.
		DefineAllActivity a = DefineAllActivityTest.open("wwwwooggrrbbooggrrbbyyyy").get();
		solve(a);
		assertEquals("Cube appears to already be solved", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
