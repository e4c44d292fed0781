// Stand-in for the Umeng game analytics agent: logs what it is told.
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {
	private static void log(String s) {
		android.util.Log.d("UMGameAgent", s);
	}

	public static void setDebugMode(boolean b) {
		log("setDebugMode " + b);
	}

	public static void init(Context c) {
		log("init");
	}

	public static void pay(double money, double coin, int source) {
		log("pay " + money + " " + coin + " " + source);
	}

	public static void onResume(Context c) {
		log("onResume");
	}

	public static void onPause(Context c) {
		log("onPause");
	}
}
