/*
 * Shows the login dialog class a under Robolectric and checks that the first entry of d.a().events
 * has type 104, that the WebView last loaded the given URL and that the progress dialog is
 * showing; dismiss must null the WebView and close both dialogs.
 */
package com.huawei.hwid.openapi.quicklogin.ui.a;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.huawei.hwid.openapi.quicklogin.e.a.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quick-login dialog reports event 104, loads its URL, and frees its WebView on dismiss. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
	@Test
	public void showReportsAndLoadsTheUrlAndDismissFreesTheWebView() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String url = "https://login.example/ql?mobilephone=13800000000&lang=zh";
		a dialog = new a(activity, url);
		dialog.show();
		// Idling the main looper runs work the dialog posted while showing, before any assertion.
		shadowOf(activity.getMainLooper()).idle();
		assertEquals("104", d.a().events.get(0).type);
		assertEquals(url, shadowOf(dialog.webView).getLastLoadedUrl());
		assertTrue(dialog.progressDialog.isShowing());
		dialog.dismiss();
		assertNull(dialog.webView);
		assertFalse(dialog.progressDialog.isShowing());
		assertFalse(dialog.isShowing());
	}
}
