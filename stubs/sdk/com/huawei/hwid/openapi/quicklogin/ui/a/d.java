// Stand-in for the quick-login web view's download listener: logs.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.webkit.DownloadListener;

class d implements DownloadListener {
	d(a d) {
	}

	@Override
	public void onDownloadStart(String url, String ua, String cd, String mime, long len) {
		android.util.Log.d("quicklogin", "download " + url);
	}
}
