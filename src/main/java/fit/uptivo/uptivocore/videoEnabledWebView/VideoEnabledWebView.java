/*
 * A WebView with only the constructor that layout inflation calls, so layouts can declare it; all
 * behaviour comes from WebView itself.
 */
package fit.uptivo.uptivocore.videoEnabledWebView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView a {@link VideoEnabledWebChromeClient} shows full-screen video for.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
