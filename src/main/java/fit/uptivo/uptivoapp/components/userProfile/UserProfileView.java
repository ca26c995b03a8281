/*
 * Shows and edits the user's profile inside the navigation-drawer screen. On creation it posts a
 * synchronization request for person data and registers on the event bus. Editing is switched on
 * or off by connectivity at start and on every InternetAccessChangedEvent. Tapping the thumbnail
 * checks permissions, then launches an oval 1:1 crop whose result goes to the crop presenter.
 * handleCropImageResult turns a cropped image uri into a bitmap and uploads it through the view
 * model. Back and drawer navigation are ignored while the view model reports invalid data, and
 * data is posted to the server on pause and destroy.
 */
package fit.uptivo.uptivoapp.components.userProfile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.navigation.NavigationView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.components.userProfile.imageCropper.SCropImageContract;
import fit.uptivo.uptivoapp.components.userProfile.imageCropper.SCropImagePresenter;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ContentUserProfileBinding;
import fit.uptivo.uptivoapp.databinding.UserProfileViewBinding;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationRequestEvent;
import fit.uptivo.uptivocore.model.event.InternetAccessChangedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.FileHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.KeyboardHelper;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

public class UserProfileView extends NavigationMenu<UserProfileViewBinding, UserProfileViewModel> implements EasyPermissions.PermissionCallbacks, SCropImageContract.View {

    private static final int RC_CAMERA_AND_STORAGE = 1013;
    private static final int RC_CAMERA = 1014;
    /**
     * Width and height in pixels requested for the cropped thumbnail.
     */
    private static final int IMAGE_SIZE = 256;
    /**
     * Created in the field initializer, so it already exists when the constructor builds the
     * presenter::onCropImageResult method reference.
     */
    private final SCropImageContract.Presenter presenter = new SCropImagePresenter();
    private final ActivityResultLauncher<CropImageContractOptions> cropImage;
    @Inject
    InternetHelper internetHelper;

    public UserProfileView() {
        super(R.layout.user_profile_view);

        // Activity result launchers must be registered before the activity reaches STARTED, so
        // this is done in the constructor. Injecting here means internetHelper is set before
        // onStart calls checkInternetAccess.
        this.cropImage = registerForActivityResult(new CropImageContract(), presenter::onCropImageResult);
        this.initialiseInjections();
    }

    private ContentUserProfileBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new UserProfileViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Installs keyboard-hiding touch listeners over the whole view tree of the screen.
        KeyboardHelper.hideSoftKeyboard(this);
        this.hideKeyboardAfterOutsideClick(_view);

        // The presenter is bound to this view before its onCreate is called.
        this.presenter.bind(this);
        getContentBinding().profileThumbnail.setOnClickListener(view -> askRequiresPermissions());
        getContentBinding().editProfileThumbnail.setOnClickListener(view -> askRequiresPermissions());

        presenter.onCreate(this, this.getBaseContext());
    }

    private void startCameraWithoutUri() {
        // No source uri is passed. The final setRequestedSize with RESIZE_FIT keeps the output
        // within 256x256, and together with the fixed 1:1 ratio this yields a square PNG at
        // quality 100.
        CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions())
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1, 1)
                .setOutputCompressFormat(Bitmap.CompressFormat.PNG)
                .setOutputCompressQuality(100)
                .setRequestedSize(IMAGE_SIZE, IMAGE_SIZE)
                .setRequestedSize(IMAGE_SIZE, IMAGE_SIZE, CropImageView.RequestSizeOptions.RESIZE_FIT)
                .setFixAspectRatio(true);

        this.cropImage.launch(options);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The && short-circuits, so while the data is invalid the base handler is never reached
        // and false is returned. The lint suppression covers this skipped super call.
        return _viewModel.isValid() && super.onNavigationItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored entirely while the profile data is invalid.
        if(!_viewModel.isValid()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pushes pending edits whenever the screen leaves the foreground.
        this._viewModel.postDataToServer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads profile data each time the screen returns to the foreground.
        this._viewModel.updateData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));
        super.onCreate(bundle);

        setTitle(R.string.user_profile);
        // Registered here and unregistered in onDestroy, so connectivity events arrive only while
        // the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        checkInternetAccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this._viewModel.postDataToServer();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void hideKeyboardAfterOutsideClick(View view) {

        //Set up touch listener for non-text box views to hide keyboard.
        if(!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the touched view still handles its
            // own clicks and scrolls. EditText views get no listener, so tapping a field keeps the
            // keyboard open.
            view.setOnTouchListener((v, event) -> {
                KeyboardHelper.hideSoftKeyboard(ContextProvider.getInstance().getActivity());
                return false;
            });
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // Recursion reaches every nested container. For example, a layout holding a row that
            // holds a button gives the row and the button a listener each.
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                hideKeyboardAfterOutsideClick(innerView);
            }
        }
    }

    @Override
    protected void enableEditing(View view, boolean enable) {
        // The drawer and the max heart rate button are returned early and never pass to the base
        // handling. Circular image views are enabled or disabled explicitly before the base
        // handling runs.
        if(view instanceof NavigationView) {
            return;
        }
        if(view.equals(this.findViewById(R.id.maxHeartRateButton))) {
            return;
        }
        if(view instanceof CircularImageView) {
            view.setEnabled(enable);
        }
        super.enableEditing(view, enable);
    }

    private void checkInternetAccess() {
        // Offline, the whole screen is disabled and a short toast explains that editing is
        // impossible.
        this.enableEditing(this._view, this.internetHelper.isConnected());
        if(!this.internetHelper.isConnected()) {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.editing_impossible), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Subscribe
    public void onInternetAccessChanged(InternetAccessChangedEvent event) {
        checkInternetAccess();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls the callbacks below and re-runs the
        // matching @AfterPermissionGranted method on a full grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    private void askRequiresPermissions() {
        // API 28 and lower also request external storage read and write permissions. Newer
        // versions request only the camera.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            askCameraAndStoragePermissions();
        } else
            askCameraPermissions();
    }

    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE)
    private void askCameraAndStoragePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startCameraWithoutUri();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(ContextProvider.getInstance().getActivity(), "Need camera and storage permission", RC_CAMERA_AND_STORAGE, perms);
        }
    }

    @AfterPermissionGranted(RC_CAMERA)
    private void askCameraPermissions() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startCameraWithoutUri();
        } else {
            EasyPermissions.requestPermissions(ContextProvider.getInstance().getActivity(), "Need camera permission", RC_CAMERA, perms);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Logs the message and shows it to the user.
        Timber.e(message);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void handleCropImageResult(Uri uri) {
        // Converts the cropped image uri to a bitmap and hands it to the view model for upload.
        this._viewModel.uploadImage(FileHelper.getBitmapFromUri(uri));
    }

    @Override
    public void startCameraWithUri() {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

}
