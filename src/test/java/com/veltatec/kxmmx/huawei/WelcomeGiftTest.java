package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;
import com.Velnenor.phonegame.UI.wndUI.pay.ui.WelcomeGiftWnd;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first level entry of a run shows the welcome gift; close, buy, and the normal-touch mode. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeGiftTest {
	@Test
	public void firstLevelEntryShowsTheGiftWhichClosesOrBuysItem11() throws Exception {
		GameValue.isBuyEveryDay = true;
		AndroidLauncher game = Start.launch();
		GdxHost.frames(game, 80);
		Start.tap(game, "btnStart");
		assertNotNull(Start.find("sceneChangeWnd"));
		Start.tap(game, "btnStart");
		assertNotNull(Start.find("animalGrid"));
		assertEquals(GameValue.MAX_TILI - 3, GameValue.mCurrTiLi);
		assertNotNull(Start.find("buyWelcomeGiftWnd"));
		assertTrue(PayInfoMgr.mIsNormalTouch);

		// closing buys nothing, though the whole window listens in normal-touch mode
		Start.paidByChinaMobile();
		Start.tap(game, "btnClose");
		assertNull(Start.find("buyWelcomeGiftWnd"));
		assertEquals(0, GameValue.mChuiZiNum);

		// normal-touch mode: a touch anywhere on the window buys
		WelcomeGiftWnd.getInstance().show();
		GdxHost.touch(game, 480, 200);
		assertNull(Start.find("buyWelcomeGiftWnd"));
		assertEquals(3, GameValue.mChuiZiNum);
		assertEquals(3, GameValue.mTimeNum);

		// otherwise only the buttons buy
		PayInfoMgr.mClearLv = 3;
		WelcomeGiftWnd.getInstance().show();
		GdxHost.touch(game, 480, 200);
		assertNotNull(Start.find("buyWelcomeGiftWnd"));
		Start.tap(game, "btnGoPlay");
		assertEquals(6, GameValue.mTntNum);
	}
}
