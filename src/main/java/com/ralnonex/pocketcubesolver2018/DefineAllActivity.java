/*
 * Lets the user set a color letter on each of 24 block buttons, grouped as six faces of four, and
 * sends the finished set to a remote solver. The arrBlockColors array is the working model:
 * LoadCubeDefinition fills it from a 24-letter string, GetCubeDefinition turns it back into one,
 * and ConfigScreen repaints every block from it, gates the Solve button and checks color counts.
 * Color picks and the load options update the array, call ConfigScreen and then copy the string
 * into the static pTempCubeDefinition, which onResume reloads so a recreated screen shows the same
 * blocks. Solving sends the string with a fresh session id, polls a shared response field every
 * half second on the UI thread, and opens the credit screen only when the parsed status reads OK.
 */
package com.ralnonex.pocketcubesolver2018;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class DefineAllActivity extends Activity {
	/**
	 * Slots 1 to 24 are the ones loaded, saved, painted and checked, each holding one letter (r,
	 * g, b, y, o, w, or x for undefined); ConfigScreen paints slots 1-4 on u0-u3, 5-8 on l0-l3,
	 * 9-12 on f0-f3, 13-16 on r0-r3, 17-20 on b0-b3 and 21-24 on d0-d3.
	 */
	String[] arrBlockColors = new String[25];
	/**
	 * Read once in onCreate from the launching Intent; onResume checks its length to decide
	 * whether to load at all, and an all-x value lets the welcome dialog appear.
	 */
	String pCubeDefinitionIn; //coming into the activity
	/**
	 * Set by onClickBlock from the tapped button's tag and used by the color pickers as the
	 * arrBlockColors index to write.
	 */
	int pTempBlock; //used to keep current block info in operations
	/**
	 * Written by onClickBlock before the picker opens; ShowError's Fix It restores the array from
	 * it.
	 */
	static String pPrevCubeDefinition; // this is used if user screws up a block, so can get back to a good state, also after a rotate
	/**
	 * Static, so it lives as long as the process rather than the activity. onCreate seeds it from
	 * CubeDefinitionIn on each new visit, and keeps it when the screen is recreated.
	 */
	static String pTempCubeDefinition; // used to keep the current state if user rotates screen after setting up

	/**
	 * Polling ticks since the current solve request; with one tick every 500 ms starting at once,
	 * the 21st tick, about 10 seconds after the request, is the first where it exceeds 20 and ends
	 * the wait.
	 */
	int t_cnt;

    static String pDone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_define_all);

		// The check below calls equals on this value, so a launching Intent without the
		// CubeDefinitionIn extra would throw here.
		pCubeDefinitionIn = getIntent().getStringExtra("CubeDefinitionIn");
        // pTempCubeDefinition is static, so a saved state alone is not enough: if the static is
        // null, as after the process was restarted, it is reseeded from the Intent.
        if (savedInstanceState == null || pTempCubeDefinition == null) { // coming into activity first time (vs screen rotate)
            pTempCubeDefinition = pCubeDefinitionIn; //seed with current state..
        }

		// Holds "1" once the user ticked the box in the welcome dialog.
		String pDontShowAgain = GeneralFunctions.Cfg.ReadSharedPreference(DefineAllActivity.this , "DontShowAgain");
		// Twenty-four x letters is the all-undefined cube, so the welcome dialog can only show
		// when the screen opens empty.
		if (!pCubeDefinitionIn.equals("xxxxxxxxxxxxxxxxxxxxxxxx")) { // already defining cube...dont show again
			pDontShowAgain = "1";
		}
		if (!pDontShowAgain.equals("1")) {
			AlertUser00();
		}

	}
	/**
	 * Shows the welcome dialog with no title bar; Got It records the don't-show-again choice only
	 * when its box is ticked at that moment, then closes the dialog.
	 */
	private void AlertUser00() {
		Dialog nsp = new Dialog(DefineAllActivity.this);
		nsp.requestWindowFeature(Window.FEATURE_NO_TITLE); // no title bar
		nsp.setContentView(R.layout.custom_dialog_welcome); // link to custom layout

		Button cmdGotIt = (Button) nsp.findViewById(R.id.cmdGotIt);
		cmdGotIt.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				CheckBox chkDontShowAgain = (CheckBox) nsp.findViewById(R.id.chkDontShowAgain);
				if ( chkDontShowAgain.isChecked() ) {
					WriteDontShowAgain();
				}
				
				nsp.dismiss();
			}
		});

		nsp.show(); 
	}


	/**
	 * Offers four actions in one dialog; the three that change the blocks follow the load,
	 * repaint, store order so pTempCubeDefinition matches what is shown, while Save only writes
	 * the current string to the CubeDefinitionIn preference.
	 */
	private void SelectAction() {
		Dialog nsp = new Dialog(DefineAllActivity.this);
		nsp.setContentView(R.layout.custom_dialog_select_action);
		nsp.setTitle("Save/Load Options");

		Button cmdDSAClearCube = (Button) nsp.findViewById(R.id.cmdDSAClearCube);
		cmdDSAClearCube.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Twenty-four x letters clear every block, and ConfigScreen then disables Solve
				// because slots hold x.
				LoadCubeDefinition("xxxxxxxxxxxxxxxxxxxxxxxx");
				ConfigScreen();				
				// Stored after ConfigScreen so a recreated screen reloads the cleared cube rather
				// than the previous one.
				pTempCubeDefinition = GetCubeDefinition();
				nsp.dismiss();
			}
		});
		
		
		Button cmdDSALoadExample = (Button) nsp.findViewById(R.id.cmdDSALoadExample);
		cmdDSALoadExample.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fully colored example in which each of the six letters appears exactly four
				// times, so ConfigScreen raises no count error and enables Solve.
				LoadCubeDefinition("rwrwbbwoggryggrybbwoyoyo");
				ShowToast("Example Loaded!");
				
				ConfigScreen();				
				pTempCubeDefinition = GetCubeDefinition();
				nsp.dismiss();
			}
		});

		Button cmdDSALoadLastCube = (Button) nsp.findViewById(R.id.cmdDSALoadLastCube);
		cmdDSALoadLastCube.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoadLastCube();
				
				nsp.dismiss();
			}
		});
		
		Button cmdDSASaveCube = (Button) nsp.findViewById(R.id.cmdDSASaveCube);
		cmdDSASaveCube.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
                ShowToast("Cube Saved!");
				SaveCubeDefinition();

				nsp.dismiss();
			}
		});

		nsp.show(); 
	}
	private void ShowToast(String pMsg) {
		Toast.makeText(DefineAllActivity.this, pMsg, Toast.LENGTH_LONG).show();
	}
	/**
	 * Reads the string that SaveCubeDefinition and onClickSolve leave in the CubeDefinitionIn
	 * preference; an empty result is treated as nothing saved, otherwise it is loaded, painted and
	 * stored for a recreated screen.
	 */
	private void LoadLastCube() {
		String pLastCube = GeneralFunctions.Cfg.ReadSharedPreference(DefineAllActivity.this , "CubeDefinitionIn");
		if ( pLastCube.equals("")) {
			AlertUser("Sorry, cant find a last saved cube.  It's purged after the solve process begins.");			
		} else {
			LoadCubeDefinition(pLastCube);
			ConfigScreen();
			pTempCubeDefinition = GetCubeDefinition();
		}
		
	}
	/**
	 * After this write, onCreate no longer shows the welcome dialog.
	 */
	private void WriteDontShowAgain() {
		GeneralFunctions.Cfg.WriteSharedPreference(DefineAllActivity.this , "DontShowAgain", "1");

	}

	/**
	 * Runs after onCreate and on each return to the screen, so the blocks are rebuilt from
	 * pTempCubeDefinition, the last stored state, rather than from the Intent value.
	 */
	@Override
	public void onResume() {
		super.onResume();

		Log.i("APP", "DefineAllActiviy onResume");
		// The length test is on the Intent value, not on pTempCubeDefinition; any other length
		// shows AlertAboutProblem and leaves the array unfilled and the blocks unpainted.
		if (pCubeDefinitionIn.length() != 24) {
			AlertAboutProblem();
		} else {
			LoadCubeDefinition(pTempCubeDefinition);
			ConfigScreen();
		}
	}

	
	/**
	 * Grows or shrinks all 24 block buttons by pAmnt pixels, using each button's current height
	 * for both sides so every block ends up square; for example a block 100 pixels high becomes
	 * 110 by 110 after one zoom in. The sizes live only in the views, so a newly inflated layout
	 * starts again from its own sizes.
	 */
	public void DoZoom( int pAmnt) {
		
        Button u0 = (Button) findViewById(R.id.u0);
        Button u1 = (Button) findViewById(R.id.u1);
        Button u2 = (Button) findViewById(R.id.u2);
        Button u3 = (Button) findViewById(R.id.u3);
        Button d0 = (Button) findViewById(R.id.d0);
        Button d1 = (Button) findViewById(R.id.d1);
        Button d2 = (Button) findViewById(R.id.d2);
        Button d3 = (Button) findViewById(R.id.d3);
        Button l0 = (Button) findViewById(R.id.l0);
        Button l1 = (Button) findViewById(R.id.l1);
        Button l2 = (Button) findViewById(R.id.l2);
        Button l3 = (Button) findViewById(R.id.l3);
        Button r0 = (Button) findViewById(R.id.r0);
        Button r1 = (Button) findViewById(R.id.r1);
        Button r2 = (Button) findViewById(R.id.r2);
        Button r3 = (Button) findViewById(R.id.r3);
        Button f0 = (Button) findViewById(R.id.f0);
        Button f1 = (Button) findViewById(R.id.f1);
        Button f2 = (Button) findViewById(R.id.f2);
        Button f3 = (Button) findViewById(R.id.f3);
        Button b0 = (Button) findViewById(R.id.b0);
        Button b1 = (Button) findViewById(R.id.b1);
        Button b2 = (Button) findViewById(R.id.b2);
        Button b3 = (Button) findViewById(R.id.b3);

        Button bList[] = {u0, u1, u2, u3,
                d0, d1, d2, d3,
                l0, l1, l2, l3,
                r0, r1, r2, r3,
                f0, f1, f2, f3,
                b0, b1, b2, b3};

        for (Button b : bList) {
            ViewGroup.LayoutParams params = b.getLayoutParams();
            int pNewWH = params.height + pAmnt;
            params.height = pNewWH;
            params.width = pNewWH;
            b.setLayoutParams(params);
            b.requestLayout();
        }
	}
	
	/**
	 * Ten pixels per press in each direction, so one zoom in followed by one zoom out gives back
	 * the previous sizes.
	 */
	public void onClickZoomIn( View arg0) {
        DoZoom(10);
	}
	
	public void onClickZoomOut( View arg0) {
        DoZoom(-10);
	}

	
	
	/**
	 * Opens the SelectAction dialog; the example is loaded only from one of that dialog's buttons.
	 */
	public void onClickLoadExample( View arg0) {
		SelectAction();
	}

    /**
     * Shared handler for the block buttons; each button's tag must parse to a slot from 1 to 24
     * that matches the button ConfigScreen paints from that slot, because the pickers write to
     * arrBlockColors[pTempBlock].
     */
    public void onClickBlock( View arg0) {
        String pBlockTag = arg0.getTag().toString();

        pTempBlock = GeneralFunctions.Conv.StringToInt(pBlockTag);
        pPrevCubeDefinition = GetCubeDefinition(); // need to get this in case user doesn't assign property color...
        ShowPickColor00();

    }
    /**
     * Starts the solve request and then the poller; the session id is a new 26-character random
     * string in lower case, sent as sid alongside the cube letters as p.
     */
    public void DoSolveCubeRequest(String pCubeDescription) {
        AppSpecific.AWCSession = GeneralFunctions.Text.GetRandomString("AN", 26).toLowerCase();
        // send SolveCube Reqiest
        AppSpecific.AWCSolveCube SC = new AppSpecific.AWCSolveCube();
        // The solver address can be overridden with the solver.url system property; the first
        // array element is the address and the second the parameter string, p=...&sid=... built
        // from the letters and session id.
        SC.execute(new String[]{System.getProperty("solver.url", "https://cubesolver.example/rubiks-pocket-cube-solver/solver2x2x2.php"), "p=" + pCubeDescription + "&sid=" + AppSpecific.AWCSession});

        MonitorSolveCubeResponse();
    }
	/**
	 * Waits on the shared AppSpecific.AWCSolveCubeRS field instead of a callback. The timer thread
	 * only posts each tick to the UI thread, so t_cnt, the field check and the dialogs all run
	 * there, and the first tick runs only after the current UI-thread work, such as onClickSolve,
	 * has finished.
	 */
	private void MonitorSolveCubeResponse() {
		t_cnt = 0;
		final Timer t = new Timer();
		t.scheduleAtFixedRate(new TimerTask() {
		    @Override
		    public void run() {
		        runOnUiThread(new Runnable() {
		            @Override
		            public void run() {
		            	t_cnt++;

                        System.out.println("Watching...");
		            	// The timeout is only counted while the field is still null; a null field
		            	// on the 21st tick cancels the timer and shows the timeout alert.
		            	if (AppSpecific.AWCSolveCubeRS == null) {
		            		if (t_cnt > 20) {
                                System.out.println("Timed Out...");
								t.cancel(); //stop watching for response
								AlertUser("Sorry, the response timed out.  You internet/wifi signal may be weak, or the server is down.  Try again in a bit.");
		            		}
		            	} else if (AppSpecific.AWCSolveCubeRS.length() > 0) {
		            			// got response
                                System.out.println("Done...");
		                    	// Cancelled before processing so the timer stops scheduling
		                    	// further ticks once a reply is seen.
		                    	t.cancel(); //stop watching for response
		                    	ProcessSolveCubeResponse();
		            	}
		            }
		       });
		   }
		}, 0, 500);
	}

	/**
	 * Hands the raw reply to AppSpecific.PMExtractCubeDataV2 and then reads slot 98 of
	 * AppSpecific.gloCubeInstructions as the status: exactly "OK" opens the credit screen, and any
	 * other value is shown to the user as the message itself.
	 */
	private void ProcessSolveCubeResponse() {
		AppSpecific.PMExtractCubeDataV2(AppSpecific.AWCSolveCubeRS);
		
		if (!AppSpecific.gloCubeInstructions[98].equals("OK")) {
			AlertUser(AppSpecific.gloCubeInstructions[98]);
		} else {
			ShowCreditScreen();
		}
	}
    /**
     * Plain message with one OK button; the empty listener leaves closing to the dialog's default
     * button behaviour.
     */
    private void AlertUser(String pMsg) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(pMsg).setPositiveButton("OK", dialogClickListener)
                .show();
    }

	/**
	 * Asks before replacing the current blocks with the example cube; only Yes loads, repaints and
	 * stores it, and No leaves everything as it was.
	 */
	private void Confirm() {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which){
				case DialogInterface.BUTTON_POSITIVE:
	                LoadCubeDefinition("rwrwbbwoggryggrybbwoyoyo");
	                ConfigScreen();
	                pTempCubeDefinition = GetCubeDefinition();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					//No button clicked
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("You sure?  You'll loose anything you currently entered.")
		.setPositiveButton("Yes", dialogClickListener)
		.setNegativeButton("No", dialogClickListener)
		.show();
	}
	
	/**
	 * Splits a definition into slots; the string needs at least 24 characters or substring throws,
	 * and characters past 24 are ignored. Positions 0-3 go to slots 1-4, then pairs go to slots
	 * 5-6, 9-10, 13-14, 17-18, 7-8, 11-12, 15-16, 19-20, and the last four to 21-24; in the
	 * example string rwrwbbwoggryggrybbwoyoyo, positions 6 and 7 ("wo") land in slots 9 and 10,
	 * painted on f0 and f1.
	 */
	private void LoadCubeDefinition(String pCubeDefinition) {

        arrBlockColors[1] = pCubeDefinition.substring(0,1);
        arrBlockColors[2] = pCubeDefinition.substring(1,2);
        arrBlockColors[3] = pCubeDefinition.substring(2,3);
        arrBlockColors[4] = pCubeDefinition.substring(3,4);

        arrBlockColors[5] = pCubeDefinition.substring(4,5);
        arrBlockColors[6] = pCubeDefinition.substring(5,6);
        arrBlockColors[9] = pCubeDefinition.substring(6,7);
        arrBlockColors[10] = pCubeDefinition.substring(7,8);

        arrBlockColors[13] = pCubeDefinition.substring(8,9);
        arrBlockColors[14] = pCubeDefinition.substring(9,10);
        arrBlockColors[17] = pCubeDefinition.substring(10,11);
        arrBlockColors[18] = pCubeDefinition.substring(11,12);

        arrBlockColors[7] = pCubeDefinition.substring(12,13);
        arrBlockColors[8] = pCubeDefinition.substring(13,14);
        arrBlockColors[11] = pCubeDefinition.substring(14,15);
        arrBlockColors[12] = pCubeDefinition.substring(15,16);

        arrBlockColors[15] = pCubeDefinition.substring(16,17);
        arrBlockColors[16] = pCubeDefinition.substring(17,18);
        arrBlockColors[19] = pCubeDefinition.substring(18,19);
        arrBlockColors[20] = pCubeDefinition.substring(19,20);

        arrBlockColors[21] = pCubeDefinition.substring(20,21);
        arrBlockColors[22] = pCubeDefinition.substring(21,22);
        arrBlockColors[23] = pCubeDefinition.substring(22,23);
        arrBlockColors[24] = pCubeDefinition.substring(23,24);
	}

    /**
     * Exact inverse of LoadCubeDefinition, reading slots in the same order, so by button the
     * string runs u0-u3, l0 l1, f0 f1, r0 r1, b0 b1, l2 l3, f2 f3, r2 r3, b2 b3, d0-d3. A slot
     * that is still null is appended as the text null.
     */
    private String GetCubeDefinition() {
        String pCubeDef = "";

        pCubeDef = pCubeDef + arrBlockColors[1];
        pCubeDef = pCubeDef + arrBlockColors[2];
        pCubeDef = pCubeDef + arrBlockColors[3];
        pCubeDef = pCubeDef + arrBlockColors[4];

        pCubeDef = pCubeDef + arrBlockColors[5];
        pCubeDef = pCubeDef + arrBlockColors[6];
        pCubeDef = pCubeDef + arrBlockColors[9];
        pCubeDef = pCubeDef + arrBlockColors[10];

        pCubeDef = pCubeDef + arrBlockColors[13];
        pCubeDef = pCubeDef + arrBlockColors[14];
        pCubeDef = pCubeDef + arrBlockColors[17];
        pCubeDef = pCubeDef + arrBlockColors[18];

        pCubeDef = pCubeDef + arrBlockColors[7];
        pCubeDef = pCubeDef + arrBlockColors[8];
        pCubeDef = pCubeDef + arrBlockColors[11];
        pCubeDef = pCubeDef + arrBlockColors[12];

        pCubeDef = pCubeDef + arrBlockColors[15];
        pCubeDef = pCubeDef + arrBlockColors[16];
        pCubeDef = pCubeDef + arrBlockColors[19];
        pCubeDef = pCubeDef + arrBlockColors[20];

        pCubeDef = pCubeDef + arrBlockColors[21];
        pCubeDef = pCubeDef + arrBlockColors[22];
        pCubeDef = pCubeDef + arrBlockColors[23];
        pCubeDef = pCubeDef + arrBlockColors[24];

        return pCubeDef;
    }

	/**
	 * Overwrites the CubeDefinitionIn preference that LoadLastCube reads; x letters are saved as
	 * they are, so a partly defined cube can be stored and loaded later.
	 */
	private void SaveCubeDefinition() {
		String pCubeDef = GetCubeDefinition();

		GeneralFunctions.Cfg.WriteSharedPreference(DefineAllActivity.this , "CubeDefinitionIn", pCubeDef);
	}

	/**
	 * Rebuilds the whole screen from arrBlockColors: Solve is enabled and opaque only when no slot
	 * holds x, every block is repainted from its slot, and the color count check runs last. Each
	 * slot from 1 to 24 must be non-null here, or the equals calls throw.
	 */
	private void ConfigScreen() {

		Button cmdLoadExample = (Button) findViewById(R.id.cmdLoadExample);
		cmdLoadExample.setEnabled(true);
		
	
        Button u0 = (Button) findViewById(R.id.u0);
        Button u1 = (Button) findViewById(R.id.u1);
        Button u2 = (Button) findViewById(R.id.u2);
        Button u3 = (Button) findViewById(R.id.u3);
        Button d0 = (Button) findViewById(R.id.d0);
        Button d1 = (Button) findViewById(R.id.d1);
        Button d2 = (Button) findViewById(R.id.d2);
        Button d3 = (Button) findViewById(R.id.d3);
        Button l0 = (Button) findViewById(R.id.l0);
        Button l1 = (Button) findViewById(R.id.l1);
        Button l2 = (Button) findViewById(R.id.l2);
        Button l3 = (Button) findViewById(R.id.l3);
        Button r0 = (Button) findViewById(R.id.r0);
        Button r1 = (Button) findViewById(R.id.r1);
        Button r2 = (Button) findViewById(R.id.r2);
        Button r3 = (Button) findViewById(R.id.r3);
        Button f0 = (Button) findViewById(R.id.f0);
        Button f1 = (Button) findViewById(R.id.f1);
        Button f2 = (Button) findViewById(R.id.f2);
        Button f3 = (Button) findViewById(R.id.f3);
        Button b0 = (Button) findViewById(R.id.b0);
        Button b1 = (Button) findViewById(R.id.b1);
        Button b2 = (Button) findViewById(R.id.b2);
        Button b3 = (Button) findViewById(R.id.b3);
		
		Button cmdSolve = (Button) findViewById(R.id.cmdSolve);
		
		boolean OK = true;
		// Solve stays disabled while any slot holds x; onClickSolve itself runs only the color
		// count check, so this gate is what keeps partial cubes from being sent.
		for (int i = 1; i < 25; i++) {
			if (arrBlockColors[i].equals("x")) {
				OK = false;
			}
		}
		if (OK) {
			cmdSolve.getBackground().setAlpha(255);
			cmdSolve.setEnabled(true);			
		} else {
			// An alpha of 50 out of 255 dims the disabled button.
			cmdSolve.getBackground().setAlpha(50);	
			cmdSolve.setEnabled(false);
		}

		
        // Each block gets a freshly set cube_undef background before it is colored; the casts
        // below need that drawable to inflate as a GradientDrawable, or they throw
        // ClassCastException.
        u0.setBackgroundResource(R.drawable.cube_undef);
        u1.setBackgroundResource(R.drawable.cube_undef);
        u2.setBackgroundResource(R.drawable.cube_undef);
        u3.setBackgroundResource(R.drawable.cube_undef);
        d0.setBackgroundResource(R.drawable.cube_undef);
        d1.setBackgroundResource(R.drawable.cube_undef);
        d2.setBackgroundResource(R.drawable.cube_undef);
        d3.setBackgroundResource(R.drawable.cube_undef);
        l0.setBackgroundResource(R.drawable.cube_undef);
        l1.setBackgroundResource(R.drawable.cube_undef);
        l2.setBackgroundResource(R.drawable.cube_undef);
        l3.setBackgroundResource(R.drawable.cube_undef);
        r0.setBackgroundResource(R.drawable.cube_undef);
        r1.setBackgroundResource(R.drawable.cube_undef);
        r2.setBackgroundResource(R.drawable.cube_undef);
        r3.setBackgroundResource(R.drawable.cube_undef);
        f0.setBackgroundResource(R.drawable.cube_undef);
        f1.setBackgroundResource(R.drawable.cube_undef);
        f2.setBackgroundResource(R.drawable.cube_undef);
        f3.setBackgroundResource(R.drawable.cube_undef);
        b0.setBackgroundResource(R.drawable.cube_undef);
        b1.setBackgroundResource(R.drawable.cube_undef);
        b2.setBackgroundResource(R.drawable.cube_undef);
        b3.setBackgroundResource(R.drawable.cube_undef);

		
		GradientDrawable bgcmdBF = (GradientDrawable) u0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF, arrBlockColors[1]);
		
		GradientDrawable bgcmdBF1 = (GradientDrawable) u1.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF1, arrBlockColors[2]);
	
		GradientDrawable bgcmdBF2 = (GradientDrawable) u2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF2, arrBlockColors[3]);

		GradientDrawable bgcmdBF3 = (GradientDrawable) u3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF3, arrBlockColors[4]);
		
		// Slots 5 to 8 go to l0 to l3 in order here, although LoadCubeDefinition fills them from
		// string positions 4, 5, 12 and 13.
		GradientDrawable bgcmdBF4 = (GradientDrawable) l0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF4, arrBlockColors[5]);
		
		GradientDrawable bgcmdBF5 = (GradientDrawable) l1.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF5, arrBlockColors[6]);

		GradientDrawable bgcmdBF6 = (GradientDrawable) l2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF6, arrBlockColors[7]);

		GradientDrawable bgcmdBF7 = (GradientDrawable) l3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF7, arrBlockColors[8]);

		GradientDrawable bgcmdBF8 = (GradientDrawable) f0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF8, arrBlockColors[9]);
		
		GradientDrawable bgcmdBF9 = (GradientDrawable) f1.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF9, arrBlockColors[10]);

		GradientDrawable bgcmdBF10 = (GradientDrawable) f2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF10, arrBlockColors[11]);

		GradientDrawable bgcmdBF11 = (GradientDrawable) f3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF11, arrBlockColors[12]);

		GradientDrawable bgcmdBF12 = (GradientDrawable) r0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF12, arrBlockColors[13]);
		
		GradientDrawable bgcmdBF13 = (GradientDrawable) r1.getBackground(); 
	    SetBlockColor(bgcmdBF13, arrBlockColors[14]);

		GradientDrawable bgcmdBF14 = (GradientDrawable) r2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF14, arrBlockColors[15]);

		GradientDrawable bgcmdBF15 = (GradientDrawable) r3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF15, arrBlockColors[16]);
		
		GradientDrawable bgcmdBF16 = (GradientDrawable) b0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF16, arrBlockColors[17]);

		GradientDrawable bgcmdBF17 = (GradientDrawable) b1.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF17, arrBlockColors[18]);

		GradientDrawable bgcmdBF18 = (GradientDrawable) b2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF18, arrBlockColors[19]);

		GradientDrawable bgcmdBF19 = (GradientDrawable) b3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF19, arrBlockColors[20]);
		
		GradientDrawable bgcmdBF20 = (GradientDrawable) d0.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF20, arrBlockColors[21]);
	    
		GradientDrawable bgcmdBF21 = (GradientDrawable) d1.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF21, arrBlockColors[22]);

		GradientDrawable bgcmdBF22 = (GradientDrawable) d2.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF22, arrBlockColors[23]);

		GradientDrawable bgcmdBF23 = (GradientDrawable) d3.getBackground(); // Assuming your button has single/solid color background
	    SetBlockColor(bgcmdBF23, arrBlockColors[24]);


        // Runs after painting, so the surplus color is already on the blocks when the error dialog
        // opens over them.
        String BadColor = isCubeReadyToSolve();
        if ( BadColor.length() > 0) {
            Log.d("APP", "Too Many " + BadColor);
            ShowError(BadColor);
        }

        Log.d("APP", "ConfigScreen Done");

	}
	/**
	 * Fix It reloads pPrevCubeDefinition, the snapshot taken in onClickBlock before the new color
	 * was picked, and keeps it for a recreated screen.
	 */
	private void ShowError(String pColor) {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				LoadCubeDefinition(pPrevCubeDefinition);
				pTempCubeDefinition = pPrevCubeDefinition;
				// ConfigScreen checks the counts again, so if the snapshot itself has a surplus
				// color the dialog opens once more.
				ConfigScreen();
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String pMsgToShow = "Seems you have too many " + pColor + " blocks on the screen.  You'll need to fix this or we won't be able to solve the cube.";
		builder.setTitle("Uh oh...")
		.setMessage(pMsgToShow)
		.setPositiveButton("Fix It", dialogClickListener)
		.show();
	}
	/**
	 * Same message as ShowError, but its button only closes the dialog and leaves the blocks
	 * unchanged; onClickSolve uses it, so the user corrects the blocks by hand.
	 */
	private void ShowErrorOnly(String pColor) {
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		String pMsgToShow = "Seems you have too many " + pColor + " blocks on the screen.  You'll need to fix this or we won't be able to solve the cube.";
		builder.setTitle("Uh oh...")
		.setMessage(pMsgToShow)
		.setPositiveButton("I'll Fix It", dialogClickListener)
		.show();
	}
    /**
     * Counts each color letter over slots 1 to 24 and returns the name of the first color, checked
     * in the order Blue, Green, Yellow, Red, Orange, White, that appears more than four times, or
     * an empty string if none does; with five red and five blue blocks it returns Blue. An empty
     * result does not mean the cube is complete, because x and any other letter are not counted;
     * that is left to the Solve gate in ConfigScreen.
     */
    private String isCubeReadyToSolve() {
        int cntRed = 0;
        int cntBlue = 0;
        int cntYellow = 0;
        int cntOrange = 0;
        int cntWhite = 0;
        int cntGreen = 0;

        for (int i = 1; i < 25; i++) {
            if (arrBlockColors[i].equals("r")) {
                cntRed++;
            } else if (arrBlockColors[i].equals("b")) {
                cntBlue++;
            } else if (arrBlockColors[i].equals("y")) {
                cntYellow++;
            } else if (arrBlockColors[i].equals("o")) {
                cntOrange++;
            } else if (arrBlockColors[i].equals("w")) {
                cntWhite++;
            } else if (arrBlockColors[i].equals("g")) {
                cntGreen++;
            }
        }

        String pColorTest = "";

        if (cntBlue > 4) {
            pColorTest = "Blue";
        } else if (cntGreen > 4) {
            pColorTest = "Green";
        } else if (cntYellow > 4) {
            pColorTest = "Yellow";
        } else if (cntRed > 4) {
            pColorTest = "Red";
        } else if (cntOrange > 4) {
            pColorTest = "Orange";
        } else if (cntWhite > 4) {
            pColorTest = "White";
        }

        return pColorTest;

    }
    /**
     * Builds the description in the same slot order as GetCubeDefinition from the first letter of
     * each slot, stores it in AppSpecific.gloCubeDescription, starts the request, and then saves
     * the cube both as CubeDefinitionIn and as FailedCube. Both saves finish before any reply is
     * handled, because the poller's ticks run on the UI thread only after this handler returns.
     */
    public void onClickSolve( View arg0) {
        String BadColor = isCubeReadyToSolve();
        if ( BadColor.length() > 0) {
            Log.d("APP", "Too Many " + BadColor);
            ShowErrorOnly(BadColor);
        } else {
            String pCubeDescription = firstLetter(arrBlockColors[1]) + firstLetter(arrBlockColors[2]) + firstLetter(arrBlockColors[3])
                    + firstLetter(arrBlockColors[4])
                    + firstLetter(arrBlockColors[5]) + firstLetter(arrBlockColors[6]) + firstLetter(arrBlockColors[9])
                    + firstLetter(arrBlockColors[10])
                    + firstLetter(arrBlockColors[13]) + firstLetter(arrBlockColors[14]) + firstLetter(arrBlockColors[17])
                    + firstLetter(arrBlockColors[18])
                    + firstLetter(arrBlockColors[7]) + firstLetter(arrBlockColors[8]) + firstLetter(arrBlockColors[11])
                    + firstLetter(arrBlockColors[12])
                    + firstLetter(arrBlockColors[15]) + firstLetter(arrBlockColors[16]) + firstLetter(arrBlockColors[19])
                    + firstLetter(arrBlockColors[20])
                    + firstLetter(arrBlockColors[21]) + firstLetter(arrBlockColors[22]) + firstLetter(arrBlockColors[23])
                    + firstLetter(arrBlockColors[24]);

            AppSpecific.gloCubeDescription = pCubeDescription;


            DoSolveCubeRequest(pCubeDescription);

            SaveCubeDefinition();
            GeneralFunctions.Cfg.WriteSharedPreference(DefineAllActivity.this , "FailedCube", pCubeDescription);
        }
    }
    /**
     * Throws on an empty string; the slot values set in this class are single letters, so it
     * returns them unchanged.
     */
    private String firstLetter(String pValIn) {
        return pValIn.substring(0,1);
    }

    /**
     * Opens CreditExaminationActivity with the EntryPoint extra set to Solving, once the solver's
     * status is OK.
     */
    private void ShowCreditScreen() {
        Intent intent = new Intent(DefineAllActivity.this, CreditExaminationActivity.class);
        intent.putExtra("EntryPoint", "Solving");
        startActivity(intent);
    }
	/**
	 * Maps a color letter to its color resource and fills the drawable with it; x and any unknown
	 * letter fall through to customundef.
	 */
	private void SetBlockColor(GradientDrawable pBlockToColor, String pColor) {
		
        if (pColor.equals("r")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customred));
		} else if (pColor.equals("g")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customgreen));
		} else if (pColor.equals("b")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customblue));
		} else if (pColor.equals("y")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customyellow));
		} else if (pColor.equals("o")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customorange));
		} else if (pColor.equals("w")) {
        	pBlockToColor.setColor(getResources().getColor(R.color.customwhite));
        } else {
        	pBlockToColor.setColor(getResources().getColor(R.color.customundef));

        }
	}
	/**
	 * Shown by onResume when the incoming definition is not 24 letters long; it has a message but
	 * no buttons, so it closes only when cancelled.
	 */
	private void AlertAboutProblem() {
		new AlertDialog.Builder(this)
		.setMessage("It looks like your last cube didn't get solved; want to try again?")
		.show();
	}
	/**
	 * Opens the color picker for the block in pTempBlock. Each of the seven buttons writes one
	 * letter to that slot, repaints through ConfigScreen and only then stores pTempCubeDefinition,
	 * so after a count error the new state stays stored until Fix It restores the snapshot.
	 */
	public  void ShowPickColor00() {
        final Dialog openDialog=new Dialog(DefineAllActivity.this);
        openDialog.setContentView(R.layout.custom_dialog_color_select);
        openDialog.setTitle("Choose Color");


        Button cmdSelRed = (Button) openDialog.findViewById(R.id.cmdSelRed);
        // The picker buttons use fixed hex colors, separate from the color resources SetBlockColor
        // uses to paint the blocks.
        cmdSelRed.setBackgroundColor(Color.parseColor("#FF0000"));
        cmdSelRed.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "r";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
	        }
        });

        Button cmdSelBlue = (Button) openDialog.findViewById(R.id.cmdSelBlue);
        cmdSelBlue.setBackgroundColor(Color.parseColor("#0000FF"));
        cmdSelBlue.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "b";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
        }
        });

        Button cmdSelGreen = (Button) openDialog.findViewById(R.id.cmdSelGreen);
        cmdSelGreen.setBackgroundColor(Color.parseColor("#008000"));
        cmdSelGreen.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "g";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
        }
        });


        Button cmdSelOrange = (Button) openDialog.findViewById(R.id.cmdSelOrange);
        cmdSelOrange.setBackgroundColor(Color.parseColor("#FFA500"));
        cmdSelOrange.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "o";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
        }
        });

        Button cmdSelWhite = (Button) openDialog.findViewById(R.id.cmdSelWhite);
        cmdSelWhite.setBackgroundColor(Color.parseColor("#FFFFFF"));
        cmdSelWhite.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "w";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
        }
        });

        Button cmdSelYellow = (Button) openDialog.findViewById(R.id.cmdSelYellow);
        cmdSelYellow.setBackgroundColor(Color.parseColor("#FFFF00"));
        cmdSelYellow.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
	        arrBlockColors[pTempBlock] = "y";
	        ConfigScreen();
            pTempCubeDefinition = GetCubeDefinition();
	        openDialog.dismiss();
        }
        });

        Button cmdSelClear = (Button) openDialog.findViewById(R.id.cmdSelClear);
        cmdSelClear.setOnClickListener(new Button.OnClickListener() {
        @Override
        public void onClick(View v) {
        // Clear writes x, which SetBlockColor paints as undefined and which disables Solve in
        // ConfigScreen.
        arrBlockColors[pTempBlock] = "x";
        ConfigScreen();
        pTempCubeDefinition = GetCubeDefinition();
        openDialog.dismiss();
        }
        });

        

        openDialog.show();
	}
	
	
	
	/**
	 * List-based picker in which item positions 0 to 6 map to r, g, b, y, o, w and x for the block
	 * in pTempBlock, followed by a repaint through ConfigScreen.
	 */
	private void ShowPickColor() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		CharSequence[] items = {"Red", "Green", "Blue", "Yellow", "Orange", "White", "Clear"};
		builder.setTitle("Select Color")
		.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The 'which' argument contains the index position
				// of the selected item

                if (which == 0) {
	                arrBlockColors[pTempBlock] = "r";
                } else if (which == 1) {
	                arrBlockColors[pTempBlock] = "g";
                } else if (which == 2) {
	                arrBlockColors[pTempBlock] = "b";
                } else if (which == 3) {
	                arrBlockColors[pTempBlock] = "y";
                } else if (which == 4) {
	                arrBlockColors[pTempBlock] = "o";
                } else if (which == 5) {
	                arrBlockColors[pTempBlock] = "w";
                } else if (which == 6) {
	                arrBlockColors[pTempBlock] = "x";
                }

				ConfigScreen();
			}
		});
		builder.show();
	}
}
