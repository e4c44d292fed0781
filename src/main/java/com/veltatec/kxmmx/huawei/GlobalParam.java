/*
 * Pay RSA private key and floating-icon secret, kept as compile-time string constants.
 */
package com.veltatec.kxmmx.huawei;

public class GlobalParam {
	/** 支付私钥，发布前填入 */
	public static final String PAY_RSA_PRIVATE = "YOUR_PAY_RSA_PRIVATE";
	/** 浮标密钥，发布前填入 */
	public static final String BUO_SECRET = "YOUR_BUO_SECRET";
}
