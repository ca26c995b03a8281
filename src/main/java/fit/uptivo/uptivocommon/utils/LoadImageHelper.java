/*
 * Loads images into ImageView targets through Coil's image loader, built from the activity context
 * that ContextProvider returns. Requests are enqueued asynchronously. Every Coil request except
 * the one in bindUnresizedPictureFromUrl asks for a 200 by 200 size and shows the placeholder
 * mipmap while loading. loadImage picks the local or web path from ThumbnailData, and the bind
 * methods handle a null URL by hiding the view or showing the placeholder.
 */
package fit.uptivo.uptivocommon.utils;

import android.view.View;
import android.widget.ImageView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class LoadImageHelper {
    /**
     * Width and height passed to Coil's size(), in pixels.
     */
    private static final int IMAGE_SIZE = 200;

    public static void loadImage(ImageView imageView, ThumbnailData thumbnailData) {
        if (thumbnailData == null) {
            return;
        }
        // An empty URL stops here, but a null URL passes this check and continues. The web path
        // then shows the placeholder, while the local path passes null to Coil as the data.
        if (thumbnailData.getImageUrl() != null && thumbnailData.getImageUrl().length() <= 0) {
            return;
        }
        if (thumbnailData.isFromLocalMemory()) {
            loadImageFromLocalMemory(imageView, thumbnailData.getImageUrl());
        } else {
            loadImageFromWebUrl(imageView, thumbnailData.getImageUrl());
        }
    }

    public static void bindUnresizedPictureFromUrl(ImageView imageView, String avatarUrl) {
        if (avatarUrl == null) {
            // INVISIBLE keeps the view's layout space while nothing is shown.
            imageView.setVisibility(View.INVISIBLE);
        } else {
            imageView.setVisibility(View.VISIBLE);

            ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
            // No size or placeholder is set here, unlike the other loaders.
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(avatarUrl)
                    .target(imageView)
                    .build();
            imageLoader.enqueue(request);
        }
    }

    public static void bindImageFromUrlWithPlaceholder(ImageView imageView, String url) {
        if (url == null) {
            // Visibility is not changed on this path, so a view made invisible elsewhere stays
            // invisible even after the placeholder is set.
            imageView.setImageResource(R.mipmap.placeholder);
        } else {
            imageView.setVisibility(View.VISIBLE);
            loadImageFromUrl(imageView, url);
        }
    }

    private static void loadImageFromLocalMemory(ImageView imageView, String url) {
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                .data(url)
                .placeholder(R.mipmap.placeholder)
                .size(IMAGE_SIZE, IMAGE_SIZE)
                .target(imageView)
                .build();
        imageLoader.enqueue(request);
    }

    private static void loadImageFromWebUrl(ImageView imageView, String url) {
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request;
        if (url != null) {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(url)
                    .placeholder(R.mipmap.placeholder)
                    .size(IMAGE_SIZE, IMAGE_SIZE)
                    .target(imageView)
                    .build();
        } else {
            // With no URL, the placeholder resource itself is loaded as the image.
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(R.mipmap.placeholder)
                    .placeholder(R.mipmap.placeholder)
                    .size(IMAGE_SIZE, IMAGE_SIZE)
                    .target(imageView)
                    .build();
        }
        imageLoader.enqueue(request);
    }

    private static void loadImageFromUrl(ImageView imageView, String url) {
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                .data(url)
                .placeholder(R.mipmap.placeholder)
                .size(IMAGE_SIZE, IMAGE_SIZE)
                .target(imageView)
                .build();
        imageLoader.enqueue(request);
    }
}
