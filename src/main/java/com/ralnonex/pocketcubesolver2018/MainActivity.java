package com.ralnonex.pocketcubesolver2018;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the define screen on a blank cube, every block undefined.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = new Intent(MainActivity.this, DefineAllActivity.class);
		intent.putExtra("CubeDefinitionIn", "xxxxxxxxxxxxxxxxxxxxxxxx");
		startActivity(intent);
		finish();
	}
}
