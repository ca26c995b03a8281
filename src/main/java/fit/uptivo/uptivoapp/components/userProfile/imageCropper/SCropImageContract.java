/*
 * Declares the view and presenter roles for taking a camera picture and cropping it with the
 * CanHub cropper.
 */
package fit.uptivo.uptivoapp.components.userProfile.imageCropper;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;

public interface SCropImageContract {

    interface View {
        void startCameraWithUri();

        void handleCropImageResult(Uri imageUri);

        void showErrorMessage(String message);
    }

    interface Presenter {

        /**
         * The presenter holds the view between bind and unbind and reports crop results or errors
         * to it.
         */
        void bind(View view);

        void unbind();

        void onCreate(FragmentActivity activity, Context context);

        void onTakePictureResult(boolean result);

        void onCropImageResult(CropImageView.CropResult result);
    }
}
