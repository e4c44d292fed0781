/*
 * A singleton confirm dialog on the tip layer that asks whether to quit: btnContinue only hides
 * it, while btnSure calls GdxGame.exitGame and then hides it; show plays a sound before the base
 * show.
 */
package com.Velnenor.phonegame.UI.wndUI;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.constants.AudioUrl;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;

public class ExitWnd extends UIWnd {

	private static ExitWnd _mInstance;
	public static ExitWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new ExitWnd();
		}
		return _mInstance;
	}
	
	@Override
	public void show() {
		AudioUrl.getInstance().playSound("audio/windowsShow.mp3");
		super.show();
	}
	private IEventCallBack<TouchEvent> ICOnclick = new IEventCallBack<TouchEvent>() {

		@Override
		public void onEventCallBack(TouchEvent event) {

			// Both buttons share this listener and are told apart by target name; any other name
			// is ignored.
			if (event.getListenerTargetName().equals("btnContinue")) {
				hide();
			} else if (event.getListenerTargetName().equals("btnSure")) {
				GdxGame.getInstance().exitGame();
				hide();
			}
		}
	};
	private ExitWnd() {
		
		super(UIManager.getInstance().getTipLay(), "exitWnd",UILayFixType.CenterMiddle);
		getChildByName("btnContinue").addEventListener("TouchDown",ICOnclick);
		getChildByName("btnSure").addEventListener("TouchDown",ICOnclick);
		// This runs only once, when the singleton is first built, not on each show.
		GameValue.getInstance().savePreferencesData();
			
	}

}
