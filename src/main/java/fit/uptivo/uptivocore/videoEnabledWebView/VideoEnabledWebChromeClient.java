/*
 * Swaps views when a WebView page enters or leaves full-screen video. onShowCustomView moves the
 * page's video view into videoView and hides the page, onHideCustomView reverses it, and
 * onBackPressed lets the activity end full screen with back. customView and customViewCallback
 * together record the active video, so they are set and cleared as a pair. An optional
 * ToggledFullscreenCallback hears about each switch after the views are swapped.
 */
package fit.uptivo.uptivocore.videoEnabledWebView;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Plays a page's video full screen: the video the page hands over is put into videoView while
 * nonVideoView, which holds the WebView, is hidden.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoView;
    private final ViewGroup videoView;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    /**
     * Non-null exactly while a video is full screen; every method tests it to decide what to do.
     */
    private View customView;
    private CustomViewCallback customViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    /**
     * loadingView is shown while a full-screen video loads; it must have no parent.
     */
    public VideoEnabledWebChromeClient(View nonVideoView, ViewGroup videoView, View loadingView, VideoEnabledWebView webView) {
        this.nonVideoView = nonVideoView;
        this.videoView = videoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second video while one is full screen is refused, as WebChromeClient asks.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        customView = view;
        customViewCallback = callback;

        // INVISIBLE rather than GONE keeps the page's layout size, so the page is not resized
        // behind the video.
        nonVideoView.setVisibility(View.INVISIBLE);
        videoView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setVisibility(View.VISIBLE);

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // Returns early when nothing is full screen, so onBackPressed and the WebView can both
        // call this without doing anything twice.
        if (customView == null) {
            return;
        }

        videoView.setVisibility(View.INVISIBLE);
        // Removing the view leaves videoView empty for the next video.
        videoView.removeView(customView);
        nonVideoView.setVisibility(View.VISIBLE);

        // Tells the page the video left full screen; the page may still be playing it inline.
        customViewCallback.onCustomViewHidden();

        customView = null;
        customViewCallback = null;
        // Back and key presses go to the page again.
        webView.requestFocus();

        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Made visible on each request and returned for the WebView to place.
        loadingView.setVisibility(View.VISIBLE);
        return loadingView;
    }

    /**
     * Leaves full-screen video. Returns whether there was any to leave, so the activity handles
     * back itself otherwise.
     */
    public boolean onBackPressed() {
        if (customView == null) {
            return false;
        }

        onHideCustomView();
        return true;
    }
}
