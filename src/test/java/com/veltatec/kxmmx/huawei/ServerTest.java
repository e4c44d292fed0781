/*
 * Runs the HTTP calls against a local GameServer whose settings the test sets and whose users and
 * pays it reads. Replies arrive on a network thread and their callbacks run on frames, so until
 * steps frames until a condition holds. Checked in turn: the user report on launch, how the two
 * weekly pay windows set isAllOnClick and mClearLv, the pay report's id prefix, and the Android
 * alert when the server blocks.
 */
package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.HttpMag;
import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;

import host.GdxHost;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.GameServer;

/** The server calls against the stand-in server; the pay time windows, the pay report and the heartbeat's fail. */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {
	/**
	 * Steps at most 300 frames, then asserts, so a missing reply fails rather than hangs.
	 */
	static void until(AndroidLauncher game, BooleanSupplier done) {
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) GdxHost.frames(game, 1);
		assertTrue(done.getAsBoolean());
	}

	/** Asks for the pay settings with only one of the two time windows open now. */
	static void sendGame(AndroidLauncher game, GameServer server, boolean weekdayOpen) {
		// Only one window is open all day; the other is set to 00:00-00:00.
		server.settings.setProperty(weekdayOpen ? "Z1_Z5" : "Z6_Z7", "00:00-23:59");
		server.settings.setProperty(weekdayOpen ? "Z6_Z7" : "Z1_Z5", "00:00-00:00");
		// Reset to 0 so until can tell when the reply has been applied.
		PayInfoMgr.mClearLv = 0;
		HttpMag.getInstace().sendGame();
		until(game, () -> PayInfoMgr.mClearLv != 0);
	}

	@Test
	public void serverCallsSetThePayModeReportPaymentsAndFailExits() throws Exception {
		GameServer server = GameServer.start();
		server.settings.setProperty("Z1_Z5", "00:00-00:00");
		server.settings.setProperty("Z6_Z7", "00:00-00:00");
		// Set before launch so the game sends its requests at all.
		HttpMag.mIsOpenHttp = true;
		AndroidLauncher game = Start.launch();
		// With both windows shut, the launch registers the IMEI once and lands on level 2 with
		// isAllOnClick false.
		until(game, () -> server.users.size() == 1 && PayInfoMgr.mClearLv == 2);
		assertEquals(Start.IMEI, server.users.get(0));
		assertFalse(GameValue.isAllOnClick);

		int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		boolean weekend = day == Calendar.SATURDAY || day == Calendar.SUNDAY;
		// Z1_Z5 covers weekdays and Z6_Z7 the weekend: opening Z1_Z5 on a Wednesday gives
		// isAllOnClick true and level 1, on a Saturday false and level 2; the second call flips
		// both.
		sendGame(game, server, true);
		assertEquals(!weekend, GameValue.isAllOnClick);
		assertEquals(weekend ? 2 : 1, PayInfoMgr.mClearLv);
		sendGame(game, server, false);
		assertEquals(weekend, GameValue.isAllOnClick);
		assertEquals(weekend ? 1 : 2, PayInfoMgr.mClearLv);

		Start.paidByChinaMobile();
		GdxGame.getInstance().BuyItem(11);
		until(game, () -> server.pays.size() == 1);
		// The reported pay id must begin with XXL_ty_.
		assertTrue(server.pays.get(0).startsWith("XXL_ty_"));

		// blocked set to XXL makes the server refuse the error report, which must end in a showing
		// Android alert.
		server.settings.setProperty("blocked", "XXL");
		HttpMag.getInstace().sendErroData();
		until(game, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		server.stop();
	}
}
