/*
 * Handles the broadcast with action "com.huawei.gamebox.changeUserLogin". It reads an int flag
 * from the "gamebox_extra_data" bundle. When the flag is 1, it shows a toast and starts
 * MainActivity with the extra from=changeuserinfo. Any other action or value is ignored.
 */
package com.veltatec.kxmmx.huawei;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.huawei.gamebox.buoy.sdk.util.DebugConfig;

public class ChangeUserReceiver extends BroadcastReceiver {

    private static final String TAG = ChangeUserReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugConfig.d(TAG, "onReceive action=" + action);
        if ("com.huawei.gamebox.changeUserLogin".equals(action)) {
            Bundle extraData = intent
                    .getBundleExtra("gamebox_extra_data");
            // Defaults to 0 when the bundle is absent, so such broadcasts take no action.
            int value = 0;
            if (extraData != null) {
                value = extraData
                        .getInt("gamebox_changeUserLogin");

            }
            DebugConfig.d(TAG, "onReceive value=" + value);
            if (1 == value) {
                Toast.makeText(context, "即将跳转到首页", Toast.LENGTH_SHORT).show();
                Intent intent_Main = new Intent(context,
                        MainActivity.class);
                intent_Main.putExtra("from", "changeuserinfo");
                // A receiver's Context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent_Main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_Main);
            }
        }
    }
}
