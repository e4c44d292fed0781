// Stand-in for the quick-login web view's client: shows the page when loaded.
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class e extends WebViewClient {
	private final a d;

	e(a d) {
		this.d = d;
	}

	@Override
	public void onPageFinished(WebView v, String url) {
		v.setVisibility(android.view.View.VISIBLE);
		if (d.progressDialog != null) d.progressDialog.dismiss();
	}
}
