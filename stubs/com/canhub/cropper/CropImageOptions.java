/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper): the published versions lack the setters
 * the app calls. Picks an image, lets the user place the crop window on it and returns the crop as a
 * file. Only the members the app uses.
 */
package com.canhub.cropper;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * How to crop: the window's shape and aspect ratio, the size of the result and how it is saved.
 * Set through CropImageContractOptions.
 */
public class CropImageOptions implements Serializable {

    CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    int aspectRatioX = 1;
    int aspectRatioY = 1;
    boolean fixAspectRatio;
    Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    int outputCompressQuality = 90;
    int outputRequestWidth;
    int outputRequestHeight;
    CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;

    public CropImageOptions() {
    }
}
