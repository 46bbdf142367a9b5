package url;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The app's WebViewClient: shows the page's loading views while a page loads and hides them when it
 * has finished, and lets an interceptor answer a request from local resources.
 */
public class LoadingWebViewClient extends WebViewClient {

    /** Told when a page starts (true) and finishes (false) loading; may answer requests itself. */
    public interface ResourceInterceptor {
        void onLoadStateChanged(boolean loading);

        WebResourceResponse shouldInterceptRequest(Uri uri);
    }

    private final ResourceInterceptor interceptor;
    private View loadingView;
    private View loadingCustomView;
    private View localLoadingLayout;

    public LoadingWebViewClient(WebView webView, ResourceInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void setLoadingCustomView(View loadingCustomView) {
        this.loadingCustomView = loadingCustomView;
    }

    public void setLocalLoadingLayout(View localLoadingLayout) {
        this.localLoadingLayout = localLoadingLayout;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        showLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        showLoading(false);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (interceptor != null) {
            WebResourceResponse response = interceptor.shouldInterceptRequest(request.getUrl());
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    private void showLoading(boolean loading) {
        int visibility = loading ? View.VISIBLE : View.GONE;
        for (View v : new View[]{loadingView, loadingCustomView, localLoadingLayout}) {
            if (v != null) {
                v.setVisibility(visibility);
            }
        }
        if (interceptor != null) {
            interceptor.onLoadStateChanged(loading);
        }
    }
}
