package com.veltatec.kxmmx.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: MainActivity signs in, the started AndroidLauncher runs frames until the menu. Run by name: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/** MainActivity's sign-in, then the game activity it starts, with GL and the first frames. */
	static AndroidLauncher launch() throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
			next = shadowOf(main).getNextStartedActivity();
		}
		AndroidLauncher game = Robolectric.buildActivity(AndroidLauncher.class, next).setup().get();
		GdxHost.start(game);
		return game;
	}

	@Test
	public void start() throws Exception {
		AndroidLauncher game = launch();
		GdxHost.frames(game, 90);
		System.out.println("stage: " + com.Velnenor.plugins.UI.UIManager.getInstance().getStage().getRoot());
	}
}
