package ui.handlers;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Web view client picked by kind. Kind 0 is the privacy page's: the page's progress bar is hidden
 * once the page has finished loading.
 */
public final class PageLoadClient extends WebViewClient {
    public final int kind;
    public final ProgressBar progressBar;

    public PageLoadClient(int kind, ProgressBar progressBar) {
        this.kind = kind;
        this.progressBar = progressBar;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 0) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
