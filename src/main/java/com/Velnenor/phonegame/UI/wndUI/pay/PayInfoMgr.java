/*
 * Holds payment display settings as statics driven by mClearLv, which the platform sets through
 * AbsGdxGameInterface.setShowLV.
 */
package com.Velnenor.phonegame.UI.wndUI.pay;

import com.badlogic.gdx.utils.IntSet;

/**
 * 计费显示：mClearLv为资费清晰等级，0不弹计费窗，1整窗点击即购买，3最清晰
 */
public class PayInfoMgr {
	private static PayInfoMgr _mInstance;
	public static int mClearLv = 1;
	/** 窗口纵向偏移 */
	public static int windowsBiasY = 20;
	public static boolean isOutWnd;
	/** 整个窗口响应购买 */
	public static boolean mIsNormalTouch;
	/** 已隐藏关卡gif的计费点 */
	public final IntSet mHideGif = new IntSet();

	public static PayInfoMgr getInstance() {
		if (_mInstance == null) {
			_mInstance = new PayInfoMgr();
		}
		return _mInstance;
	}

	public void initPayInfo() {
		// This is derived from mClearLv, so it has to be recomputed after the level changes, which
		// refreshLv does.
		mIsNormalTouch = mClearLv == 1;
	}

	public void refreshLv() {
		initPayInfo();
	}

	public boolean getPopupOnOff(int id) {
		// The id is ignored; any level above 0 allows the popup.
		return mClearLv > 0;
	}

	public void setHideGif(int id) {
		mHideGif.add(id);
	}

	/** 计费点的资费图 */
	public String getPayPriceParth(int id) {
		// For example, id 21 gives "pay/price21.png".
		return "pay/price" + id + ".png";
	}

	/** 清晰等级3显示“购买”，否则“领取” */
	public static String getBuyBtnName() {
		return mClearLv == 3 ? "pay/btnBuy.png" : "pay/btnLingqu.png";
	}
}
