package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.huawei.hwid.openapi.quicklogin.ui.a.a;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Example: an activity opens the quick-login dialog on a URL, shows it and dismisses it. Run: mvn test -Dtest=QuickLoginExample */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginExample {
	@Test
	public void quickLogin() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		a dialog = new a(activity, "https://login.example/ql?mobilephone=13800000000&lang=zh");
		dialog.show();
		shadowOf(activity.getMainLooper()).idle();
		System.out.println("quick-login dialog showing: " + dialog.isShowing());
		dialog.dismiss();
		System.out.println("quick-login dialog showing after dismiss: " + dialog.isShowing());
	}
}
