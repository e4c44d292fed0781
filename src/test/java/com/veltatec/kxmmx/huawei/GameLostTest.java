/*
 * Walks the lost window through its branches in one run: a three-star score unlocks and starts the
 * next scene, too little stamina routes a restart through the stamina purchase, a locked next
 * scene goes through the unlock purchase, and the last scene offers no next. China Mobile pay is
 * set to paid so each purchase succeeds.
 */
package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.UI.wndUI.GameLostWnd;
import com.Velnenor.plugins.display.SeriesSprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lost window's score, unlock, stamina and last-scene branches, with items 21 and 9 granted. */
@RunWith(RobolectricTestRunner.class)
public class GameLostTest {
	/**
	 * Sets the score, shows the window and runs 60 frames so the score roll ends before any tap.
	 */
	static void lost(AndroidLauncher game, int score) {
		GameValue.gameScore = score;
		GameLostWnd.getInstance().show();
		GdxHost.frames(game, 60);
	}

	@Test
	public void lostWindowRollsTheScoreAndLeadsOnBuyingStaminaAndUnlocks() throws Exception {
		// Set before launch, as in WelcomeGiftTest, so the run starts with the daily item already
		// bought.
		GameValue.isBuyEveryDay = true;
		AndroidLauncher game = Start.launch();
		GdxHost.frames(game, 80);
		// Menu start, then scene start, then closing the welcome gift shown on the first level
		// entry, which costs 3 stamina.
		Start.tap(game, "btnStart");
		Start.tap(game, "btnStart");
		Start.tap(game, "btnClose");
		Start.paidByChinaMobile();

		// three stars unlock the next scene, and next starts it
		lost(game, 300);
		// 300 is scene 1's three-star score, as StartTest checks, so it unlocks scene 2.
		assertEquals(2, GameValue.MaxScene);
		float shown = 0;
		for (Actor a : ((Group) Start.find("gameLostWnd")).getChildren()) {
			if (a instanceof SeriesSprite) shown = a.getWidth();
		}
		assertEquals("three digits of 24", 72, shown, 0);
		Start.tap(game, "btnNext");
		assertNull(Start.find("gameLostWnd"));
		assertEquals(2, GameValue.mCurrScene);
		// Two level entries at 3 stamina each: MAX_TILI - 6.
		assertEquals(GameValue.MAX_TILI - 6, GameValue.mCurrTiLi);

		// too little stamina: buy it
		GameValue.mCurrTiLi = 2;
		lost(game, 0);
		Start.tap(game, "btnReStart");
		assertNotNull(Start.find("buyTiLiWnd"));
		Start.tap(game, "btnBuy");
		assertNull(Start.find("buyTiLiWnd"));
		assertEquals(GameValue.MAX_TILI, GameValue.mCurrTiLi);

		// past MaxScene: the unlock window; closing goes back, buying starts the scene
		Start.tap(game, "btnNext");
		assertNotNull(Start.find("unLockWnd"));
		Start.tap(game, "btnClose");
		assertNotNull(Start.find("gameLostWnd"));
		assertEquals(2, GameValue.mCurrScene);
		GdxHost.frames(game, 60);
		Start.tap(game, "btnNext");
		Start.tap(game, "btnBuy");
		assertNull(Start.find("unLockWnd"));
		assertEquals(3, GameValue.MaxScene);
		assertEquals(3, GameValue.mCurrScene);
		// The stamina refill followed by one entry into scene 3 leaves MAX_TILI - 3.
		assertEquals(GameValue.MAX_TILI - 3, GameValue.mCurrTiLi);

		// the last scene has no next
		lost(game, 0);
		// Scene 3 is the last of the 3 loaded scenes, so next leaves mCurrScene unchanged.
		Start.tap(game, "btnNext");
		assertEquals(3, GameValue.mCurrScene);
		Start.tap(game, "btnBackMenu");
		assertNotNull(Start.find("sceneChangeWnd"));
		// Back to menu shows the scene window and removes the level grid.
		assertNull(Start.find("animalGrid"));
	}
}
