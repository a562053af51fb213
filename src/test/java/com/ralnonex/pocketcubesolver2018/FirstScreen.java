/*
 * Starts the app through its launcher and prints the define screen: the cube net, the four buttons
 * with their state, the welcome dialog if shown, and the solver.url property.
 */
package com.ralnonex.pocketcubesolver2018;

import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not part of the test run: the README's start command runs it alone to start the app from its
 * launcher and print what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstScreen {
	@Test
	public void printFirstScreen() {
		DefineAllActivity a = DefineAllActivityTest.launch().get();
		String cube = DefineAllActivityTest.shown(a);
		System.out.println("Blocks (x = grey, not yet set):");
		// These are the net's rows: the U face's two rows indented, the eight-letter band rows,
		// then the D face's two rows indented.
		for (String row : new String[]{"  " + cube.substring(0, 2), "  " + cube.substring(2, 4), cube.substring(4, 12),
				cube.substring(12, 20), "  " + cube.substring(20, 22), "  " + cube.substring(22, 24)}) {
			// The regex puts a space after each letter so the net lines up.
			System.out.println("  " + row.replaceAll("(.)", "$1 "));
		}
		for (int id : new int[]{R.id.cmdLoadExample, R.id.cmdSolve, R.id.cmdZoomIn, R.id.cmdZoomOut}) {
			Button b = a.findViewById(id);
			System.out.println("Button " + b.getText() + (b.isEnabled() ? "" : " (disabled)"));
		}
		Dialog welcome = ShadowDialog.getLatestDialog();
		if (welcome != null && welcome.isShowing()) {
			System.out.println("Welcome dialog, with \"" + ((CheckBox) welcome.findViewById(R.id.chkDontShowAgain)).getText()
					+ "\" and " + ((Button) welcome.findViewById(R.id.cmdGotIt)).getText());
		}
		// This prints null unless solver.url was set, for example by SolveTest.
		System.out.println("Solver: " + System.getProperty("solver.url"));
	}
}
