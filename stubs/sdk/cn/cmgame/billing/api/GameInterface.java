// Stand-in for the China Mobile billing SDK: billing answers unpaid unless a test sets paid; exit asks with a dialog.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class GameInterface {
	public static boolean paid;

	public interface IPayCallback {
		void onResult(int code, String billingIndex, Object o);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity a) {
		Log.d("GameInterface", "initializeApp");
	}

	public static void doBilling(Context c, int a, int type, String billingIndex, String payCode, IPayCallback cb) {
		cb.onResult(paid ? 1 : 2, billingIndex, null);
	}

	public static void exit(Activity a, GameExitCallback cb) {
		a.runOnUiThread(() -> new AlertDialog.Builder(a).setMessage("Exit the game?")
				.setPositiveButton(android.R.string.ok, (d, w) -> cb.onConfirmExit())
				.setNegativeButton(android.R.string.cancel, (d, w) -> cb.onCancelExit()).show());
	}
}
