package url;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;

/**
 * Opens web pages: the app's own web page (ChametWebViewActivity) or its half-screen form, other
 * schemes and the store through the system, and builds the query strings the pages take.
 */
public final class WebNavigator {
    private static final String WEB_PAGE = "com.jalmezo.commonmodule.webview.ChametWebViewActivity";
    private static final String HALF_SCREEN_WEB_PAGE = "com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity";

    private WebNavigator() {
    }

    /** Opens the url in the app's web page. */
    public static void openUrl(Context context, String url) {
        context.startActivity(webIntent(context, WEB_PAGE, url));
    }

    /** As openUrl; with clearTop an open web page is reused and the pages above it are closed. */
    public static void openUrl(Context context, String url, boolean clearTop) {
        Intent intent = webIntent(context, WEB_PAGE, url);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the url in the half-screen web page over the current screen. */
    public static void openWebDialog(Context context, String url) {
        Intent intent = webIntent(context, HALF_SCREEN_WEB_PAGE, url);
        intent.putExtra("hasShadowBg", true);
        context.startActivity(intent);
    }

    /** Hands the url (another scheme, an app link or the store) to whatever app handles it. */
    public static void openExternal(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("WebNavigator", "nothing opens " + url);
        }
    }

    /** The VIP level page of the current user's sex, for the given user. */
    public static void openSVipPage(Context context, long userId) {
        String url = ConfigManager.getInstance().getString(User.get().isMale() ? "m2046" : "m2047", "");
        if (userId != User.get().getUserId()) {
            url = appendParam(url, "touserid", String.valueOf(userId));
        }
        openUrl(context, url);
    }

    /** The url followed by "?" or "&", ready for the next "key=value". */
    public static String prepareUrl(String url) {
        if (url == null) {
            url = "";
        }
        if (url.endsWith("?") || url.endsWith("&")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?");
    }

    public static String appendParam(String url, String key, String value) {
        return prepareUrl(url) + key + "=" + Uri.encode(value);
    }

    /** The address a page loads: the url with the user id and the app's language; none for no url. */
    public static String buildUrl(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        String language = context.getResources().getConfiguration().locale.getLanguage();
        return appendParam(appendParam(url, "userid", String.valueOf(User.get().getUserId())), "language", language);
    }

    /** The settings the app's pages need: scripts and DOM storage. */
    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    private static Intent webIntent(Context context, String page, String url) {
        Intent intent = new Intent().setClassName(context, page).putExtra("KEY_URL", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
