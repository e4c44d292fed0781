/*
 * Runs the back-key exit flow on a launched game: continue closes the exit window with no Android
 * dialog, sure closes it and opens a dialog whose negative button keeps the game running, and
 * exitGame's dialog, once confirmed, finishes both the game activity and MainActivity.
 */
package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.badlogic.gdx.Input;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The back key opens ExitWnd; continue keeps playing, exit asks, and confirming finishes every activity. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Test
	public void exitWindowContinuesOrAsksAndConfirmFinishesAllActivities() throws Exception {
		AndroidLauncher game = Start.launch();
		// 80 frames take the game past loading to the menu, as StartTest checks.
		GdxHost.frames(game, 80);
		GdxHost.key(game, Input.Keys.BACK);
		assertNotNull(Start.find("exitWnd"));
		Start.tap(game, "btnContinue");
		assertNull(Start.find("exitWnd"));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		GdxHost.key(game, Input.Keys.BACK);
		Start.tap(game, "btnSure");
		assertNull(Start.find("exitWnd"));
		// The Android dialog is shown through the main looper, so it must be idled before the
		// dialog can be fetched.
		ShadowLooper.idleMainLooper();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The negative button must leave the game activity running.
		assertFalse(game.isFinishing());

		// exitGame is called directly and opens a fresh confirm dialog.
		game.instance.exitGame();
		ShadowLooper.idleMainLooper();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(ask.isShowing());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(game.isFinishing());
		// MainActivity.context is the sign-in activity, so confirming closes it along with the
		// game activity.
		assertTrue(MainActivity.context.isFinishing());
	}
}
