/*
 * Runs the game under the test host, then places one distance-field text in the exit window and
 * prints its width, place and parent name.
 */
package examples;

import com.Velnenor.phonegame.UI.wndUI.ExitWnd;
import com.Velnenor.plugins.display.DisTanceField_M;
import com.badlogic.gdx.graphics.Color;
import com.veltatec.kxmmx.huawei.AndroidLauncher;
import com.veltatec.kxmmx.huawei.Start;

import host.GdxHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Example: distance-field text in a window, drawn for some frames. Run: mvn test -Dtest=TextExample */
@RunWith(RobolectricTestRunner.class)
public class TextExample {
	@Test
	public void text() throws Exception {
		AndroidLauncher game = Start.launch();
		// Each frame waits about 17 ms, runs queued main-thread work and draws once, so 80 frames
		// give the game about 1.4 s first.
		GdxHost.frames(game, 80);
		DisTanceField_M text = new DisTanceField_M("Leave the game? Your stars are saved.");
		text.setFontSize(24);
		text.setColor(Color.YELLOW);
		text.setPosition(40, 200);
		ExitWnd.getInstance().addActor(text);
		ExitWnd.getInstance().show();
		// Ten more frames draw the shown window before the text is read.
		GdxHost.frames(game, 10);
		System.out.println("text " + text.getWidth() + " wide at " + text.getX() + "," + text.getY() + " in " + text.getParent().getName());
	}
}
