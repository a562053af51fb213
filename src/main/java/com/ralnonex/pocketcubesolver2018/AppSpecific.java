/*
 * Turns the HTML page of a pocket-cube solving web service into per-step strings of sticker colour
 * letters and move names, and keeps app-wide settings and results in public static fields.
 * AWCSolveCube posts a form body on a background thread and leaves the page text in
 * AWCSolveCubeRS; PMExtractCubeDataV2(String) then splits such text on the table marker and fills
 * gloCubeInstructions and gloCubeMoves. Each entry holds 20 colour letters, whose letters r, b, g,
 * o, w and y SetBlockColor maps to fill colours, followed by the move name. GetTestData supplies a
 * fixed sample page so the no-argument parsers can run without a network call. AWCSession must be
 * set before the task runs, and all state passes between calls through the static fields.
 */
package com.ralnonex.pocketcubesolver2018;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Has only static members and nested types, so callers use the class name directly and never need
 * an instance.
 */
public class AppSpecific {

	/**
	 * Folds the characters of pUUIDIn into one int: each one-character substring goes through
	 * GeneralFunctions.Conv.StringToInt, is added to the running total, and the total is then
	 * doubled, so earlier characters carry higher powers of two. If StringToInt gives 1 and 2 for
	 * "1" and "2", input "12" gives (0+1)*2=2, then (2+2)*2=8, and the result is "131" once 123 is
	 * added. Empty input skips the loop and gives the string of 123. A null input throws
	 * NullPointerException at length().
	 */
	public static String PMMakeKey(String pUUIDIn) {
		String ret_msg = "";
		String tempval;
		int addval = 0;
		int ival = 0;
		
		for (int i = 0; i < pUUIDIn.length(); i++) {
		  tempval = pUUIDIn.substring(i,i+1);
		  ival = GeneralFunctions.Conv.StringToInt(tempval);
		  addval += ival;
		  // Doubling an int wraps silently: the character at index i ends up multiplied by 2 to
		  // the power of (length - i), so any character 32 or more places from the end contributes
		  // nothing and only the last 31 characters affect the key, which can also come out
		  // negative.
		  addval = addval * 2;
       }
	    
	   // The offset is added after the loop, so it is never doubled.
	   ret_msg = GeneralFunctions.Conv.IntToString(addval + 123);
	   
	   return ret_msg;
	}
	
	/**
	 * Reads neither argument; it makes the date-time call, drops what it returns and writes one
	 * debug log line.
	 */
	public static void PMColorInCube(Context c, String pColorString) {
    	GeneralFunctions.Dte.GetCurrentDateTime();
    	Log.d("APP","OK: 1");
	}
	
	
	public static String gloxmlns;
	public static String gloWebServiceURL;
	public static String gloRSAPublicKey;
	public static String gloWebURL;
	public static String gloPackageName;
	public static String gloKey;
	public static String gloUUID;
	public static boolean gloShowAds;
	public static String gloAdUnitID;
	public static String gloAdInteractionDetails;
	
	/**
	 * Replaced by a new 99-slot array on each PMExtractCubeDataV2 call. Slots from 0 upward hold
	 * one step string each, in page order. The String overload also writes a status message to
	 * slot 98, so a 99th step entry would land on that slot and a 100th would throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String[] gloCubeInstructions;
	public static String gloCubeOriginalEntry;
	/**
	 * Set from the header's move count only when the String overload finds step tables; the solved
	 * and invalid outcomes leave the previous value in place.
	 */
	public static int gloCubeMoves;
	
	public static String gloLastOverlayCmd;
	public static String gloCubeDefinition[];

	public static String gloDiagNote;
	
	public static int gloAdNumber;

	public static String gloCubeDescription;

