/*
 * Presenter that sits between the image cropper and its view through SCropImageContract. The view
 * attaches with bind and detaches with unbind; between these, the two result methods translate
 * camera and crop outcomes into calls on it. The presenter keeps no other state.
 */
package fit.uptivo.uptivoapp.components.userProfile.imageCropper;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;

/**
 * Presenter of the profile picture cropper. It turns the cropper's results into calls on the bound
 * view: a cropped image goes to handleCropImageResult, a failure to showErrorMessage. Results that
 * arrive while no view is bound are dropped.
 */
public class SCropImagePresenter implements SCropImageContract.Presenter {

    /**
     * The bound view, or null before bind and after unbind.
     */
    private SCropImageContract.View view;

    @Override
    public void bind(SCropImageContract.View view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        view = null;
    }

    /**
     * The crop launcher is registered by the view itself, so there is nothing to set up here.
     */
    @Override
    public void onCreate(FragmentActivity activity, Context context) {
    }

    /**
     * A picture taken with the camera is handed on to the view, which crops it.
     */
    @Override
    public void onTakePictureResult(boolean result) {
        if (view == null) {
            return;
        }

        if (result) {
            // A successful capture continues with startCameraWithUri on the view; false shows an
            // error message instead.
            view.startCameraWithUri();
        } else {
            view.showErrorMessage("No picture was taken");
        }
    }

    @Override
    public void onCropImageResult(CropImageView.CropResult result) {
        if (view == null || result == null) {
            return;
        }

        // A failed result that carries no error object shows nothing, so the user gets no message
        // in that case.
        if (result.isSuccessful()) {
            view.handleCropImageResult(result.getUriContent());
        } else if (result.getError() != null) {
            view.showErrorMessage(result.getError().getMessage());
        }
    }
}
