package com.Velnenor.plugins.UI;

/** 窗口定位方式 */
public enum UILayFixType {
	/** 居中 */
	CenterMiddle,
	/** 自定位置 */
	Custom
}