	/**
	 * Splitting on the table marker gives the header text at index 0, the starting-position table
	 * at 1 and one step table per move after that. Index 2 decides validity: without a step table
	 * there, the header alone is searched for "already solved" to tell a solved cube from a
	 * rejected one. Otherwise every element is parsed and step strings are stored from slot 0.
	 */
	public static String PMExtractCubeDataV2(String pStringIn) {
		// Returns the move count, "0" if the cube is already solved or "-1" if it is invalid.
		String ret_msg = "";
		
		String[] pInstructions;
		int pIterations = 0;
		int pIndex = 0;

		// A fresh array on each call, so nothing from an earlier page survives, not even the
		// status in slot 98.
		gloCubeInstructions = new String[99];
		
		
		// split takes a regular expression, but none of the marker's characters are special to it,
		// so the marker matches literally.
		pInstructions = pStringIn.split("<div class=\"table-responsive\">");
		
		// Index 2 is the first step table: in GetTestData index 0 is the header, 1 is the
		// starting-position table and 2 to 21 are steps #1 to #20.
		String pIsValid = GeneralFunctions.Text.GetValInArray(pInstructions,2);
		if (pIsValid.equals("")) {
			// Only element 0, the text before the first marker, is searched, so the phrase must
			// come before any table.
			if (pInstructions[0].contains("already solved")) {
				gloCubeInstructions[98] = "Cube appears to already be solved";
				ret_msg = "0";
			} else {
				// Covers every page without a step table whose header lacks the solved phrase,
				// such as an error page.
				gloCubeInstructions[98] = "Invalid cube; please try remapping the colors - one or more is not correct";
				ret_msg = "-1";	
			}
		} else {
			// Slot 98 serves as a status line: "OK" here, a readable message in the two other
			// outcomes.
			gloCubeInstructions[98] = "OK";
			for (String pInstruction: pInstructions) {
				pIterations++;
				// pIterations counts from 1, so the value 1 means element 0, the header.
				if (pIterations == 1) {
					// Header: read the move count
					int pPos11 = pInstruction.indexOf("<b>");
					// The start is searched in element 0 and the end in the whole page; the
					// offsets agree because element 0 is the page's leading text, as long as the
					// first "</b>" lies in the header. For GetTestData, "Cube solved in <b>20</b>
					// moves" gives "20".
					int pPos12 = pStringIn.indexOf("</b>");
					// +3 skips the three characters of "<b>".
					ret_msg = pStringIn.substring(pPos11 + 3, pPos12);
				} else {
					// Empty elements arise only from two markers back to back, since split drops
					// trailing empty strings.
					if (pInstruction.equals("")) {
						// skip
					} else {
						// Element 1 runs on past the starting-position table into the list of move
						// images, so its entry takes the first listed move. With GetTestData, slot
						// 0 becomes "gbwrowwbgwyyggrobrroR" (first fl=gbwrowwbgwyy, third
						// fl=ggroyygwbrro, move R), and steps #1 to #20 fill slots 1 to 20.
						int pMoveLocStart = pInstruction.indexOf("src=\"img/");
						int pMoveLocEnd = pInstruction.indexOf(".png",pMoveLocStart);
						// +9 skips the nine characters of src="img/, and the end is the next
						// ".png", so one-letter moves such as R and two-letter ones such as Li
						// both come out whole. Because the colour part is always 20 letters,
						// everything from index 20 of an entry is the move.
						String pMove = pInstruction.substring(pMoveLocStart + 9,pMoveLocEnd);
						// split takes a regular expression, but "fl=" has no special characters.
						// Element 0 is the text before the first cube image, so indexes 1 and 3
						// are the first and third fl= values, each starting with 12 letters.
						// Fewer than three fl= values throws ArrayIndexOutOfBoundsException. A
						// value shorter than 12 letters throws StringIndexOutOfBoundsException.
						// Neither exception is caught here.
						String pInsts[] = pInstruction.split("fl=");

						// Face colours come from the first and third cube images
						String pInstSet1 = pInsts[1].substring(0,12);
						String pInstSet2 = pInsts[3].substring(0,12);
						        
							// The first value is cut into three runs of four letters, held in the
							// order top, left, face.
							String pTop = pInstSet1.substring(0,4);
							String pLeft = pInstSet1.substring(4,8);
							String pFace = pInstSet1.substring(8,12);
							// Letters 4 to 7 of the third value are not taken.
							String pBottom = pInstSet2.substring(0,4);
							String pRight = pInstSet2.substring(8,12);

							Log.d("APP","OK: 1");
							
							// Each entry is 20 colour letters followed by the move name. For step
							// #20 of the test data, fl=wwwwrrrrbbbb and fl=yyyybbbboooo with move
							// U give "wwwwrrrrbbbbyyyyooooU".
							gloCubeInstructions[pIndex] = pTop + pLeft + pFace + pBottom + pRight + pMove;
	
							// pIndex counts stored entries rather than elements, so the header and
							// skipped elements leave no gaps in the array.
							pIndex++;
					}
				}
			}
			Log.d("APP","OK: 1");
			// ret_msg still holds the header text here, since step entries never change it, so the
			// returned value and gloCubeMoves come from the same text.
			gloCubeMoves = GeneralFunctions.Conv.StringToInt(ret_msg);
		}
		
		
		// Returns the count text from the header, not the number of entries stored: with
		// GetTestData that is "20" while 21 entries are written.
		return ret_msg;
	}
	
