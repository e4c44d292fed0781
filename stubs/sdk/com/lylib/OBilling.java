// Stand-in for the OBilling SMS billing library: logs what it is told.
package com.lylib;

import android.content.Context;

public class OBilling {
	private static void log(String s) {
		android.util.Log.d("OBilling", s);
	}

	public static void init(Context c) {
		log("init");
	}

	public static void startBilling(Context c) {
		log("startBilling");
	}
}
