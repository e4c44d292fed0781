/*
 * Singleton login background window built from the "loginBgWnd" layout and centered on the bottom
 * layer, below anything on the top layer.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;

/** 登录背景 */
public class LoginBgWnd extends UIWnd {
	private static LoginBgWnd _mInstance;

	public static LoginBgWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new LoginBgWnd();
		}
		return _mInstance;
	}

	private LoginBgWnd() {
		super(UIManager.getInstance().getBottomLay(), "loginBgWnd", UILayFixType.CenterMiddle);
	}
}
