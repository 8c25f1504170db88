/*
 * Holds the views of the in-app web page screen: a toolbar with a back button and title text, plus
 * a container holding the WebView. A generated subclass supplies each view through the
 * constructor. The fields are final and non-null, so the activity can use webView and titleText
 * right after inflation.
 */
package lib.comic.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * In-app web page (WebViewActivity).
 */
public abstract class WebviewActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout toolbar;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final WebView webView;

    public WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout toolbar,
        ImageView backButton,
        TextView titleText,
        FrameLayout webContainer,
        WebView webView) {
        // The base binding receives the root and the local field count before the views are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.webContainer = webContainer;
        this.webView = webView;
    }
}
