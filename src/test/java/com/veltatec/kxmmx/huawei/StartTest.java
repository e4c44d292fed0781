/*
 * Launches through MainActivity's sign-in and checks the logo, then the menu after 80 frames with
 * 3 scenes loaded. A saved MaxScene is read back by a new launcher, lifecycle calls are survived,
 * and clearing OpenSDK's tokens means sign-in starts no game.
 */
package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.data.SceneDataManager;
import com.huawei.opensdk.OpenSDK;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Sign-in starts the game, which loads and reaches the menu; saved settings come back; lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void signInStartsTheGameWhichReachesTheMenuAndReadsItsSettingsBack() throws Exception {
		AndroidLauncher game = Start.launch();
		// The logo is shown right after launch, before any frames run.
		assertNotNull(Start.find("logoWnd"));
		GdxHost.frames(game, 80);
		assertNotNull(Start.find("menuWnd"));
		assertNull(Start.find("loadingWnd"));
		assertNull(Start.find("logoWnd"));
		assertEquals(3, SceneDataManager.mMaxScene);
		// Scene 1's three-star score of 300 is what GameLostTest scores to unlock scene 2.
		assertEquals(300, SceneDataManager.getInstance().getSceneData(1).threeStarScore);

		// Saving 3, then setting 1 only in memory, proves the new launcher reads 3 back from
		// preferences within 3 frames.
		GameValue.MaxScene = 3;
		GameValue.getInstance().savePreferencesData();
		GameValue.MaxScene = 1;
		ActivityController<AndroidLauncher> again = Robolectric.buildActivity(AndroidLauncher.class).setup();
		GdxHost.start(again.get());
		GdxHost.frames(again.get(), 3);
		assertEquals(3, GameValue.MaxScene);

		// Frames must keep running after pause and resume.
		again.pause().resume();
		GdxHost.frames(again.get(), 2);
		Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
		// MainActivity.context is the latest MainActivity, here the one just destroyed.
		assertTrue(MainActivity.context.isDestroyed());
	}

	@Test
	public void aTokenTheCheckRefusesStartsNoGame() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create();
		// Cleared after create but before start, so the sign-in check has no token it accepts.
		OpenSDK.tokens.clear();
		main.start().resume().visible();
		// 25 rounds of 20 ms sleep and a looper idle give sign-in 500 ms to start an activity,
		// which must not happen.
		for (int i = 0; i < 25; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertNull(shadowOf(main.get()).getNextStartedActivity());
	}
}
