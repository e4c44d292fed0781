/*
 * Tip-layer window that offers purchase 9. On success, notifyRes clears mIsBecomeFail, hides this
 * window, raises MaxScene and restarts the current scene. Closing it instead may fall back to the
 * lost window, depending on the flag.
 */
package com.Velnenor.phonegame.UI.wndUI.pay.ui;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.wndUI.GameLostWnd;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;

/** 强行闯关（计费点9） */
public class UnLockWnd extends UIWnd {
	private static UnLockWnd _mInstance;
	/** 由结算窗的下一关打开，关闭时退回本关结算窗 */
	public boolean mIsBecomeFail;

	public static UnLockWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new UnLockWnd();
		}
		return _mInstance;
	}

	private UnLockWnd() {
		super(UIManager.getInstance().getTipLay(), "unLockWnd", UILayFixType.CenterMiddle);
		IEventCallBack<TouchEvent> onClick = new IEventCallBack<TouchEvent>() {
			@Override
			public void onEventCallBack(TouchEvent e) {
				if (e.getListenerTargetName().equals("btnBuy")) {
					GdxGame.getInstance().BuyItem(9);
					// Returning keeps the window open while the purchase is pending; notifyRes
					// closes it on success.
					return;
				}
				hide();
				if (mIsBecomeFail) {
					// The scene number steps back before the lost window shows, e.g. from 6 to 5.
					GameValue.mCurrScene--;
					GameLostWnd.getInstance().show();
				}
			}
		};
		getChildByName("btnBuy").addEventListener("TouchDown", onClick);
		getChildByName("btnClose").addEventListener("TouchDown", onClick);
	}
}
