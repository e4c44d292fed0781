// Stand-in for the Huawei game box floating-window SDK: logs only.
package com.huawei.gamebox.buoy.sdk.impl;

import android.content.Context;
import android.util.Log;

public class BuoyOpenSDK {
	private static final BuoyOpenSDK I = new BuoyOpenSDK();

	public static BuoyOpenSDK getIntance() {
		return I;
	}

	private static void log(String s) {
		Log.d("BuoyOpenSDK", s);
	}

	/**
	 * Here this only logs, whereas the Huawei SDK shows its floating window.
	 */
	public void showSmallWindow(Context c) {
		log("showSmallWindow");
	}

	public void hideSmallWindow(Context c) {
		log("hideSmallWindow");
	}

	public void hideBigWindow(Context c) {
		log("hideBigWindow");
	}

	public void destroy(Context c) {
		log("destroy");
	}
}
