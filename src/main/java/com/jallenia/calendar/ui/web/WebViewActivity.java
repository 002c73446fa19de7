/*
 * Displays a web page in its own screen. Companion.start puts the address into the "url" extra,
 * and initVar copies it into the url field. initView then builds a FixedWebView on the application
 * context and adds it full-size to page_layout. It makes both top-bar buttons finish the activity,
 * configures settings and clients, and loads url only if it is non-null. Titles reported by the
 * page replace the header text unless they look like an address. shouldShowAdOnExit returns false
 * only for pages under the policy, service or member address prefixes.
 */
package com.jallenia.calendar.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallenia.base.base.BaseViewModel;
import com.jallenia.base.util.KoinPropertyUtilsKt;
import com.jallenia.base.view.FixedWebView;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWebviewBinding;
import com.gyf.immersionbar.ImmersionBar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewActivity extends AdBaseActivity<BaseViewModel<?>, ActivityWebviewBinding> {

    public static final Companion Companion = new Companion(null);

    /** Opens url in this screen (Companion.start, as Kotlin callers name it). */
    public static void start(Context context, String url) {
        Companion.start(context, url);
    }

    /**
     * These view fields are assigned in initView; each read below throws
     * UninitializedPropertyAccessException if the field is still null.
     */
    private LinearLayout pageLayout;

    private FixedWebView webView;

    private ImageView closeButton;

    private ImageView goBackButton;

    private TextView titleView;

    /**
     * Null when the launching intent has no "url" extra; initView then loads nothing and
     * shouldShowAdOnExit returns true.
     */
    private String url;

    @Override
    public boolean shouldShowAdOnExit() {
        // The prefix match is case-sensitive. A null url gives true; a url that starts with the
        // policy, service or member address gives false; any other url gives true.
        return (url == null || !(StringsKt.startsWith(url, KoinPropertyUtilsKt.getPolicyUrl(), false) || StringsKt.startsWith(url, KoinPropertyUtilsKt.getServiceUrl(), false) || StringsKt.startsWith(url, KoinPropertyUtilsKt.getMemberUrl(), false))) ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }


    @Override
    protected void initVar() {
        this.url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.title_bar))
                .statusBarDarkFont(true)
                .init();

        View findViewById = findViewById(R.id.page_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.pageLayout = (LinearLayout) findViewById;

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The web view is created on the application context and added in code rather than
        // declared in the layout file.
        FixedWebView fixedWebView = new FixedWebView(applicationContext);
        this.webView = fixedWebView;
        // On current Android versions, third-party cookies are off by default for each WebView, so
        // they must be switched on per view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(fixedWebView, true);

        View findViewById2 = findViewById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById2;
        this.closeButton = imageView;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ivClose");
            imageView = null;
        }
        imageView.setOnClickListener(view -> onCloseClick(WebViewActivity.this, view));

        LinearLayout linearLayout = this.pageLayout;
        FixedWebView fixedWebView2 = null;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPageLayout");
            linearLayout = null;
        }
        FixedWebView fixedWebView3 = this.webView;
        if (fixedWebView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            fixedWebView3 = null;
        }
        // -1 is MATCH_PARENT, so the web view fills page_layout in both directions.
        linearLayout.addView(fixedWebView3, new LinearLayout.LayoutParams(-1, -1));

        View findViewById3 = findViewById(R.id.goback_btn);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.goBackButton = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.title_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.titleView = (TextView) findViewById4;
        ImageView imageView2 = this.goBackButton;
        if (imageView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gobackBtn");
            imageView2 = null;
        }
        // Back does not step through the page history; like the close button, it finishes the
        // activity.
        imageView2.setOnClickListener(view -> onGoBackClick(WebViewActivity.this, view));

        FixedWebView fixedWebView4 = this.webView;
        if (fixedWebView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            fixedWebView4 = null;
        }
        // Settings and clients are applied before loadUrl so the first page already loads with
        // them.
        configureWebView(fixedWebView4);

        String str = this.url;
        if (str != null) {
            FixedWebView fixedWebView5 = this.webView;
            if (fixedWebView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("webView");
            } else {
                fixedWebView2 = fixedWebView5;
            }
            fixedWebView2.loadUrl(str);
        }
    }

    @Override
    protected void initDataObserver() {
    }

    public static final class Companion {
        /**
         * Synthetic constructor that Kotlin uses to reach the private one; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final void start(Context context, String str) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Throws if url is null, so callers cannot open this screen without an address.
            Intrinsics.checkNotNullParameter(str, "url");
            Intent intent = new Intent(context, (Class<?>) WebViewActivity.class);
            intent.putExtra("url", str);
            context.startActivity(intent);
        }
    }

    /**
     * Both handlers take the outer activity as an explicit parameter and simply finish it.
     */
    private static final void onGoBackClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        webViewActivity.finish();
    }

    private static final void onCloseClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        webViewActivity.finish();
    }

    private final void configureWebView(WebView webView) {
        // Gives the web view input focus at once, so page fields can receive typing without an
        // extra tap.
        webView.requestFocusFromTouch();
        WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        WebSettings webSettings = settings;
        webSettings.setSupportZoom(true);
        // Page text stays at 100 percent; pinch zoom is enabled while the on-screen zoom buttons
        // stay hidden.
        webSettings.setTextZoom(100);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are laid out at their viewport width and then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        // With multiple windows off, links that ask for a new window load in this same WebView.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setNeedInitialFocus(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Database and DOM storage are on for pages that rely on web storage.
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        // Compatibility mode allows some insecure subresources on HTTPS pages, as browsers do.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView2, String str) {
                Intrinsics.checkNotNullParameter(webView2, "view");
                Intrinsics.checkNotNullParameter(str, "url");
                try {
                    if (StringsKt.startsWith(str, "http", false)) {
                        return false;
                    }
                    // Non-http links (app schemes) are handed to whatever app can view them
                    Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    WebViewActivity.this.startActivity(viewIntent);
                    return true;
                } catch (Exception unused) {
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView2, int i) {
                Intrinsics.checkNotNullParameter(webView2, "view");
                super.onProgressChanged(webView2, i);
            }

            @Override
            public void onReceivedTitle(WebView webView2, String str) {
                Intrinsics.checkNotNullParameter(webView2, "view");
                Intrinsics.checkNotNullParameter(str, "title");
                super.onReceivedTitle(webView2, str);
                // Each title the page reports goes through setTitleText's filter before it reaches
                // the header.
                WebViewActivity.this.setTitleText(str);
            }
        });
    }

    private final void setTitleText(String str) {
        TextView titleTextView = null;
        if (TextUtils.isEmpty(str) || StringsKt.startsWith(str, "http", false) || StringsKt.startsWith(str, "www.", false)) {
            TextView textView = this.titleView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTitleView");
            } else {
                titleTextView = textView;
            }
            titleTextView.setText("");
            return;
        }
        TextView textView2 = this.titleView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTitleView");
        } else {
            titleTextView = textView2;
        }
        titleTextView.setText(str);
    }
}
