/*
 * Sends the change-user broadcast with an int extra: value 2 starts nothing, while value 1 starts
 * MainActivity with from set to changeuserinfo and shows one toast.
 */
package com.veltatec.kxmmx.huawei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The change-user broadcast with value 1 goes back to MainActivity; another value does nothing. */
@RunWith(RobolectricTestRunner.class)
public class ChangeUserReceiverTest {
	/**
	 * The int sits in a Bundle nested under gamebox_extra_data, not directly on the Intent.
	 */
	static void send(int value) {
		Bundle extra = new Bundle();
		extra.putInt("gamebox_changeUserLogin", value);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.huawei.gamebox.changeUserLogin").putExtra("gamebox_extra_data", extra));
		// Broadcasts are delivered on the main looper, so idling it runs the receiver before the
		// assertions.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void valueOneStartsMainActivityAndOtherValuesDoNothing() {
		Application app = RuntimeEnvironment.getApplication();
		// Value 2 goes first so the null check cannot see an activity left over from the value 1
		// case.
		send(2);
		assertNull(shadowOf(app).getNextStartedActivity());
		send(1);
		Intent main = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertEquals("changeuserinfo", main.getStringExtra("from"));
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
