/*
 * Stand-in for Android-Image-Cropper (com.canhub.cropper): the published versions lack the setters
 * the app calls. Picks an image, lets the user place the crop window on it and returns the crop as a
 * file. Only the members the app uses.
 */
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Opens the crop screen (CropImageActivity) and turns its answer into a CropResult: the cropped
 * image's uri, or the error, or neither when the user cancelled.
 */
public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {

    static final String EXTRA_SOURCE = "com.canhub.cropper.SOURCE";
    static final String EXTRA_OPTIONS = "com.canhub.cropper.OPTIONS";
    static final String EXTRA_RESULT_URI = "com.canhub.cropper.RESULT_URI";
    static final String EXTRA_ERROR = "com.canhub.cropper.ERROR";

    public CropImageContract() {
    }

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        return new Intent(context, CropImageActivity.class)
                .putExtra(EXTRA_SOURCE, input.uri)
                .putExtra(EXTRA_OPTIONS, input.cropImageOptions);
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_ERROR)) {
            return new CropImageView.CropResult(null, new Exception(intent.getStringExtra(EXTRA_ERROR)));
        }
        Uri uri = intent != null ? intent.getParcelableExtra(EXTRA_RESULT_URI) : null;
        if (resultCode == Activity.RESULT_OK && uri != null) {
            return new CropImageView.CropResult(uri, null);
        }
        return new CropImageView.CropResult(null, null);
    }
}
