/*
 * Shows one notification's web content in a WebView, taking the title and URL from the launching
 * intent through CustomNotificationViewModel. onCreate wires the toolbar and tints the progress
 * spinners. It installs a chrome client that moves the window in and out of fullscreen for
 * embedded video, plus a client that restyles each finished page and sends tapped links to outside
 * apps. onStart shows the spinner, hides the WebView, loads the URL and marks the notification
 * read, so the page reloads and the read call repeats each time the screen starts. Back presses go
 * first to the video client, then to the page history.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.notification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentNotificationCustomBinding;
import fit.uptivo.uptivoapp.databinding.NotificationCustomViewBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.videoEnabledWebView.VideoEnabledWebChromeClient;
import fit.uptivo.uptivocore.videoEnabledWebView.VideoEnabledWebView;

public class CustomNotificationView extends BaseViewWithToolbar<NotificationCustomViewBinding, CustomNotificationViewModel> {

    /**
     * Set in onCreate; onBackPressed relies on it being non-null.
     */
    private VideoEnabledWebChromeClient webChromeClient;

    public CustomNotificationView() {
        super(R.layout.notification_custom_view);
    }

    /**
     * The content views sit inside the app bar include of the outer binding, so every content
     * access goes through appBar.content.
     */
    private ContentNotificationCustomBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        getContentBinding().customNotificationTitle.setText(_viewModel.getMessageTitle());

        // Inflated without a parent and handed to the chrome client as its video loading view.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_video, null);

        ProgressBar progressBar = loadingView.findViewById(R.id.video_loading_progress_bar);
        // Both spinners are tinted with the accent color using SRC_IN, which keeps each drawable's
        // shape and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(ResourcesCompat.getColor(getResources(), R.color.accent_color, null), BlendModeCompat.SRC_IN));

        getContentBinding().notificationLoadingProgressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(ResourcesCompat.getColor(getResources(), R.color.accent_color, null), BlendModeCompat.SRC_IN));

        // The client receives the normal layout, the video container, the loading view and the
        // WebView it serves.
        webChromeClient = new VideoEnabledWebChromeClient(getContentBinding().nonVideoLayout, getContentBinding().videoLayout,
                loadingView, getContentBinding().customNotificationWebview) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress updates are ignored
            }
        };
        // Entering fullscreen lets orientation follow the user, hides the action bar, adds the
        // fullscreen and keep-screen-on window flags and dims the system bars. Leaving does the
        // reverse and locks the screen to portrait. Flags are ORed in and masked out, so other
        // window flags are left as they were.
        webChromeClient.setOnToggledFullscreen(fullScreen -> {
            if (fullScreen) {
                ContextProvider.getInstance().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                ActionBar actionBar1 = CustomNotificationView.this.getSupportActionBar();
                if (actionBar1 != null) {
                    actionBar1.hide();
                }
                WindowManager.LayoutParams layoutParams = CustomNotificationView.this.getWindow().getAttributes();
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                layoutParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                CustomNotificationView.this.getWindow().setAttributes(layoutParams);
                CustomNotificationView.this.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                ContextProvider.getInstance().getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ActionBar actionBar1 = CustomNotificationView.this.getSupportActionBar();
                if (actionBar1 != null) {
                    actionBar1.show();
                }
                WindowManager.LayoutParams layoutParams = CustomNotificationView.this.getWindow().getAttributes();
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                CustomNotificationView.this.getWindow().setAttributes(layoutParams);
                CustomNotificationView.this.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });

        VideoEnabledWebView customNotificationWebview = getContentBinding().customNotificationWebview;
        customNotificationWebview.setWebChromeClient(webChromeClient);
        customNotificationWebview.setWebViewClient(new InsideWebViewClient());
        // When a page finishes, a style element importing a web font is added to the head and the
        // body font is switched. The WebView becomes visible only in the script's callback, so the
        // page appears after restyling, while the spinner is hidden at once.
        customNotificationWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                customNotificationWebview.evaluateJavascript("var style = document.createElement('style');" +
                                " style.setAttribute('type', 'text/css'); style.setAttribute('media', 'screen');" +
                                " style.innerHTML = \"@import 'https://fonts.googleapis.com/css?family=Montserrat&display=swap'\";" +
                                " document.getElementsByTagName('head')[0].appendChild(style);" +
                                " document.getElementsByTagName('body')[0].style.fontFamily='Montserrat';",
                        s -> customNotificationWebview.setVisibility(View.VISIBLE));
                getContentBinding().notificationLoadingProgressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every link the page navigates to is handed to the system as an ACTION_VIEW
                // intent. Returning true keeps the WebView on the current page whether or not an
                // app took the link.
                Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                    // No installed app handles this link; stay on the current page.
                }
                return true;
            }
        });
        // Needed for the evaluateJavascript call in onPageFinished; set here, before onStart
        // issues the first load.
        customNotificationWebview.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // The chrome client goes first and returns true when it consumed the press. Then the
        // WebView history is used, and only with no history left does the activity close.
        if (!webChromeClient.onBackPressed()) {
            if (getContentBinding().customNotificationWebview.canGoBack()) {
                getContentBinding().customNotificationWebview.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow just finishes this activity rather than navigating to a parent
            // screen.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initViewModels() {
        // Created directly rather than injected; the intent extras are read lazily by its getters,
        // not here.
        _viewModel = new CustomNotificationViewModel();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // INVISIBLE rather than GONE keeps the WebView laid out while loading; the script callback
        // in onPageFinished makes it visible again.
        getContentBinding().notificationLoadingProgressBar.setVisibility(View.VISIBLE);
        getContentBinding().customNotificationWebview.setVisibility(View.INVISIBLE);
        getContentBinding().customNotificationWebview.loadUrl(_viewModel.getMessageUri());

        // Runs on every start, so returning to this screen sends another read request for the same
        // id.
        _viewModel.markAsRead();
    }

    /**
     * Loads each requested URL in the same WebView itself and reports the navigation as handled.
     */
    private static class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
    }
}
