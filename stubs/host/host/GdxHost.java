// Stands in for the device GL surface and its thread (test side): runs a libGDX AndroidApplication by hand with a GL that draws nothing.
package host;

import android.view.*;
import com.badlogic.gdx.backends.android.*;
import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.*;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public final class GdxHost {
	static int ids;
	/** GL20 and GL10 at once: hands out ids, says shaders compile and link, else does nothing. */
	public static final GL20 GL = (GL20) Proxy.newProxyInstance(GdxHost.class.getClassLoader(), new Class[] {GL20.class, GL10.class}, (p, m, a) -> {
		String n = m.getName();
		Class<?> r = m.getReturnType();
		if (n.equals("glGetString")) return "OpenGL ES 2.0";
		if (n.equals("glCheckFramebufferStatus")) return GL20.GL_FRAMEBUFFER_COMPLETE;
		if (n.startsWith("glGen") || n.startsWith("glCreate")) {
			if (r == int.class) return ++ids;
			if (a[1] instanceof IntBuffer b) for (int i = 0; i < (int) a[0]; i++) b.put(b.position() + i, ++ids);
		}
		if (n.equals("glGetIntegerv")) ((IntBuffer) a[1]).put(0, (int) a[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 16);
		if (n.matches("glGet(Shader|Program)iv")) ((IntBuffer) a[2]).put(0, (int) a[1] == GL20.GL_COMPILE_STATUS || (int) a[1] == GL20.GL_LINK_STATUS ? 1 : 0);
		return r == String.class ? "" : r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
	});

	static AndroidGraphics g(AndroidApplication app) { return (AndroidGraphics) app.getGraphics(); }

	/** GL in, surface created and changed to 960x540: the listener's create() and resize() run. The media player plays any file. */
	public static void start(AndroidApplication app) {
		ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo());
		g(app).setGL20(GL);
		g(app).onSurfaceCreated((GL10) GL, null);
		g(app).onSurfaceChanged((GL10) GL, 960, 540);
	}

	/** n frames, ~17 ms apart; main-thread work posted meanwhile runs before each. */
	public static void frames(AndroidApplication app, int n) {
		for (int i = 0; i < n; i++) {
			try { Thread.sleep(17); } catch (InterruptedException e) { throw new RuntimeException(e); }
			ShadowLooper.idleMainLooper();
			g(app).onDrawFrame((GL10) GL);
		}
	}

	/** Tap at x,y of the 960x540 screen (top-left origin): down, frame, up, frame. */
	public static void touch(AndroidApplication app, float x, float y) {
		for (int act : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			long t = android.os.SystemClock.uptimeMillis();
			MotionEvent e = MotionEvent.obtain(t, t, act, x, y, 0);
			app.getInput().onTouch(g(app).getView(), e);
			e.recycle();
			frames(app, 1);
		}
	}

	/** A key (e.g. Input.Keys.BACK) pressed and released, then a frame. */
	public static void key(AndroidApplication app, int code) {
		for (int act : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP})
			app.getInput().onKey(g(app).getView(), code, new KeyEvent(act, code));
		frames(app, 1);
	}
}
