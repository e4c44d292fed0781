package com.huawei.hwid.openapi.quicklogin.ui.a;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class a extends Dialog {
    RelativeLayout a = null;
    k e_3;
    f b = null;
    private String d_3;
    private Activity f;
    private FrameLayout h;
    private FrameLayout.LayoutParams c;
    private Handler i = null;
    private DisplayMetrics j_2 = new DisplayMetrics();
    WebView g;
    private String k = "";

    public a(Activity activity, String url) {
        super(activity,
                com.huawei.hwid.openapi.quicklogin.e.d.e(activity
                        .getApplicationContext(), "ql_dialog"));
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(this.j_2);
        this.c = new FrameLayout.LayoutParams(
                (int) (318.0F * this.j_2.density + 0.5F),
                (int) (280.0F * this.j_2.density + 0.5F));
        this.d_3 = url;
        this.f = activity;
        this.k = a(url);
    }

    // Takes the value of the "mobilephone" parameter, only when another parameter follows it.
    private String a(String source) {
        String phoneNumber = "";
        try {
            String tmpString = "mobilephone=";
            if ((source != null) && (source.contains(tmpString))) {
                int tmpInt = tmpString.length();
                String tail = source.substring(source
                        .indexOf(tmpString) + tmpInt);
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
        if (Build.VERSION.SDK_INT > 10) {

            this.e_3 = new k(this.f, null);
        } else {
            this.e_3 = new k(this.f, null);
        }

        this.e_3.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.e_3.a(com.huawei.hwid.openapi.quicklogin.e.b.d.a(10100));
        this.e_3.setCanceledOnTouchOutside(false);
        this.e_3.setOnCancelListener(new b(this));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.h = new FrameLayout(getContext());
        a();
        addContentView(this.h, this.c);
        setOnShowListener(new c(this));
        com.huawei.hwid.openapi.quicklogin.datatype.e reportData = new com.huawei.hwid.openapi.quicklogin.datatype.e(
                this.f.getApplicationContext(), "104");
        com.huawei.hwid.openapi.quicklogin.e.a.d.a().a(
                this.f.getApplicationContext(), reportData);
    }

    private void a() {
        this.a = new RelativeLayout(getContext());
        this.g = new WebView(getContext());
        this.g.setVerticalScrollBarEnabled(false);
        this.g.setHorizontalScrollBarEnabled(false);
        this.g.getSettings().setJavaScriptEnabled(true);
        this.g.setWebViewClient(new e(this));
        this.g.loadUrl(this.d_3);
        this.g.setLayoutParams(this.c);
        this.g.setVisibility(4);
        this.g.getSettings().setSavePassword(false);
        this.g.setDownloadListener(new d(this));
        this.a.addView(this.g);
        this.h.addView(this.a, this.c);
        this.i = new Handler();
        this.b = new f(this.e_3, this.i);
    }

    @Override
    public void dismiss() {
        try {
            this.e_3.dismiss();
            com.huawei.hwid.openapi.quicklogin.e.j.c(getContext());
            if (this.g != null) {
                this.g.stopLoading();
                this.g.clearHistory();
                if (this.a != null) {
                    this.a.removeView(this.g);
                }
                this.g.removeAllViews();
                this.g.freeMemory();
                this.g.destroy();
                this.g = null;
            }
            if (this.a != null) {
                this.a.removeAllViews();
                this.a = null;
            }
            this.b.a();
            super.dismiss();
            return;
        } catch (Exception ex) {
            com.huawei.hwid.openapi.quicklogin.e.b.e.b("HwIDOpenSDK",
                    com.huawei.hwid.openapi.quicklogin.e.b.l.a(ex.toString()), ex);
        }
    }

    private void a(boolean cancelled) {
        com.huawei.hwid.openapi.quicklogin.datatype.e event = new com.huawei.hwid.openapi.quicklogin.datatype.e(
                this.f.getApplicationContext(), "104");
        event.a(System.currentTimeMillis());
        if (cancelled) {
            event.b("cancel");
            event.a(this.k);
            event.c("cancel");
        } else {
            event.b("");
            event.a(this.k);
            event.c("success");
        }
        com.huawei.hwid.openapi.quicklogin.e.a.d.a()
                .c(this.f.getApplicationContext(), event);
    }
}
