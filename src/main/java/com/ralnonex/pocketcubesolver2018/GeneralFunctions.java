package com.ralnonex.pocketcubesolver2018;

import android.content.Context;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GeneralFunctions {

	public static class Conv {
		/**
		 * The number the text holds, or 0 when it holds none.
		 */
		public static int StringToInt(String pValIn) {
			try {
				return Integer.parseInt(pValIn.trim());
			} catch (NumberFormatException e) {
				return 0;
			}
		}

		public static String IntToString(int pValIn) {
			return String.valueOf(pValIn);
		}
	}

	public static class Dte {
		public static String GetCurrentDateTime() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		}
	}

	public static class Text {
		/**
		 * The element at pIndex, or "" when pIndex lies outside the array.
		 */
		public static String GetValInArray(String[] pArray, int pIndex) {
			if (pIndex < 0 || pIndex >= pArray.length) {
				return "";
			}
			return pArray[pIndex];
		}

		/**
		 * Random text of pLength characters; "AN" (the only type in use) means letters and digits.
		 */
		public static String GetRandomString(String pType, int pLength) {
			String pChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
			SecureRandom pRandom = new SecureRandom();
			StringBuilder pOut = new StringBuilder();
			for (int i = 0; i < pLength; i++) {
				pOut.append(pChars.charAt(pRandom.nextInt(pChars.length())));
			}
			return pOut.toString();
		}
	}

	public static class Cfg {
		/**
		 * The stored text, or "" when nothing is stored under pKey.
		 */
		public static String ReadSharedPreference(Context c, String pKey) {
			return c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getString(pKey, "");
		}

		public static void WriteSharedPreference(Context c, String pKey, String pValue) {
			c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).edit().putString(pKey, pValue).apply();
		}
	}
}
