/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper): the published versions lack the setters
 * the app calls. Picks an image, lets the user place the crop window on it and returns the crop as a
 * file. Only the members the app uses.
 */
package com.canhub.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * What to crop (an image, or null to let the user pick one) and how.
 */
public class CropImageContractOptions {

    final Uri uri;
    final CropImageOptions cropImageOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions cropImageOptions) {
        this.uri = uri;
        this.cropImageOptions = cropImageOptions;
    }

    public CropImageContractOptions setCropShape(CropImageView.CropShape cropShape) {
        cropImageOptions.cropShape = cropShape;
        return this;
    }

    public CropImageContractOptions setAspectRatio(int aspectRatioX, int aspectRatioY) {
        cropImageOptions.aspectRatioX = aspectRatioX;
        cropImageOptions.aspectRatioY = aspectRatioY;
        return this;
    }

    /**
     * When set, the crop window keeps the aspect ratio while it is resized.
     */
    public CropImageContractOptions setFixAspectRatio(boolean fixAspectRatio) {
        cropImageOptions.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public CropImageContractOptions setOutputCompressFormat(Bitmap.CompressFormat format) {
        cropImageOptions.outputCompressFormat = format;
        return this;
    }

    public CropImageContractOptions setOutputCompressQuality(int quality) {
        cropImageOptions.outputCompressQuality = quality;
        return this;
    }

    /**
     * A crop larger than this is scaled down to fit inside it (RESIZE_INSIDE).
     */
    public CropImageContractOptions setRequestedSize(int width, int height) {
        return setRequestedSize(width, height, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
    }

    public CropImageContractOptions setRequestedSize(int width, int height, CropImageView.RequestSizeOptions options) {
        cropImageOptions.outputRequestWidth = width;
        cropImageOptions.outputRequestHeight = height;
        cropImageOptions.outputRequestSizeOptions = options;
        return this;
    }
}
