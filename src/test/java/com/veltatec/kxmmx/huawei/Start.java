package com.veltatec.kxmmx.huawei;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.Velnenor.plugins.UI.UIManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: MainActivity signs in, the AndroidLauncher it starts runs frames until the menu. Run by name: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static final String IMEI = "860000000000001";

	/** The device (phone permission, IMEI), MainActivity's sign-in, then the game activity it starts, with GL. */
	public static AndroidLauncher launch() throws InterruptedException {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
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

	/** A China Mobile SIM, and its billing set to paid. */
	public static void paidByChinaMobile() {
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46000");
		GameInterface.paid = true;
	}

	/** The shown actor of that name, or null. */
	public static Actor find(String name) {
		return UIManager.getInstance().getStage().getRoot().findActor(name);
	}

	/** A tap on the middle of the shown actor of that name. */
	public static void tap(AndroidLauncher game, String name) {
		Actor a = find(name);
		Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
		GdxHost.touch(game, v.x, UIManager.UILayHeight - v.y);
	}

	@Test
	public void start() throws Exception {
		AndroidLauncher game = launch();
		GdxHost.frames(game, 90);
		System.out.println("stage: " + UIManager.getInstance().getStage().getRoot());
	}
}
