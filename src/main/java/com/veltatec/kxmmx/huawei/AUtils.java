/*
 * Saves the device ID to imei.txt on external storage and reads it back. It also fetches the ID
 * from TelephonyManager and starts a phone call. AndroidLauncher compares the saved value with the
 * live ID to decide a flag, and the game reaches writeIMEI and callPhone through GameInstance.
 */
package com.veltatec.kxmmx.huawei;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class AUtils {
    public AUtils(AndroidLauncher context) {
        this.context = context;
    }

    private AndroidLauncher context;
    public void writeIMEI() {
        // The file goes in the external storage root, so the same path is read by readIMEI.
        File file = new File(Environment.getExternalStorageDirectory(), "imei.txt");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            String info = getIMEI();
            fos.write(info.getBytes());
            Log.e("**********************", "写入成功：");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String readIMEI() {
        // Any failure, including a missing file, makes the result "", which can never equal a
        // non-empty device ID.
        String res = "";
        try {
            File file = new File(Environment.getExternalStorageDirectory(), "imei.txt");
            FileInputStream fis = new FileInputStream(file);
            // The buffer is sized from available(), and the bytes are decoded with the platform
            // default charset.
            int length = fis.available();
            byte[] buffer = new byte[length];
            fis.read(buffer);
            res = new String(buffer);
            Log.e("**********************", "读取成功：" + res);
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
            res = "";
        }
        return res;
    }

    public String getIMEI() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(AndroidLauncher.TELEPHONY_SERVICE);
        return tm.getDeviceId();
    }

    public void callPhone() {
        Intent intent = new Intent();
        // ACTION_CALL places the call directly rather than opening the dialer, which Android
        // allows only with the CALL_PHONE permission.
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:5550100"));
        context.startActivity(intent);
    }


}