	/**
	 * Walks GetTestData with repeated indexOf instead of split: each pass cuts from the table
	 * marker to the closing-tags text, stores the piece, hands it to PMParseInstructionV2 and then
	 * drops everything through the closing tags. The marker here has a single quote after class=,
	 * while GetTestData writes double quotes, so on that data the first search gives -1 and the
	 * loop ends before any pass.
	 */
	public static String PMExtractCubeDataProto1() {
		String ret_msg = "";

		String pStringIn = GetTestData();
		// Slot 0 is never written because the counter is raised before each store; a 99th piece
		// would throw ArrayIndexOutOfBoundsException.
		String pInstructions[] = new String[99]; 
		int pPos1,pPos2;
		int pInstruction = 0;
		
		// Development function working on the test data
		while(true) {
			Log.d("","<div class='table-responsive");
			pPos1 = pStringIn.indexOf("<div class='table-responsive");
			if (pPos1 == -1) {
				Log.d("","Done");
				break;
			}

			// Searched from the start of the remaining string rather than from pPos1; if the
			// closing text came before the marker, substring would throw
			// StringIndexOutOfBoundsException.
			pPos2 = pStringIn.indexOf("</td></tr></table></div>");
			String pTemp1 = pStringIn.substring(pPos1,pPos2);
			Log.d("",pTemp1);
			pInstruction++;
			pInstructions[pInstruction] = pTemp1;
			// Process here
			ret_msg = PMParseInstructionV2(pTemp1);
			// Process done, remove
			// Read out the rest of the string and repeat
			pStringIn = pStringIn.substring(pPos2 + 24, pStringIn.length());
			
		}
		
		// Holds the last PMParseInstructionV2 result, which is always "", or the initial "" when
		// no piece was found.
		return ret_msg;
	}	
	
