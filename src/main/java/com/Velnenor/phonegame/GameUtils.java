/*
 * Builds image-number asset paths, e.g. type 2, num 150 gives "num/2/150".
 */
package com.Velnenor.phonegame;

public class GameUtils {
	/** 图片数字的地址：num/字体类型/数字，供SeriesSprite显示 */
	public static String getAssetUrl(int type, int num) {
		return "num/" + type + "/" + num;
	}
}
