// Stand-in for the Tianyi statistics SDK: logs what it is told.
package com.ty.statisticsimp;

import android.content.Context;

public class TyStatic {
	private static void log(String s) {
		android.util.Log.d("TyStatic", s);
	}

	public static void init(Context c) {
		log("init");
	}

	public static void onCreate() {
		log("onCreate");
	}

	public static void onResume() {
		log("onResume");
	}

	public static void onPause() {
		log("onPause");
	}

	public static void reportRequest(String price) {
		log("reportRequest " + price);
	}

	public static void reportResult(boolean ok, String price) {
		log("reportResult " + ok + " " + price);
	}
}