	/**
	 * Overload that parses GetTestData with the same markers as PMExtractCubeDataV2(String). It
	 * has no header branch, so the header element is blanked and skipped, and it sets no status
	 * slot. It always returns "", so its results exist only in gloCubeInstructions.
	 */
	public static String PMExtractCubeDataV2() {
		String ret_msg = "";
		
		String pStringIn = GetTestData();
		
		String[] pInstructions = pStringIn.split("<div class=\"table-responsive\">");
		pInstructions[0] = ""; // header with the move count, not a table
		
		int pIndex = 0;
		// Slot 98 is not set here, so it stays null unless a 99th entry is stored there.
		gloCubeInstructions = new String[99];
			
		for (String pInstruction: pInstructions) {
			if (pInstruction.equals("")) {
				// skip
			} else {
				int pMoveLocStart = pInstruction.indexOf("src=\"img/");
				int pMoveLocEnd = pInstruction.indexOf(".png",pMoveLocStart);
				// Element 1 again includes the move list, so slot 0 pairs the starting colours
				// with the first listed move and slots 1 to 20 hold steps #1 to #20.
				String pMove = pInstruction.substring(pMoveLocStart + 9,pMoveLocEnd);
				// This is the instruction
				
				String pInsts[] = pInstruction.split("fl=");
				
				String pInstSet1 = pInsts[1].substring(0,12);
				// As in PMExtractCubeDataV2(String), bottom and right come from the third fl=
				// value, so each element needs at least three fl= values or it throws.
				String pInstSet2 = pInsts[3].substring(0,12);
					        
							String pTop = pInstSet1.substring(0,4);
							String pLeft = pInstSet1.substring(4,8);
							String pFace = pInstSet1.substring(8,12);
							String pBottom = pInstSet2.substring(0,4);
							String pRight = pInstSet2.substring(8,12);
							
							Log.d("APP","OK: 1");

							// Same layout of 20 colour letters and then the move as in the String
							// overload, so entries from either method can be read the same way.
							gloCubeInstructions[pIndex] = pTop + pLeft + pFace + pBottom + pRight + pMove;
							
							pIndex++;
			}
		}
		
		Log.d("APP","OK: 1");
		return ret_msg;
	}
	
	/**
	 * Expects single-quoted attributes; "src='img/" is also nine characters, so +9 lands on the
	 * move name as in the other parsers. It always returns "".
	 */
	private static String PMParseInstruction(String pInstructionIn) {
		String ret_msg = "";

			int pMoveLocStart = pInstructionIn.indexOf("src='img/");
			int pMoveLocEnd = pInstructionIn.indexOf(".png",pMoveLocStart);
			String pMove = pInstructionIn.substring(pMoveLocStart + 9,pMoveLocEnd);
			
			int pInsts1S = pInstructionIn.indexOf("fl=");
			int pInsts1E = pInstructionIn.indexOf("'",pInsts1S);
			pInstructionIn.substring(pInsts1S + 3, pInsts1E);

			String pTemp1 = pInstructionIn.substring(pInsts1E,pInstructionIn.length());
			pTemp1 = pTemp1.substring(pInsts1E,pInstructionIn.length());
			// Process here
			int pInsts2S = pInstructionIn.indexOf("fl=");
			int pInsts2E = pInstructionIn.indexOf("'",pInsts1S);
			pInstructionIn.substring(pInsts1S + 3, pInsts1E);
					
		return ret_msg;
	}
	
