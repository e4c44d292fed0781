/*
 * Singleton logo window built from the "logoWnd" layout and centered on the top layer, so it draws
 * above bottom-layer windows.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;

/** 标志 */
public class LogoWnd extends UIWnd {
	private static LogoWnd _mInstance;

	public static LogoWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new LogoWnd();
		}
		return _mInstance;
	}

	private LogoWnd() {
		super(UIManager.getInstance().getTopLay(), "logoWnd", UILayFixType.CenterMiddle);
	}
}
