/*
 * A single shared popup on the tip layer, built from the "buyWelcomeGiftWnd" layout, offers
 * purchase 11. show() opens it only when PayInfoMgr allows popup 11, refreshes the level, price
 * and button textures, and attaches the touch handler through addEvent. onHide detaches that
 * handler through removeEvent, so listeners exist only between a show and the next hide. The
 * handler hides the window and buys unless the close button was touched.
 */
package com.Velnenor.phonegame.UI.wndUI.pay.ui;

import com.Velnenor.phonegame.GameUtils;
import com.Velnenor.phonegame.GdxGame;
import com.Velnenor.phonegame.UI.constants.AudioUrl;
import com.Velnenor.phonegame.UI.wndUI.pay.PayInfoMgr;
import com.Velnenor.plugins.UI.UILayFixType;
import com.Velnenor.plugins.UI.UIManager;
import com.Velnenor.plugins.UI.UIWnd;
import com.Velnenor.plugins.display.SeriesSprite;
import com.Velnenor.plugins.display.Sprite_m;
import com.Velnenor.plugins.eventHandle.IEventCallBack;
import com.Velnenor.plugins.eventHandle.TouchEvent;

/**
 * 首次进入关卡弹出礼包
 *
 */
public class WelcomeGiftWnd extends UIWnd {
	private static WelcomeGiftWnd _mInstance;

	public static WelcomeGiftWnd getInstance() {
		if (_mInstance == null) {
			_mInstance = new WelcomeGiftWnd();
		}
		return _mInstance;
	}
	private Sprite_m costTips;
	/**
	 * Hides the window first, then buys item 11 for every listener target except btnClose, so the
	 * close button only dismisses.
	 */
	private IEventCallBack<TouchEvent> ICOnclick = new IEventCallBack<TouchEvent>() {
		@Override
		public void onEventCallBack(TouchEvent e) {
			WelcomeGiftWnd.this.hide();
			if (!e.getListenerTargetName().equals("btnClose")) {
				GdxGame.getInstance().BuyItem(11);
			}
		}
	};

	private WelcomeGiftWnd() {
		super(UIManager.getInstance().getTipLay(), "buyWelcomeGiftWnd",UILayFixType.Custom);

		// An x of 480 minus half the window width centres the window on x 480; a 400-wide window
		// lands at 280.
		setPosition(
				480 - this.getWidth() / 2,
				50);
		costTips = findActor("spPayPrice");
		// Top padding is windowsBiasY minus 40, or windowsBiasY plus 10 when isOutWnd is false.
		// Left padding centres the window in the layer: a 960-wide layer with a 400-wide window
		// gives (960 - 400) / 2 = 180.
		mPaddingTop = PayInfoMgr.windowsBiasY-40;
		
		if(!PayInfoMgr.isOutWnd){
			mPaddingTop = PayInfoMgr.windowsBiasY +10;
		}
		mPaddingLeft = (int) (UIManager.UILayWidth - this.getWidth()) / 2;
		
		chuiziNum = SeriesSprite.getObj();
		TntNum = SeriesSprite.getObj();
		TimeNum = SeriesSprite.getObj();
		chuiziNum.setPosition(124, 155);
		TntNum.setPosition(274, 155);
		TimeNum.setPosition(423, 155);
		chuiziNum.setDisplay(GameUtils.getAssetUrl(26, 3),-3);
		TntNum.setDisplay(GameUtils.getAssetUrl(26, 3),-3);
		TimeNum.setDisplay(GameUtils.getAssetUrl(26, 3),-3);
		addActor(chuiziNum);
		addActor(TntNum);
		addActor(TimeNum);
		
	}
	public static int count = 0;
	@Override
	public void show() {
		if(PayInfoMgr.getInstance().getPopupOnOff(11)){
			 super.show();
		}
		// count and every step below run even when getPopupOnOff(11) kept the window closed.
		count += 1;
			if(count>=1&&PayInfoMgr.mClearLv ==3){
				//隐藏关卡gif
				PayInfoMgr.getInstance().setHideGif(11);
			}
			AudioUrl.getInstance().playSound("audio/windowsShow.mp3");
			//刷新前关卡等级
			PayInfoMgr.getInstance().refreshLv();
			costTips.setTexture(PayInfoMgr.getInstance().getPayPriceParth(11));
			
			addEvent();
			((Sprite_m)getChildByName("btnGoPlay")).setTexture(PayInfoMgr.getBuyBtnName());
	}

	/**
	 * With probability just under one half, moves btnGG to btnXX's spot and btnClose to btnGG's
	 * former spot. btnGG's coordinates are read first because they are overwritten.
	 */
	private void changeBtnPos() {
		float GGXX = getChildByName("btnGG").getX();
		float GGYY = getChildByName("btnGG").getY();
		if (Math.random() > 0.5) {
			getChildByName("btnGG")
					.setX(getChildByName("btnXX").getX());
			getChildByName("btnGG")
					.setY(getChildByName("btnXX").getY());
			getChildByName("btnClose").setPosition(GGXX, GGYY);
		}
	}

	/**
	 * With mIsNormalTouch set, the whole window listens and the method returns before btnGoPlay
	 * gets a listener; otherwise only the three buttons listen.
	 */
	private void addEvent() {
		getChildByName("btnClose").addEventListener("TouchDown",ICOnclick);
		getChildByName("btnGG").addEventListener("TouchDown",ICOnclick);
		if(PayInfoMgr.mIsNormalTouch){
			addEventListener("TouchDown", ICOnclick);return;
		}
		getChildByName("btnGoPlay").addEventListener("TouchDown",ICOnclick);
	}

	/**
	 * Removes the handler from all four possible targets, so either branch of addEvent is undone.
	 */
	private void removeEvent() {
		removeEventListener("TouchDown", ICOnclick);
		getChildByName("btnGoPlay").removeEventListener("TouchDown",ICOnclick);
		getChildByName("btnGG").removeEventListener("TouchDown",ICOnclick);
		getChildByName("btnClose").removeEventListener("TouchDown",ICOnclick);
	}
	private SeriesSprite chuiziNum;
	private SeriesSprite TntNum;
	private SeriesSprite TimeNum;

	@Override
	protected void onHide() {
		super.onHide();
		removeEvent();

	}
}
