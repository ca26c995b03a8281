/*
 * Presents one video of a collection: a title-plus-description text with mixed styling, the
 * duration, three thumbnail URIs, and a tap handler that opens VideoPlayerView with the video's
 * originRef. The static binding adapter uses Coil to load a thumbnail into an ImageView, trying
 * the medium URI first, then the low one, then the high one. A failed medium or low load calls the
 * adapter again with that URI cleared, which moves the chain one step down. The high-resolution
 * request ends the chain, because its failure has no fallback.
 */
package fit.uptivo.uptivoapp.components.videos.collection.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.target.ImageViewTarget;
import coil.target.Target;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.VideoPlayerView;
import fit.uptivo.uptivocommon.model.dto.UserVideoDTO;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class VideoViewModel extends BaseViewModel<UserVideoDTO> {

    VideoViewModel(UserVideoDTO video) {
        super(video);
    }

    /**
     * Builds "title\ndescription", with the title in bold and the newline plus the description at
     * 0.66 of normal size. For the title "Yoga" and the description "Stretch", the text is 12
     * characters long: bold covers 0 to 4 and the smaller size covers 4 to 12.
     */
    @Bindable
    public SpannableString getText() {
        String text = _model.title;
        String descriptionText = "\n" + _model.description;
        SpannableString result = new SpannableString(text + descriptionText);
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
        result.setSpan(new RelativeSizeSpan(0.66F), text.length(), (text.length() + descriptionText.length()), 0);
        return result;
    }

    @Bindable
    public String getDuration() {
        return _model.duration;
    }

    @Bindable
    public String getThumbLowUri() {
        return _model.thumbLowUri;
    }

    @Bindable
    public String getThumbMedUri() {
        return _model.thumbMedUri;
    }

    @Bindable
    public String getThumbHighUri() {
        return _model.thumbHighUri;
    }


    /**
     * Only originRef goes into the bundle, under the key "originRef"; that key must match the one
     * the player screen reads.
     */
    public void videoTapped(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("originRef", _model.originRef);
        NavigationHelper.getInstance().startActivityWithExtras(VideoPlayerView.class, bundle, true);
    }

    /**
     * Data binding passes the attributes to the parameters by position, so the order is high,
     * medium, low. Null or empty strings count as missing. If all three are missing, nothing is
     * enqueued and the view keeps its current image.
     */
    @BindingAdapter(value = {"videoImageHighUri", "videoImageMedUri", "videoImageUri"})
    public static void setVideoImage(ImageView imageView, String thumbHighUri, String thumbMedUri, String thumbLowUri) {

        // The loader and every request use the activity context from ContextProvider, so a current
        // activity context must be available when binding happens.
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());

        // Example: the medium URI "m" and the low URI "l" are set, and "m" fails. onError calls
        // again with (high, null, "l"), so the low branch loads "l". If that also fails, the call
        // with (high, null, null) reaches the high branch.
        if (thumbMedUri != null && !thumbMedUri.isEmpty()) {
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(thumbMedUri)
                    .target(new ImageViewTarget(imageView) {
                        // Left empty so the view keeps its current drawable while this request
                        // loads, instead of being cleared to the placeholder, which this request
                        // never sets.
                        @Override
                        public void onStart(Drawable placeholder) {

                        }

                        // Called if the image load fails.
                        @Override
                        public void onError(Drawable error) {
                            // Try low
                            setVideoImage(imageView, thumbHighUri, null, thumbLowUri);
                        }

                        @Override
                        public void onSuccess(Drawable result) {
                            // onSuccess is overridden without calling super, so the drawable has
                            // to be set here by hand.
                            imageView.setImageDrawable(result);
                        }
                    })
                    .build();
            imageLoader.enqueue(request);
        } else if (thumbLowUri != null && !thumbLowUri.isEmpty()) {
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(thumbLowUri)
                    .target(new ImageViewTarget(imageView) {
                        // Same no-op as in the medium request, so the previous image stays visible
                        // while the low URI loads.
                        @Override
                        public void onStart(Drawable placeholder) {

                        }

                        // Called if the image load fails.
                        @Override
                        public void onError(Drawable error) {
                            // Try high
                            setVideoImage(imageView, thumbHighUri, null, null);
                        }

                        @Override
                        public void onSuccess(Drawable result) {
                            imageView.setImageDrawable(result);
                        }
                    })
                    .build();
            imageLoader.enqueue(request);
        } else if (thumbHighUri != null && !thumbHighUri.isEmpty()) {
            // Last resort. The plain ImageViewTarget sets the drawable itself and shows
            // welcome_background while loading, and a failure here triggers no further attempt.
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(thumbHighUri)
                    .target(imageView)
                    .placeholder(R.drawable.welcome_background)
                    .build();
            imageLoader.enqueue(request);
        }
    }
}
