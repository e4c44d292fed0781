/*
 * Robolectric tests of the display and event framework, run against a freshly launched game so GL
 * and the UI layers exist. A Batch built with java.lang.reflect.Proxy records every call as its
 * name and arguments, copies the last tint, sums vertex counts, tracks the furthest x drawn and
 * remembers the shader, so tests assert on what actors asked to draw without rendering anything.
 * Each test attaches actors to the tip layer, then checks those records, the listener targets
 * touches reach, timer ticks or window geometry.
 */
package com.Velnenor.plugins;

import static org.junit.Assert.*;

import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.display.DisTanceField_M;
import com.Velnenor.plugins.display.DisplayObjectContainer;
import com.Velnenor.plugins.display.Sprite_m;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;
import com.Velnenor.plugins.utils.TimerManager;
import com.Velnenor.plugins.utils.UtilRes;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.veltatec.kxmmx.huawei.AndroidLauncher;
import com.veltatec.kxmmx.huawei.Start;

import host.GdxHost;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Display objects, distance-field text, and the framework under the windows: touch dispatch, timers, windows from their layouts. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
	/**
	 * Launched again before each test; UtilRes's shader needs GL when its class loads, and the
	 * launched game provides it.
	 */
	AndroidLauncher game;
	/**
	 * Every Batch call as its name plus Arrays.toString of its arguments, e.g.
	 * setBlendFunction[770, 1], or the bare name when there are none.
	 */
	final List<String> calls = new ArrayList<String>();
	/**
	 * A copy of the last Color passed to setColor, so later changes to the passed object do not
	 * alter it.
	 */
	Color tint;
	/**
	 * Sum of the count argument of draw(texture, float[], offset, count) calls.
	 */
	int vertices;
	/**
	 * Largest x among those vertices; the loop steps 5 floats per vertex, x first.
	 */
	float right;
	/**
	 * Whatever setShader last received, handed back by getShader so code that saves and restores
	 * the shader sees it.
	 */
	ShaderProgram shader;
	/** A batch that records what it is told. */
	final Batch batch = (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class[] {Batch.class}, (p, m, a) -> {
		calls.add(m.getName() + (a == null ? "" : Arrays.toString(a)));
		// The four-float setColor overload is recorded but leaves tint unchanged.
		if (m.getName().equals("setColor") && a[0] instanceof Color) tint = new Color((Color) a[0]);
		// Only the draw overload taking a float[] of vertices is measured.
		if (m.getName().equals("draw") && a[1] instanceof float[]) {
			vertices += (int) a[3];
			for (int i = (int) a[2]; i < (int) a[2] + (int) a[3]; i += 5) right = Math.max(right, ((float[]) a[1])[i]);
		}
		if (m.getName().equals("setShader")) shader = (ShaderProgram) a[0];
		if (m.getName().equals("getShader")) return shader;
		Class<?> r = m.getReturnType();
		// Default answers: 7f for floats, 1 for ints, false for booleans, null otherwise; a packed
		// colour read through getPackedColor and set back therefore shows up as
		// setPackedColor[7.0].
		return r == float.class ? 7f : r == int.class ? (Object) 1 : r == boolean.class ? false : null;
	});

	@Before
	public void launch() throws Exception {
		game = Start.launch();
	}

	@Test
	public void displayObjectTintsBlendsClipsAndOffsetsItsColour() {
		DisplayObjectContainer parent = new DisplayObjectContainer();
		// Parent red 0.5 with the parentAlpha of 0.8 passed to draw must give the sprite a tint of
		// (0.5, 1, 1, 0.8).
		parent.setColor(0.5f, 1, 1, 1);
		Sprite_m sp = Sprite_m.getSprite_m("global/tl.png");
		parent.addActor(sp);
		UIManager.getInstance().getTipLay().addActor(parent);
		sp.draw(batch, 0.8f);
		assertEquals(new Color(0.5f, 1, 1, 0.8f), tint);
		assertEquals("setPackedColor[7.0]", calls.get(calls.size() - 1));
		// A plain sprite switches neither blending nor shader.
		assertFalse(calls.toString().contains("setBlendFunction") || calls.toString().contains("setShader"));

		sp.setBlendName("add");
		sp.setColorOffset(0.2f, 0, 0);
		sp.setMask(0, 0, 10, 10);
		calls.clear();
		sp.draw(batch, 1);
		String drawn = calls.toString();
		// Blend, colour offset and mask together must set a blend function and reset it, and set
		// the light shader then clear it with null.
		assertTrue(drawn, drawn.contains("setBlendFunction[770, 1]") && drawn.contains("setBlendFunction[1, 1]"));
		assertTrue(drawn.contains("setShader[" + UtilRes.shaderLight + "]") && drawn.contains("setShader[null]"));
		assertEquals(2, calls.stream().filter(c -> c.equals("flush")).count());

		sp.addEventListener("TouchDown", e -> {});
		// objClean must detach the sprite, drop its listeners and clear blend, colour offset and
		// mask, so the next draw switches nothing and flushes nothing.
		sp.objClean();
		calls.clear();
		sp.draw(batch, 1);
		assertNull(sp.getParent());
		assertFalse(sp.hasEventListener("TouchDown"));
		assertFalse(calls.toString().contains("setBlendFunction") || calls.toString().contains("setShader") || calls.contains("flush"));
	}

	@Test
	public void distanceFieldTextLaysOutLazilyAndDrawsScaled() {
		DisTanceField_M text = new DisTanceField_M("Hello World");
		text.setFontSize(30);
		// Size 30 gives scale 2, so the text's base size is 15.
		assertEquals(2f, text.getScaleX(), 0);
		text.draw(batch, 1);
		// "Hello World" has 11 characters, space included, at 20 floats each (four vertices of
		// five floats): 220.
		assertEquals(11 * 20, vertices);
		assertTrue(calls.stream().anyMatch(c -> c.startsWith("setShader[") && !c.equals("setShader[null]")));
		// After drawing, the shader must be null again so later sprites use the batch's own.
		assertNull("the batch's own shader is back for later sprites", shader);
		float wide = right;
		text.setFontSize(15);
		right = 0;
		text.draw(batch, 1);
		// Size 15 must halve the rightmost x, within a twentieth of the old width: if wide is 200,
		// right must land within 10 of 100.
		assertEquals("laid out again at the new size", wide / 2, right, wide / 20);
		text.setText("Hi");
		vertices = 0;
		text.draw(batch, 1);
		// "Hi" gives 2 characters times 20 floats, showing setText triggers a new layout.
		assertEquals(2 * 20, vertices);
	}

	@Test
	public void touchReachesTheHitActorThenEachListeningParentOnce() {
		List<String> got = new ArrayList<String>();
		IEventCallBack<TouchEvent> record = e -> got.add(e.getListenerTargetName());
		DisplayObjectContainer parent = new DisplayObjectContainer();
		parent.setName("parent");
		parent.setSize(100, 100);
		Sprite_m child = Sprite_m.getSprite_m("global/tl.png");
		child.setName("child");
		parent.addActor(child);
		UIManager.getInstance().getTipLay().addActor(parent);
		child.addEventListener("TouchDown", record);
		child.addEventListener("TouchDown", record);
		parent.addEventListener("TouchDown", record);
		// Touch y is flipped from stage coordinates with UILayHeight, as Start.tap does, so this
		// touches ten units above the layer's bottom-left.
		GdxHost.touch(game, 10, UIManager.UILayHeight - 10);
		// The name read is each listener's own target, so the child's two registrations yield one
		// "child" and then "parent".
		assertEquals(Arrays.asList("child", "parent"), got);
		child.setTouchable(Touchable.disabled);
		// With the child disabled, the parent's 100 by 100 area still takes the touch.
		GdxHost.touch(game, 10, UIManager.UILayHeight - 10);
		assertEquals(Arrays.asList("child", "parent", "parent"), got);
		parent.removeEventListener("TouchDown", record);
		// Removing an already removed listener is harmless, and with none left the touch records
		// nothing.
		parent.removeEventListener("TouchDown", record);
		GdxHost.touch(game, 10, UIManager.UILayHeight - 10);
		assertEquals(3, got.size());
	}

	@Test
	public void timersRunTheirCountAtTheirIntervalUntilRemoved() {
		List<String> ticks = new ArrayList<String>();
		TimerManager timers = TimerManager.getInstance();
		timers.addTimer("three", d -> ticks.add(d.getName()), 3, 100);
		timers.addTimer("stopped", d -> ticks.add(d.getName()), 5, 100);
		// 250 ms at interval 100 fires each timer twice (250, then 150, leaving 50), in insertion
		// order: four ticks.
		timers.update(250);
		assertEquals(4, ticks.size());
		timers.removeTime("stopped");
		// three has one run left, so 1000 ms fires it once and removes it; stopped was removed and
		// never fires again.
		timers.update(1000);
		assertEquals(Arrays.asList("three", "three", "stopped", "stopped", "three"), ticks);
	}

	@Test
	public void windowIsBuiltFromItsLayoutAndShownCentredOnItsLayer() {
		// The window is built from its exitWnd layout at construction, before show.
		UIWnd wnd = new UIWnd(UIManager.getInstance().getTipLay(), "exitWnd", UILayFixType.CenterMiddle);
		assertEquals(400, wnd.getWidth(), 0);
		assertEquals(210, wnd.getChildByName("btnSure").getX(), 0);
		assertEquals(140, wnd.getChildByName("btnSure").getWidth(), 0);
		wnd.show();
		assertSame(UIManager.getInstance().getTipLay(), wnd.getParent());
		// Centred horizontally: (960 - 400) / 2 = 280 on a layer 960 wide.
		assertEquals(280, wnd.getX(), 0);
		assertEquals(150, wnd.getY(), 0);
		wnd.hide();
		assertNull(wnd.getParent());
	}
}