	/**
	 * Always returns "", whatever the input.
	 */
	private static String PMParseInstructionV2(String pInstructionIn) {
		String ret_msg = "";
		String pInsts[] = pInstructionIn.split("fl=");
		Log.d("APP","OK: 1");
				
		return ret_msg;
	}	

	
	/**
	 * A fixed sample page: a header with the move count in <b> tags, a starting-position table
	 * followed by a list of 20 move images, and 20 step tables numbered #1 to #20. Each table
	 * holds four cube images whose fl= values are 12 colour letters, and each step table starts
	 * with its own move image, which is the layout both V2 parsers read.
	 */
	public static String GetTestData() {
		String s = 
			"<div class=\"alert alert-success\" role=\"alert\">Cube solved in <b>20</b> moves and 0.01s.<br></div>"+
			"<h2>From this starting position</h2>"+
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td><table>"+
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gbwrowwbgwyy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ggoryywgbwwo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ggroyygwbrro&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rwbgrobrybyo\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" + 
			"<h2>Do the following moves</h2>"+
			"<img height=\"100\" src=\"img/R.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/U.png\" />"+
			"<img height=\"100\" src=\"img/Li.png\" />"+
			"<img height=\"100\" src=\"img/Ui.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/L.png\" />"+
			"<img height=\"100\" src=\"img/D.png\" />"+
			"<img height=\"100\" src=\"img/D.png\" />"+
			"<img height=\"100\" src=\"img/Li.png\" />"+
			"<img height=\"100\" src=\"img/Di.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/Di.png\" />"+
			"<img height=\"100\" src=\"img/Fi.png\" />"+
			"<img height=\"100\" src=\"img/D.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/F.png\" />"+
			"<img height=\"100\" src=\"img/U.png\" />"+
			"<img height=\"100\" src=\"img/U.png\" />"+
			"<br><h2>Step by step solution</h2>"+
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#1</strong>" + 
			"<img height=\"100\" src=\"img/R.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wywrowwbgoyg\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ygyrgyogbwwo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gyryyggorobr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rwywbrrobbgo\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" + 
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#2</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwborwyyggo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ygbroggyywro&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gyrbgoygyorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=bwwwrryobbgo\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" + 
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#3</strong>" + 
			"<img height=\"100\" src=\"img/U.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwbwygwyrrgo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ygbrogrrywgy&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gyrbgorryobb&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wbwwbbyoorgo\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#4</strong>" + 
			"<img height=\"100\" src=\"img/Li.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwrggyywrrgo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrboogrrwyyg&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ryobgorryobb&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=grwwbbyoowgb\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#5</strong>" + 
			"<img height=\"100\" src=\"img/Ui.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wgwrowywgygo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrboogygwywo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ryobgogyyorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rwgwrryobbgb\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#6</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwooybggoy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrryyoggbyoo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ryyroygggorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwrrgobbgb\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#7</strong>" + 
			"<img height=\"100\" src=\"img/L.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwbbyobowgwy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yorgywgwoboy&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=oygrwywggorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=bbwwrrgobrgy\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#8</strong>" + 
			"<img height=\"100\" src=\"img/D.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwbbyogywgbo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rygoobgwygoy&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrogbowgwyrr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=bbwwrrwybrgo\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#9</strong>" + 
			"<img height=\"100\" src=\"img/D.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwbbyogowggy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=groyyggwogoy&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rgyogywgborr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=bbwwrrbobrwy\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#10</strong>" + 
			"<img height=\"100\" src=\"img/Li.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwgooygygry\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=groyyrgygyoo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rgyoryygborr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gwwwrrbobbwb\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#11</strong>" + 
			"<img height=\"100\" src=\"img/Di.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwgooryygbo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rygoobgyyroo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrogboygwbrr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gwwwrrwbbbyg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#12</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wowyoorgbyog\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ryrwgoybgroo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrwrogbywbgr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ywowgrwbbbyg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#13</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wowgowrrobgy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rygwygborrwo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yrwggyobobyr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gwowyrobbbyg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#14</strong>" + 
			"<img height=\"100\" src=\"img/Di.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wowgowgyobob\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ywrgboboygwo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wygrobobygyr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=gwowyrygbbrr\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#15</strong>" + 
			"<img height=\"100\" src=\"img/Fi.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wywyooggbboo\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ywywoobbggoo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wywyoobbggrr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ywywrrggbbrr\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#16</strong>" + 
			"<img height=\"100\" src=\"img/D.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wywyoorrbbgg\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yywwggbbrroo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yywwggbboorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=ywywrroobbgg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#17</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wowrowrwgbgb\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyrobgbgwrwo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyorgbgbyoyr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=rwowyryobbgg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#18</strong>" + 
			"<img height=\"100\" src=\"img/F.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwoorrggbb\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbggrroo&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbggoorr&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwrroobbgg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#19</strong>" + 
			"<img height=\"100\" src=\"img/U.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwggrrrrbb\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbrrrrgg&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbrroobb&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwbboooogg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>" +
			"<div class=\"table-responsive\"><table class=\"table\"><tr><td style=\"text-align:center; vertical-align:middle;\"><strong>#20</strong>" + 
			"<img height=\"100\" src=\"img/U.png\" /></td>" + 
			"<td><table>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Up</td>" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Front&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Right</td>" + 
			"                  <td>Up</td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwrrrrbbbb\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbbbrrrr&m=xy\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=yyyybbbboooo&m=y\"></td>" + 
			"                  <td><img src=\"img_cube.php?n=2&fl=wwwwoooogggg\"></td>" + 
			"                </tr>" + 
			"                <tr align=\"center\">" + 
			"                  <td>Left&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Front</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Down</td>" + 
			"                  <td>Right&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Back</td>" + 
			"                </tr>" + 
			"              </table></td></tr></table></div>";

		// Builds and returns the same text on every call.
		return s;
	}
	
