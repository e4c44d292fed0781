/*
 * Shows a dialog that loads a URL in a WebView sized 318 by 280 dp, with a separate progress
 * dialog and a Handler-driven progressTimer alongside it. The constructor computes the pixel size
 * and pulls the phone number out of the URL. onCreate builds progressDialog first, because
 * initWebView hands it to progressTimer, and then attaches the web content. dismiss tears down the
 * WebView, layout and timer before closing the dialog. Both onCreate and reportResult send events
 * tagged "104", the latter carrying the phone number and a cancel or success outcome.
 */
package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class a extends Dialog {
    RelativeLayout webLayout = null;
    k progressDialog;
    f progressTimer = null;
    private String url;
    private Activity activity;
    private FrameLayout contentLayout;
    private FrameLayout.LayoutParams layoutParams;
    private Handler handler = null;
    private DisplayMetrics displayMetrics = new DisplayMetrics();
    WebView webView;
    private String mobilePhone = "";

    public a(Activity activity, String url) {
        super(activity,
                com.huawei.hwid.openapi.quicklogin.e.d.e(activity
                        .getApplicationContext(), "ql_dialog"));
        // The display metrics are needed before the layout size below can be converted from dp to
        // pixels.
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(this.displayMetrics);
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.0 this gives
        // 636 by 560.
        this.layoutParams = new FrameLayout.LayoutParams(
                (int) (318.0F * this.displayMetrics.density + 0.5F),
                (int) (280.0F * this.displayMetrics.density + 0.5F));
        this.url = url;
        this.activity = activity;
        // Read once here so reportResult can attach the number later without parsing the URL
        // again.
        this.mobilePhone = getMobilePhone(url);
    }

    // Takes the value of the "mobilephone" parameter, only when another parameter follows it.
    private String getMobilePhone(String source) {
        // Stays "" when the parameter is absent or last, so reportResult then attaches an empty
        // number.
        String phoneNumber = "";
        try {
            String paramName = "mobilephone=";
            if ((source != null) && (source.contains(paramName))) {
                // For "x?mobilephone=123&k=1" the tail is "123&k=1" and the result is "123"; for
                // "x?mobilephone=123" there is no "&" and the result stays "".
                String tail = source.substring(source
                        .indexOf(paramName) + paramName.length());
                if ((tail != null) && (tail.contains("&"))) {
                    phoneNumber = tail.substring(0,
                            tail.indexOf("&"));
                }
            }
        } catch (Exception ex) {
            com.huawei.hwid.openapi.quicklogin.e.b.e.b("", ex.getMessage(), ex);
        }
        return phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {

            // Both branches build the same k, so the SDK check changes nothing.
            this.progressDialog = new k(this.activity, null);
        } else {
            this.progressDialog = new k(this.activity, null);
        }

        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // progressDialog is configured here, before initWebView, because progressTimer is built
        // from this instance and would otherwise receive null.
        this.progressDialog.a(com.huawei.hwid.openapi.quicklogin.e.b.d.a(10100));
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setOnCancelListener(new b(this));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.contentLayout = new FrameLayout(getContext());
        // contentLayout must already exist, since initWebView adds webLayout to it.
        initWebView();
        addContentView(this.contentLayout, this.layoutParams);
        setOnShowListener(new c(this));
        // An event with code "104" is sent as soon as the dialog is created, separate from the
        // outcome event built in reportResult.
        com.huawei.hwid.openapi.quicklogin.datatype.e reportData = new com.huawei.hwid.openapi.quicklogin.datatype.e(
                this.activity.getApplicationContext(), "104");
        com.huawei.hwid.openapi.quicklogin.e.a.d.a().a(
                this.activity.getApplicationContext(), reportData);
    }

    private void initWebView() {
        this.webLayout = new RelativeLayout(getContext());
        this.webView = new WebView(getContext());
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new e(this));
        // Loading starts before the view is attached; the WebView stays INVISIBLE, so the page is
        // not shown when it first loads.
        this.webView.loadUrl(this.url);
        this.webView.setLayoutParams(this.layoutParams);
        this.webView.setVisibility(View.INVISIBLE);
        this.webView.getSettings().setSavePassword(false);
        this.webView.setDownloadListener(new d(this));
        this.webLayout.addView(this.webView);
        this.contentLayout.addView(this.webLayout, this.layoutParams);
        // The Handler binds to the thread running onCreate, which is the thread progressTimer
        // posts to.
        this.handler = new Handler();
        this.progressTimer = new f(this.progressDialog, this.handler);
    }

    @Override
    public void dismiss() {
        try {
            // The progress dialog is closed first so it cannot outlive this dialog.
            this.progressDialog.dismiss();
            com.huawei.hwid.openapi.quicklogin.e.j.c(getContext());
            if (this.webView != null) {
                this.webView.stopLoading();
                this.webView.clearHistory();
                if (this.webLayout != null) {
                    // The WebView is detached from its parent before destroy() so the layout no
                    // longer holds a destroyed view.
                    this.webLayout.removeView(this.webView);
                }
                this.webView.removeAllViews();
                this.webView.freeMemory();
                this.webView.destroy();
                this.webView = null;
            }
            if (this.webLayout != null) {
                this.webLayout.removeAllViews();
                this.webLayout = null;
            }
            // If any earlier step throws, the catch below only logs it, so neither this call nor
            // super.dismiss runs and the dialog stays open.
            this.progressTimer.a();
            super.dismiss();
            return;
        } catch (Exception ex) {
            com.huawei.hwid.openapi.quicklogin.e.b.e.b("HwIDOpenSDK",
                    com.huawei.hwid.openapi.quicklogin.e.b.l.a(ex.toString()), ex);
        }
    }

    private void reportResult(boolean cancelled) {
        com.huawei.hwid.openapi.quicklogin.datatype.e event = new com.huawei.hwid.openapi.quicklogin.datatype.e(
                this.activity.getApplicationContext(), "104");
        // cancelled selects "cancel" for both text fields; otherwise they are "" and "success".
        // The phone number is attached in either case.
        event.a(System.currentTimeMillis());
        if (cancelled) {
            event.b("cancel");
            event.a(this.mobilePhone);
            event.c("cancel");
        } else {
            event.b("");
            event.a(this.mobilePhone);
            event.c("success");
        }
        com.huawei.hwid.openapi.quicklogin.e.a.d.a()
                .c(this.activity.getApplicationContext(), event);
    }
}
