/*
 * Builds a Huawei pay order and signs it with the private key from GlobalParam. It then hands the
 * order and signature to MobileSecurePayHelper, and the result arrives in the caller's
 * IPayHandler. Only the six fields put in orderInfo are signed. userName, serviceCatalog, showLog
 * and screentOrient are added to the request map afterwards and are not covered by the signature.
 * startPay just forwards to pay.
 */
package com.veltatec.kxmmx.huawei;

import android.app.Activity;
import android.content.res.Configuration;

import com.android.huawei.pay.plugin.IHuaweiPay;
import com.android.huawei.pay.plugin.IPayHandler;
import com.android.huawei.pay.plugin.MobileSecurePayHelper;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

import java.util.HashMap;
import java.util.Map;

public class GameBoxUtil {
	public static final String TAG = GameBoxUtil.class.getSimpleName();

	public static void pay(Activity ma, String amount, String productName, String productDesc, String requestId, IPayHandler pay) {
		Map<String, String> orderInfo = new HashMap<String, String>();
		orderInfo.put("userID", "YOUR_HUAWEI_PAY_USER_ID");
		orderInfo.put("applicationID", "YOUR_HUAWEI_APP_ID");
		orderInfo.put("amount", amount);
		orderInfo.put("productName", productName);
		orderInfo.put("productDesc",productDesc);
		// 商户的order_id
		orderInfo.put("requestId", requestId);
		// 计算sginature
		String noSign = HuaweiPayUtil.getSignData(orderInfo);
		DebugConfig.d("startPay", "noSign：" + noSign);

		String sign = Rsa.sign(noSign, GlobalParam.PAY_RSA_PRIVATE);
		DebugConfig.d("startPay", "sign： " + sign);
		Rsa.doCheck(noSign, sign, "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqkOWgchAaGrHgZkhuWcDOFPeSaelXvMLbFpB6k3vi0iZctP9hNgZXGrpqYyQgFtkRhQ/WgXrlP+EKCoEFv89dP3ibsQow/yFPvwybsNHiYwzyw6XtDAnA1lReXfAhKmb8qMErLb9NYrZqMf4vlwBwVncONx+xfybr1h43mTA64zxUhfZ9wJlvU8defsrXTW/gZ0hHxEo17FJKXezWdV/Gw88ka4JuRVVsXleTg/ZuFgW3V5dmMjDFQY4Fq9kaAP79y11I3JVgp3dq9jfBlZoeY04rfDPFp9XxaIlII9rGThSiCbi+wXJsevvZnaZzq0xPUTCtcQnU1NnnEDMBug1VwIDAQAB");

		// The request map must repeat the signed values exactly, or the sign sent with it will not
		// match them.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("amount", amount);
		map.put("productName", productName);
		map.put("requestId", requestId);
		map.put("productDesc", productDesc);
		map.put("userName", "Example Studio");
		map.put("applicationID", "YOUR_HUAWEI_APP_ID");
		map.put("userID", "YOUR_HUAWEI_PAY_USER_ID");
		map.put("sign", sign);
		map.put("serviceCatalog", "X6");
		map.put("showLog",true);
		int orientation = ma.getResources().getConfiguration().orientation;

		// Landscape is sent as 2, and portrait or any other orientation as 1.
		if(orientation == Configuration.ORIENTATION_LANDSCAPE){
			map.put("screentOrient", 2);
		}else{
			map.put("screentOrient", 1);
		}

		DebugConfig.d("startPay", "pay info : " + map.toString());

		IHuaweiPay iPay = new MobileSecurePayHelper();
		iPay.startPay(ma, map, pay);
	}

	/*
	 * 支付调用入口
	 */
	public static void startPay(Activity ma, String amount, String productName, String productDesc,
			String requestId, IPayHandler pay) {
		pay(ma, amount, productName, productDesc, requestId, pay);
	}

}
