/*
 * Main activity. It starts the libGDX game with a GameInstance bridge and sets up the carrier
 * billing, Huawei pay and analytics SDKs. buyItem looks the item up in ChargingPoint and keeps
 * itemId, proName and price in fields. It then picks carrier billing when the SIM is ready and the
 * operator code matches, and Huawei pay through GameBoxUtil otherwise. Both paths report back
 * through instance.notifyRes, and the callbacks read those shared fields when they run. Because of
 * that, starting a second purchase before the first callback overwrites the data the first one
 * will report.
 */
package com.veltatec.kxmmx.huawei;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.Velnenor.phonegame.GameValue;
import com.Velnenor.phonegame.GdxGame;
import com.android.huawei.pay.plugin.IPayHandler;
import com.android.huawei.pay.util.HuaweiPayUtil;
import com.android.huawei.pay.util.Rsa;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.huawei.gamebox.buoy.sdk.impl.BuoyOpenSDK;
import com.huawei.gamebox.buoy.sdk.util.DebugConfig;
import com.lylib.OBilling;
import com.ty.statisticsimp.TyStatic;
import com.umeng.analytics.game.UMGameAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class AndroidLauncher extends AndroidApplication {
    public String imei;
    AUtils au;
    String price;
    int itemId;
    String proName;
    /**
     * A static reference, set in onCreate, through which GameInstance reaches this activity; it is
     * null until then.
     */
    static AndroidLauncher context;
    GameInstance instance;
    /**
     * The device ID read back from imei.txt, or "" when the file could not be read.
     */
    private String mTxt;//读取的IMEI内容
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned before initialize starts the game, so GameInstance calls made during
        // startup already find a value.
        context = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SysApplication.getInstance().addActivity(context);
        instance = new GameInstance();
        instance.setShowLV(1);
        instance.setClearVer("XXL","ty","huawei");
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        initialize(new GdxGame(instance), config);

        GameInterface.initializeApp(context);
        OBilling.init(context);

        au = new AUtils(context);
        mTxt = au.readIMEI();
        imei = au.getIMEI();
        // isBuyEveryDay is set only when the saved file holds exactly the current device ID, so it
        // stays unset on a fresh install or a different device.
        if (mTxt!=null&&mTxt.equals(imei))
        {
            GameValue.isBuyEveryDay = true;
        }
        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(context);

        TyStatic.init(context);
        TyStatic.onCreate();
    }


    public int getChannIdMeta() {
        Context context = AndroidLauncher.this;
        int channel = 0;
        // Returns 0 when the package lookup fails; the value feeds the carrier pay code built in
        // buyItem.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            channel = info.metaData.getInt("tianyiGameChannelId");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

        /**
         * A purchase counts as successful only when returnCode is "0", errMsg is "success" and the
         * RSA signature check passes. A returnCode of "30002" reports failure without a message.
         * Every other case shows a toast but does not notify the game.
         */
        private IPayHandler payHandler = new IPayHandler() {
        @Override
        public void onFinish(Map<String, String> payResp) {
            String pay = "";
            if ("0".equals(payResp.get("returnCode"))) {
                if ("success".equals(payResp.get("errMsg"))) {
                    boolean success = false;
                    // When isCheckReturnCode is "yes", returnCode stays in the signed data;
                    // otherwise both keys are removed before the signature is checked.
                    if ((payResp.containsKey("isCheckReturnCode"))
                            && ("yes".equals(payResp
                            .get("isCheckReturnCode")))) {
                        payResp.remove("isCheckReturnCode");
                    } else {
                        payResp.remove("isCheckReturnCode");
                        payResp.remove("returnCode");
                    }
                    // sign is taken out of the map so that getSignData builds the string from the
                    // remaining fields only.
                    String sign = payResp.remove("sign");
                    String noSign = HuaweiPayUtil.getSignData(payResp);
                    success = Rsa
                            .doCheck(
                                    noSign,
                                    sign,
                                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqkOWgchAaGrHgZkhuWcDOFPeSaelXvMLbFpB6k3vi0iZctP9hNgZXGrpqYyQgFtkRhQ/WgXrlP+EKCoEFv89dP3ibsQow/yFPvwybsNHiYwzyw6XtDAnA1lReXfAhKmb8qMErLb9NYrZqMf4vlwBwVncONx+xfybr1h43mTA64zxUhfZ9wJlvU8defsrXTW/gZ0hHxEo17FJKXezWdV/Gw88ka4JuRVVsXleTg/ZuFgW3V5dmMjDFQY4Fq9kaAP79y11I3JVgp3dq9jfBlZoeY04rfDPFp9XxaIlII9rGThSiCbi+wXJsevvZnaZzq0xPUTCtcQnU1NnnEDMBug1VwIDAQAB");
                    if (success == true) {
                        System.out.println("验证成功");
                        // The price string is truncated to an int, so "10.00" is reported as 10
                        // and "0.10" as 0.
                        instance.notifyRes(itemId, true, (int) Double.parseDouble(price));
                        // 友盟统计打点
                        UMGameAgent.pay(Double.parseDouble(price), 0.0, 5);
                        pay = "支付成功";
                    } else {
                        System.out.println("验正失败");
                        instance.notifyRes(itemId, false, 0);
                        pay = "支付失败";
                    }
                } else {
                    DebugConfig.d("androidLauncher",
                            "pay failed errMsg= "
                                    + payResp.get("errMsg"));
                    pay = "支付失败";
                }
            } else if ("30002".equals(payResp.get("returnCode"))) {
                instance.notifyRes(itemId, false, 0);
            }
            // For "30002", pay is still "", so an empty toast is shown.
            Toast.makeText(context, pay, Toast.LENGTH_SHORT).show();

            DateFormat df = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS",
                    Locale.US);
            df.format(new Date());

        }
    };

    public void buyItem(int itemId) {
        int nPayType = 2;
        String nCode = null;
        Map<String, String> map = ChargingPoint.getMap();
        // The whole table is scanned; an unknown id leaves nCode null and the method does nothing.
        // For id 8, "008&复活&2.00" splits into code "008", name "复活" and price "2.00".
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey().equals(String.valueOf(itemId))) {
                String[] tempArr = entry.getValue().split("&");
                nCode = tempArr[0];
                proName = tempArr[1];
                price = tempArr[2];
            }
        }
        if (nCode != null) {
            // These fields are set before billing starts because the asynchronous callbacks read
            // them later.
            this.itemId = itemId;
            TyStatic.reportRequest(price);
            // 判断是否可以使用短代，判断是移动卡还是电信卡
            if (isCanUseSim() && isYiDongSim()) {
                // With channel 15 this gives "2143150000000"; a lookup failure gives channel 0 and
                // "214300000000".
                String nPayCode = "2143" + getChannIdMeta() + "0000000";// 2143+渠道号+7个0
                GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
                    @Override
                    public void onResult(int nResultCode, String nBillingIndex,
                                         Object arg2) {
                        // Result code 1 is a success and code 2 a failure; any other code is
                        // ignored and the game is not notified.
                        switch (nResultCode) {
                            case 1:
                                instance.notifyRes(itemId, true, 0);

                                // 友盟统计打点
                                UMGameAgent.pay(Double.parseDouble(price), 0.0, 5);
                                TyStatic.reportResult(true, price);
                                break;
                            case 2:
                                instance.notifyRes(itemId, false, 0);
                                TyStatic.reportResult(false, price);
                                break;
                            default:
                                break;
                        }
                    }
                };

                OBilling.startBilling(context);
                GameInterface.doBilling(context, 2, nPayType, nCode,
                        nPayCode, payCallback);
            } else {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd-hh-mm-ss-SSS",
                        Locale.US);
                // The request id is a timestamp down to milliseconds, so purchases in different
                // milliseconds get different ids.
                final String format = df.format(new Date());
                // Huawei pay is launched on the UI thread, whatever thread buyItem was called
                // from.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        GameBoxUtil.startPay(context, price, proName, proName, format, payHandler);
                    }
                });


            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The floating window is shown on resume and both windows are hidden in onPause, matching
        // the activity's visibility.
        BuoyOpenSDK.getIntance().showSmallWindow(context);

        UMGameAgent.onResume(context);
        TyStatic.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 隐藏悬浮窗
        BuoyOpenSDK.getIntance().hideSmallWindow(context);
        BuoyOpenSDK.getIntance().hideBigWindow(context);

        UMGameAgent.onPause(context);
        TyStatic.onPause();
    }

    public boolean isCanUseSim() {
        try {
            TelephonyManager mgr = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Only SIM_STATE_READY counts; a thrown exception also yields false.
            return TelephonyManager.SIM_STATE_READY == mgr.getSimState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isYiDongSim() {
        TelephonyManager telManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();

        if (operator != null) {
            // getSimOperator returns the MCC plus MNC; an empty string or any other code falls
            // through to false.
            if (operator.equals("46000") || operator.equals("46002")) {// 中国移动

                return true;
            }

        }
        return false;
    }

}
