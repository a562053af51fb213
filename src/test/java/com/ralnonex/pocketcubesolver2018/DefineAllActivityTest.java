/*
 * Drives the define screen through Robolectric. It starts the screen through the launcher or with
 * a chosen cube string, sets blocks through the colour dialog and uses the Save/Load dialog. It
 * then reads the cube back from the block colours. The DontShowAgain, CubeDefinitionIn and
 * FailedCube preferences carry state between screens. ShadowDialog keeps the last dialog shown, so
 * tests reset it before checking whether a new launch shows one.
 */
package com.ralnonex.pocketcubesolver2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DefineAllActivityTest {
	/**
	 * This is the cube that Load Example fills in. It holds four of each colour, four of them red,
	 * and the solver stub solves it in three moves.
	 */
	static final String EXAMPLE = "rwrwbbwoggryggrybbwoyoyo";
	/**
	 * The U face comes first, then the top row of the L, F, R and B band, then its second row,
	 * then D. This matches the stub's face string UUUULLFFRRBBLLFFRRBBDDDD.
	 */
	static final int[] BLOCKS = {R.id.u0, R.id.u1, R.id.u2, R.id.u3, R.id.l0, R.id.l1, R.id.f0, R.id.f1,
			R.id.r0, R.id.r1, R.id.b0, R.id.b1, R.id.l2, R.id.l3, R.id.f2, R.id.f3,
			R.id.r2, R.id.r3, R.id.b2, R.id.b3, R.id.d0, R.id.d1, R.id.d2, R.id.d3}; // cube string order

	/** Starts the app as Android does: the launcher, then the screen it opens. */
	static ActivityController<DefineAllActivity> launch() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = shadowOf(main).getNextStartedActivity();
		// MainActivity finishes itself once it has started the define screen. The define screen is
		// then built from the intent MainActivity sent, so the blank definition arrives as the app
		// would pass it.
		assertTrue(main.isFinishing());
		return Robolectric.buildActivity(DefineAllActivity.class, next).setup();
	}

	static ActivityController<DefineAllActivity> open(String pCube) {
		Intent intent = new Intent().putExtra("CubeDefinitionIn", pCube);
		return Robolectric.buildActivity(DefineAllActivity.class, intent).setup();
	}

	/** The cube string as the screen shows it, one letter per block colour. */
	static String shown(DefineAllActivity a) {
		// These are in the same order as the letters "rgbyowx". A block with none of these colours
		// adds no letter, so the result is then shorter than 24 and any comparison fails.
		int[] colors = {R.color.customred, R.color.customgreen, R.color.customblue, R.color.customyellow,
				R.color.customorange, R.color.customwhite, R.color.customundef};
		String pShown = "";
		for (int id : BLOCKS) {
			// This reads the last colour set on the block's GradientDrawable background, so each
			// block background must be a GradientDrawable.
			int c = shadowOf((GradientDrawable) a.findViewById(id).getBackground()).getLastSetColor();
			for (int i = 0; i < colors.length; i++) {
				if (a.getColor(colors[i]) == c) pShown += "rgbyowx".charAt(i);
			}
		}
		return pShown;
	}

	static void pick(DefineAllActivity a, int pBlock, int pColorButton) {
		a.findViewById(pBlock).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		// The title check makes sure the click opened the colour chooser and not some older
		// dialog.
		assertEquals("Choose Color", shadowOf(d).getTitle());
		d.findViewById(pColorButton).performClick();
	}

	static void action(DefineAllActivity a, int pButton) {
		a.findViewById(R.id.cmdLoadExample).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Save/Load Options", shadowOf(d).getTitle());
		d.findViewById(pButton).performClick();
		// Every Save/Load choice is expected to close the dialog.
		assertFalse(d.isShowing());
	}

	@Test
	public void startShowsBlankCubeAndWelcomeUntilDontShowAgain() {
		DefineAllActivity a = launch().get();
		assertEquals("xxxxxxxxxxxxxxxxxxxxxxxx", shown(a));
		Button solve = a.findViewById(R.id.cmdSolve);
		assertFalse(solve.isEnabled());
		assertEquals(50, solve.getBackground().getAlpha());
		Dialog welcome = ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		((CheckBox) welcome.findViewById(R.id.chkDontShowAgain)).setChecked(true);
		welcome.findViewById(R.id.cmdGotIt).performClick();
		assertFalse(welcome.isShowing());
		assertEquals("1", GeneralFunctions.Cfg.ReadSharedPreference(a, "DontShowAgain"));

		// After the reset, getLatestDialog stays null unless the next launch shows a dialog.
		ShadowDialog.reset();
		launch();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void welcomeComesBackWithoutDontShowAgainAndNeverOnAPartCube() {
		launch();
		ShadowDialog.getLatestDialog().findViewById(R.id.cmdGotIt).performClick();
		ShadowDialog.reset();
		launch();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		ShadowDialog.reset();
		// Any block set in the incoming definition suppresses the welcome.
		open("rxxxxxxxxxxxxxxxxxxxxxxx");
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void colourABlockThenClearIt() {
		DefineAllActivity a = launch().get();
		pick(a, R.id.f1, R.id.cmdSelBlue);
		assertEquals("xxxxxxxbxxxxxxxxxxxxxxxx", shown(a));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		pick(a, R.id.f1, R.id.cmdSelClear);
		assertEquals("xxxxxxxxxxxxxxxxxxxxxxxx", shown(a));
	}

	@Test
	public void fifthBlockOfAColourIsUndoneByFixIt() {
		ActivityController<DefineAllActivity> c = open(EXAMPLE);
		DefineAllActivity a = c.get();
		// Block u1 is 'w' in EXAMPLE, which already has four reds, so red here would make a fifth.
		pick(a, R.id.u1, R.id.cmdSelRed);
		AlertDialog uhOh = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Uh oh...", shadowOf(uhOh).getTitle());
		assertTrue(shadowOf(uhOh).getMessage().toString().contains("too many Red blocks"));
		uhOh.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Fix It puts the old colour back through work queued on the main looper, which idle runs
		// before the colours are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(EXAMPLE, shown(a));

		assertEquals(EXAMPLE, shown(c.recreate().get()));

		pick(c.get(), R.id.u1, R.id.cmdSelRed);
		// The screen is recreated while the warning is open, and Fix It on that dialog must still
		// restore the new instance's cube.
		c.recreate(); // turned before Fix It
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(EXAMPLE, shown(c.get()));
	}

	@Test
	public void solveWithTooManyOfAColourOnlyWarns() {
		// The last block is red instead of orange, giving five reds and three oranges.
		DefineAllActivity a = open("rwrwbbwoggryggrybbwoyoyr").get();
		ShadowAlertDialog.reset();
		a.findViewById(R.id.cmdSolve).performClick();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("I'll Fix It", warning.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// FailedCube is still empty, unlike after a solve that reaches the solver (SolveTest), so
		// the warning came before any request.
		assertEquals("", GeneralFunctions.Cfg.ReadSharedPreference(a, "FailedCube"));
	}

	@Test
	public void zoomButtonsResizeEveryBlockByTenPixels() {
		DefineAllActivity a = launch().get();
		// All blocks share one size. One zoom-in adds 10 pixels to height and width, so one
		// zoom-in then two zoom-outs leaves each block 10 below where it started.
		int before = a.findViewById(R.id.u0).getLayoutParams().height;
		a.findViewById(R.id.cmdZoomIn).performClick();
		for (int id : BLOCKS) {
			assertEquals(before + 10, a.findViewById(id).getLayoutParams().height);
			assertEquals(before + 10, a.findViewById(id).getLayoutParams().width);
		}
		a.findViewById(R.id.cmdZoomOut).performClick();
		a.findViewById(R.id.cmdZoomOut).performClick();
		assertEquals(before - 10, a.findViewById(R.id.d3).getLayoutParams().height);
	}

	@Test
	public void saveAndLoadDialog() {
		DefineAllActivity a = launch().get();
		// Nothing has been saved under CubeDefinitionIn yet, so this load can only report the
		// message.
		action(a, R.id.cmdDSALoadLastCube);
		assertEquals("Sorry, cant find a last saved cube.  It's purged after the solve process begins.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		action(a, R.id.cmdDSALoadExample);
		assertEquals("Example Loaded!", ShadowToast.getTextOfLatestToast());
		assertEquals(EXAMPLE, shown(a));
		assertTrue(a.findViewById(R.id.cmdSolve).isEnabled());
		assertEquals(255, a.findViewById(R.id.cmdSolve).getBackground().getAlpha());

		action(a, R.id.cmdDSASaveCube);
		assertEquals("Cube Saved!", ShadowToast.getTextOfLatestToast());
		assertEquals(EXAMPLE, GeneralFunctions.Cfg.ReadSharedPreference(a, "CubeDefinitionIn"));

		action(a, R.id.cmdDSAClearCube);
		assertEquals("xxxxxxxxxxxxxxxxxxxxxxxx", shown(a));
		assertFalse(a.findViewById(R.id.cmdSolve).isEnabled());

		action(a, R.id.cmdDSALoadLastCube);
		assertEquals(EXAMPLE, shown(a));
	}

	@Test
	public void recreatedScreenKeepsTheEditedCube() {
		ActivityController<DefineAllActivity> c = launch();
		pick(c.get(), R.id.r2, R.id.cmdSelYellow);
		c.recreate();
		// Position 16 in BLOCKS is r2, so recreating keeps the edit.
		assertEquals("xxxxxxxxxxxxxxxxyxxxxxxx", shown(c.get()));

		c.pause().stop().destroy();
		// A fresh screen opened with a definition shows that definition, not the cube edited on
		// the destroyed one.
		assertEquals(EXAMPLE, shown(open(EXAMPLE).get()));
	}

	@Test
	public void definitionThatIsNot24LettersAsksAboutTheLastCube() {
		// A definition shorter than 24 letters triggers the offer to retry the last cube.
		open("rwrwbb");
		assertEquals("It looks like your last cube didn't get solved; want to try again?",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
