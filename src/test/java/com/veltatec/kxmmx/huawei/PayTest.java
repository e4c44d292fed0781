package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;

import host.GdxHost;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily window buys item 23 by either pay path; the IMEI file; the phone call. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	@Test
	public void dailyWindowBuysThroughHuaweiOrChinaMobileAndGrantsOnlyWhenPaid() throws Exception {
		AndroidLauncher game = Start.launch();
		GdxHost.frames(game, 80);
		assertNotNull(Start.find("EveryDayWnd"));

		// no China Mobile SIM: Huawei pay, which answers unpaid
		Start.tap(game, "btnLingqu");
		GdxHost.frames(game, 2);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(0, GameValue.mChuiZiNum);

		// an id that ChargingPoint lacks buys nothing
		GdxGame.getInstance().BuyItem(99);
		GdxHost.frames(game, 2);
		assertEquals(1, ShadowToast.shownToastCount());

		// the cover takes a touch only while isAllOnClick
		File imei = new File(Environment.getExternalStorageDirectory(), "imei.txt");
		Start.paidByChinaMobile();
		GdxHost.touch(game, 700, 240);
		assertEquals(0, GameValue.mChuiZiNum);
		GameValue.isAllOnClick = true;
		com.Velnenor.phonegame.UI.wndUI.pay.ui.EveryDayPayWnd.getInstance().show();
		GdxHost.touch(game, 700, 240);
		assertEquals(15, GameValue.mChuiZiNum);
		assertEquals(10, GameValue.mTntNum);
		assertEquals(20, GameValue.mTimeNum);
		assertTrue(GameValue.isBuyEveryDay);
		assertNull(Start.find("EveryDayWnd"));
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(Start.IMEI, new String(Files.readAllBytes(imei.toPath())));

		// the next start reads the IMEI file back: a match marks the daily item bought
		GameValue.isBuyEveryDay = false;
		Robolectric.buildActivity(AndroidLauncher.class).setup();
		assertTrue(GameValue.isBuyEveryDay);
		Files.write(imei.toPath(), "other".getBytes());
		GameValue.isBuyEveryDay = false;
		AndroidLauncher last = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		assertFalse(GameValue.isBuyEveryDay);

		last.instance.CallPhone();
		Intent call = shadowOf(last).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550100", call.getDataString());
	}
}