	/**
	 * Matches either the full colour word or its first letter, case-sensitively, so "Red", "R" or
	 * an empty string fall through to grey. A null pColor throws NullPointerException at the first
	 * equals. Each Color.parseColor call gets a six-digit #RRGGBB string, which Android reads as
	 * fully opaque.
	 */
	public static void SetBlockColor(GradientDrawable pBlockToColor, String pColor) {
		 
		if ((pColor.equals("red")) || (pColor.equals("r"))) {
			pBlockToColor.setColor(Color.parseColor("#FF0000"));
		} else {
			if ((pColor.equals("blue")) || (pColor.equals("b"))) {
				pBlockToColor.setColor(Color.parseColor("#0000FF"));
			} else {
				if ((pColor.equals("green")) || (pColor.equals("g"))) {
					pBlockToColor.setColor(Color.parseColor("#008000")); 
					// The second setColor replaces the first, so green blocks end up as
					// Color.GREEN (#00FF00), not #008000.
					pBlockToColor.setColor(Color.GREEN);
				} else {
					if ((pColor.equals("orange")) || (pColor.equals("o"))) {
						pBlockToColor.setColor(Color.parseColor("#FFA500"));
					} else {
						if ((pColor.equals("white")) || (pColor.equals("w"))) {
							pBlockToColor.setColor(Color.parseColor("#FFFFFF"));
						} else {
							if ((pColor.equals("yellow")) || (pColor.equals("y"))) {
								pBlockToColor.setColor(Color.parseColor("#FFFF00"));
							} else {
								// Unknown colour: grey
								pBlockToColor.setColor(Color.parseColor("#808080"));
							}
						}
					}
				}
			}
		}
	}
	
    /**
     * Runs one HTTP POST off the main thread: params[0] is the URL and params[1] the form-encoded
     * body. The outcome goes to the static AWCSolveCubeRS and is also returned, but onPostExecute
     * only logs, so callers read the field or call get(). As with any AsyncTask, an instance can
     * be executed only once.
     */
    public static class AWCSolveCube extends AsyncTask<String, String, String>   { // AsyncTask<Params, Progress, Result> 

