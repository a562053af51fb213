package com.ralnonex.pocketcubesolver2018;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the solution that PMExtractCubeDataV2 left in AppSpecific: the move count, then each
 * step's move, the text after the 20 colour letters of entries 1 to gloCubeMoves.
 */
public class CreditExaminationActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit_examination);

		String pSolution = "Solved in " + AppSpecific.gloCubeMoves + " moves:";
		for (int i = 1; i <= AppSpecific.gloCubeMoves; i++) {
			pSolution = pSolution + "\n" + i + ". " + AppSpecific.gloCubeInstructions[i].substring(20);
		}
		TextView txtSolution = (TextView) findViewById(R.id.txtSolution);
		txtSolution.setText(pSolution);
	}
}
