// Stand-in for the Huawei ID SDK's entry: logs.
package com.huawei.hwid.openapi;

public class OpenHwID {
	public static void releaseResouce() {
		android.util.Log.d("OpenHwID", "releaseResouce");
	}
}
