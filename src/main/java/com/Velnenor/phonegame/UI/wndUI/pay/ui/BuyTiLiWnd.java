/*
 * Stamina refill window on the tip layer. Its buy button starts purchase 21 through GdxGame. The
 * refill to MAX_TILI and the closing of this window happen later in AbsGdxGameInterface.notifyRes.
 */
package com.Velnenor.phonegame.UI.wndUI.pay.ui;

import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;

/** 购买体力（计费点21） */
public class BuyTiLiWnd extends UIWnd {
	private static BuyTiLiWnd _mInstance;

	public static BuyTiLiWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new BuyTiLiWnd();
		}
		return _mInstance;
	}

	private BuyTiLiWnd() {
		super(UIManager.getInstance().getTipLay(), "buyTiLiWnd", UILayFixType.CenterMiddle);
		// One callback serves both buttons by checking the touched child's name, so any touch not
		// on btnBuy closes the window.
		IEventCallBack<TouchEvent> onClick = new IEventCallBack<TouchEvent>() {
			@Override
			public void onEventCallBack(TouchEvent e) {
				if (e.getListenerTargetName().equals("btnBuy")) {
					GdxGame.getInstance().BuyItem(21);
				} else {
					hide();
				}
			}
		};
		getChildByName("btnBuy").addEventListener("TouchDown", onClick);
		getChildByName("btnClose").addEventListener("TouchDown", onClick);
	}
}
