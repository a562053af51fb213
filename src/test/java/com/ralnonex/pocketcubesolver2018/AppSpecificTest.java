/*
 * Checks AppSpecific's parsing of a solver reply page and the screen that lists its result.
 * PMExtractCubeDataV2 fills the static gloCubeInstructions array and gloCubeMoves. These are
 * shared with CreditExaminationActivity, so tests that parse a page leave state that a later
 * screen reads.
 */
package com.ralnonex.pocketcubesolver2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSpecificTest {

	@Test
	public void solverPageGivesMoveCountAndOneEntryPerTable() {
		// The bundled test page is expected to give the move count "20" as text, the status "OK"
		// in entry 98, and one entry per table, from 0 to 20.
		assertEquals("20", AppSpecific.PMExtractCubeDataV2(AppSpecific.GetTestData()));
		assertEquals("OK", AppSpecific.gloCubeInstructions[98]);
		assertEquals(20, AppSpecific.gloCubeMoves);
		assertEquals("gbwrowwbgwyyggrobrroR", AppSpecific.gloCubeInstructions[0]);
		assertEquals("wwwwrrrrbbbbyyyyooooU", AppSpecific.gloCubeInstructions[20]);
		// Nothing is stored past the last step, so entry 21 stays null.
		assertNull(AppSpecific.gloCubeInstructions[21]);

		// The no-argument overload is expected to return "" while the parsed entries still end in
		// the same move letters after their first 20 characters.
		assertEquals("", AppSpecific.PMExtractCubeDataV2());
		assertEquals("R", AppSpecific.gloCubeInstructions[0].substring(20));
		assertEquals("U", AppSpecific.gloCubeInstructions[20].substring(20));
		assertNull(AppSpecific.gloCubeInstructions[21]);
	}

	@Test
	public void pageWithoutStepTablesIsSolvedOrInvalid() {
		AppSpecific.gloCubeMoves = 7;
		assertEquals("0", AppSpecific.PMExtractCubeDataV2("<div>This cube is already solved.</div>"));
		assertEquals("Cube appears to already be solved", AppSpecific.gloCubeInstructions[98]);
		// A page that has a table-responsive block but no parsable steps counts as invalid, not as
		// solved.
		assertEquals("-1", AppSpecific.PMExtractCubeDataV2("<div class=\"table-responsive\">start</div>"));
		assertEquals("Invalid cube; please try remapping the colors - one or more is not correct",
				AppSpecific.gloCubeInstructions[98]);
		assertEquals(7, AppSpecific.gloCubeMoves);
	}

	@Test
	public void makeKeyDoublesAsItAddsDigits() {
		// These three cases pin the key for digits, for empty input and for a leading non-digit.
		assertEquals("131", AppSpecific.PMMakeKey("12"));
		assertEquals("123", AppSpecific.PMMakeKey(""));
		assertEquals("125", AppSpecific.PMMakeKey("a1"));
	}

	@Test
	public void setBlockColorTakesLettersOrLowerCaseNames() {
		GradientDrawable g = new GradientDrawable();
		AppSpecific.SetBlockColor(g, "b");
		assertEquals(Color.parseColor("#0000FF"), shadowOf(g).getLastSetColor());
		AppSpecific.SetBlockColor(g, "green");
		assertEquals(Color.GREEN, shadowOf(g).getLastSetColor());
		AppSpecific.SetBlockColor(g, "Red");
		// The capitalised name is not recognised and falls back to grey.
		assertEquals(Color.parseColor("#808080"), shadowOf(g).getLastSetColor());
	}

	@Test
	public void creditScreenShowsTheParsedSolution() {
		AppSpecific.PMExtractCubeDataV2(AppSpecific.GetTestData());
		// This is the same EntryPoint extra that the define screen sends when solving, as
		// SolveTest checks.
		Intent intent = new Intent().putExtra("EntryPoint", "Solving");
		CreditExaminationActivity a = Robolectric.buildActivity(CreditExaminationActivity.class, intent).setup().get();
		String text = ((TextView) a.findViewById(R.id.txtSolution)).getText().toString();
		// Each line is the text after the 20 colour letters of entries 1 to 20, so entry 0 is not
		// listed.
		assertEquals("Solved in 20 moves:\n1. R\n2. F\n3. U\n4. Li\n5. Ui\n6. F\n7. L\n8. D\n9. D\n10. Li\n"
				+ "11. Di\n12. F\n13. F\n14. Di\n15. Fi\n16. D\n17. F\n18. F\n19. U\n20. U", text);
	}
}
