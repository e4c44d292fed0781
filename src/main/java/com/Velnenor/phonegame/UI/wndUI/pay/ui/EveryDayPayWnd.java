/*
 * A single shared popup window, built from the "EveryDayWnd" layout on the top UI layer, offers
 * purchase 23. Both buttons share one touch-down handler that calls GdxGame.BuyItem(23). show()
 * opens the window only when PayInfoMgr allows popup 23. It then refreshes the price and button
 * textures and, when GameValue.isAllOnClick is set and the daily purchase has not been made, makes
 * a faint full-size image buy on any touch.
 */
package com.Velnenor.phonegame.UI.wndUI.pay.ui;

import com.Velnenor.phonegame.GameUtils;
import com.Velnenor.phonegame.GameValue;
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
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class EveryDayPayWnd extends UIWnd{
	private static EveryDayPayWnd mInstance;
	/**
	 * Shared by both buttons and, in some showings, by the background image, so a touch on any of
	 * them starts purchase 23.
	 */
	private IEventCallBack<TouchEvent> OnTouchDown = new IEventCallBack<TouchEvent>() {
		public void onEventCallBack(TouchEvent e) {
			GdxGame.getInstance().BuyItem(23);
		}
	};
	public static EveryDayPayWnd getInstance() {
		if (mInstance == null) {
			mInstance = new EveryDayPayWnd();
		}
		return mInstance;
	}
	private Sprite_m costTips;
	private Sprite_m btnBuy;
	private Sprite_m btnGou;
	private Sprite_m allImg;
	private SeriesSprite chuiziNum;
	private SeriesSprite TntNum;
	private SeriesSprite TimeNum;
	
	public EveryDayPayWnd() {
		// Built from the "EveryDayWnd" layout on the top UI layer, then moved to (200, 70).
		super(UIManager.getInstance().getTopLay(), "EveryDayWnd", UILayFixType.Custom);
		setPosition(200, 70);
		costTips = findActor("spPayPrice");
		
		btnBuy = (Sprite_m) getChildByName("btnLingqu");
		btnGou = (Sprite_m) getChildByName("btnGG");
		allImg = Sprite_m.getSprite_m("backBG.png");
		chuiziNum = SeriesSprite.getObj();
		TntNum = SeriesSprite.getObj();
		TimeNum = SeriesSprite.getObj();
		chuiziNum.setPosition(124, 155);
		TntNum.setPosition(274, 155);
		TimeNum.setPosition(423, 155);
		chuiziNum.setDisplay(GameUtils.getAssetUrl(26, 15),-3);
		TntNum.setDisplay(GameUtils.getAssetUrl(26, 10),-3);
		TimeNum.setDisplay(GameUtils.getAssetUrl(26, 20),-3);
		addActor(chuiziNum);
		addActor(TntNum);
		addActor(TimeNum);
		
		// The image is added after the number sprites, so it sits above them. At alpha 0.01 it is
		// barely visible, yet it still receives touches once it is enabled.
		addActor(allImg);
		allImg.setPosition(280, 210);
		allImg.setScale(960, 540);
		allImg.getColor().a = 0.01f;
		btnBuy.addEventListener("TouchDown", OnTouchDown);
		btnGou.addEventListener("TouchDown", OnTouchDown);
	}
	public static int count = 0;
	@Override
	public void show() {
		// Disabled at every show, so the image only catches touches when the check below enables
		// it again.
		allImg.setTouchable(Touchable.disabled);
		if(PayInfoMgr.getInstance().getPopupOnOff(23)){
			super.show();
		}
		// count grows on every call, even when the popup check keeps the window closed. After the
		// increment it is at least 1, so the hide-gif step depends only on mClearLv being 3.
		count += 1;
		if(GameValue.isAllOnClick && !GameValue.isBuyEveryDay){
			allImg.setTouchable(Touchable.enabled);
			allImg.addEventListener("TouchDown", OnTouchDown);
		}
		if(count>=1&&PayInfoMgr.mClearLv ==3){
			//隐藏关卡gif
			PayInfoMgr.getInstance().setHideGif(23);
		}
		AudioUrl.getInstance().playSound("audio/windowsShow.mp3");
		costTips.setTexture(PayInfoMgr.getInstance().getPayPriceParth(23));
		
		((Sprite_m)getChildByName("btnLingqu")).setTexture(PayInfoMgr.getBuyBtnName());
	}
}