  	    @Override 
  	    protected String doInBackground(String... params)    { 
  	        // publishProgress hands the text to onProgressUpdate on the main thread, which only
  	        // writes a log line.
  	        publishProgress("Sleeping..."); // Calls onProgressUpdate() 
  	        try { 
  	            // The field holds "" from here until the body or an error string is stored, so a
  	            // reader checking it while the request runs sees "".
  	            AWCSolveCubeRS = "";
  	            // A params array with fewer than two entries throws here inside the try, and the
  	            // outer catch turns that into the second error string.
  	            String url = params[0];
  	            String urlParameters = params[1];
  	            URL obj = new URL(url);
  	            // openConnection does not connect yet; request method and headers must be set
  	            // before the output stream is opened, or setRequestProperty throws
  	            // IllegalStateException.
  	            HttpURLConnection con = (HttpURLConnection) obj.openConnection();
  	            con.setRequestMethod("POST");
  	            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
  	            con.setRequestProperty("Referer", "https://en.cubesolver.example/rubiks-pocket-cube-solver/");
  	            con.setRequestProperty("Accept-Language", "en-US,en;q=0.8");
  	            // String concatenation turns a null AWCSession into the text "null" rather than
  	            // throwing, so the session must be set before execute for the cookie to carry a
  	            // real id.
  	            con.setRequestProperty("Cookie", "PHPSESSID=" + AWCSession);
  	            // Needed for getOutputStream to accept a request body; without it that call
  	            // throws.
  	            con.setDoOutput(true);
  	            Log.d("GeneralFunctions AsyncWebCall", "Ready to send...: " + url);
  	            try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
  	            	// writeBytes keeps only the low eight bits of each char, so urlParameters must
  	            	// already be URL-encoded ASCII or other characters are altered.
  	            	wr.writeBytes(urlParameters);
  	            	wr.flush();
  	            } catch (Exception e) {
  	            	// A failed write is logged and the code still goes on to ask for the response.
  	            	Log.d("GeneralFunctions AsyncWebCall", "Error 001");


  	            	Log.d("GeneralFunctions AsyncWebCall", String.valueOf(e.getMessage()));
  	            	
  	            	// This value never reaches the caller: the steps below either store the
  	            	// response body or throw into the outer catch, which stores the second error
  	            	// string.
  	            	AWCSolveCubeRS  = "CallWebService Exception Occured 1";
  	            }
  	            
  	            // Sends the request if it is not sent yet and waits for the status line; an I/O
  	            // failure here goes to the outer catch.
  	            int responseCode = con.getResponseCode();
  	            Log.d("GeneralFunctions AsyncWebCall", "\nSending 'POST' request to URL : " + url);
  	            Log.d("GeneralFunctions AsyncWebCall", "Post parameters : " + urlParameters);
  	            Log.d("GeneralFunctions AsyncWebCall", "Response Code : " + responseCode);
  	            
  	            // HttpURLConnection.getInputStream throws for status codes of 400 and above, so
  	            // error pages end as the second error string rather than as body text. The reader
  	            // uses the platform default charset, which is UTF-8 on Android.
  	            BufferedReader in = new BufferedReader(
  	                    new InputStreamReader(con.getInputStream()));
  	            String inputLine;
  	            StringBuffer response = new StringBuffer();
  	            // readLine drops line terminators and none are added back, so a multi-line page is
  	            // stored as one line joined without separators.
  	            while ((inputLine = in.readLine()) != null) {
  	                response.append(inputLine);
  	            }
  	            in.close();
  	            
  	            AWCSolveCubeRS = response.toString();

  	        } catch (Exception e) { 
            	// Catches every exception from URL parsing to reading, including a malformed URL;
            	// String.valueOf gives "null" when the exception has no message, so the log call
            	// always gets text.
            	Log.d("GeneralFunctions AsyncWebCall", "Error 002");
            	Log.d("GeneralFunctions AsyncWebCall", String.valueOf(e.getMessage()));
            	
                AWCSolveCubeRS = "CallWebService Exception Occured 2";
  	        } 
  	        // The same value as AWCSolveCubeRS: the body on success, otherwise "CallWebService
  	        // Exception Occured 2".
  	        return AWCSolveCubeRS; 
  	    } 

  	    @Override 
  	    protected void onPostExecute(String result) // Called with result of doInBackground() 
  	    { 
            // Runs on the main thread after doInBackground and only writes a log line, so nothing
            // here passes the result on.
            Log.d("GeneralFunctions AsyncWebCall", "onPostExecute");
  	    }

  	    @Override 
  	    protected void onPreExecute() // Called before doInBackground() is started. 
  	    { 
            // Runs on the main thread before doInBackground and only writes a log line.
            Log.d("GeneralFunctions AsyncWebCall", "onPreExecute");
  	    }

  	    @Override 
  	    protected void onProgressUpdate(final String... text)
  	    { 
            Log.d("GeneralFunctions AsyncWebCall", "onProgressUpdate");
  	    } 
    }
  
	/**
	 * Session id sent as the PHPSESSID cookie by each AWCSolveCube request; it is read when
	 * doInBackground runs, not when the task is created.
	 */
	public static String AWCSession;
	/**
	 * Written by AWCSolveCube on its worker thread and read elsewhere; tasks running at the same
	 * time share this one field, so the last to store wins.
	 */
	public static String AWCSolveCubeRS;
}
