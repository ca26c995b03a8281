package fit.uptivo.uptivoapp.components.navigation;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.welcome.WelcomeView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.NavigationModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.ClubsSynchronizedEvent;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocommon.model.events.UnreadNotificationsCountEvent;
import fit.uptivo.uptivocommon.model.events.UserProfileSynchronizedEvent;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.PushNotificationManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.FileHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import java.sql.SQLException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Drawer/navigation state: profile image, nickname, unread count and which club features are
 * shown.
 */
public class NavigationViewModel extends EventBusViewModel<NavigationModel> {

    @Inject
    IClubRepository clubRepository;

    @Inject
    ITrainingRepository trainingRepository;

    private final IUserProfileProvider userProfileProvider;

    /**
     * userProfileProvider is assigned before getData(), which reads from it straight away.
     */
    public NavigationViewModel() {
        super(new NavigationModel());

        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        getData();
    }

    /**
     * Takes its dependencies as arguments instead of using the application component;
     * clubRepository is not set here.
     */
    public NavigationViewModel(NavigationModel navigationModel,
                               ITrainingRepository trainingRepository,
                               IUserProfileProvider userProfileProvider) {
        super(navigationModel);
        this.trainingRepository = trainingRepository;
        this.userProfileProvider = userProfileProvider;
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * The nickname is only overwritten when a profile exists, so a null profile keeps the previous
     * value.
     */
    private void getData() {
        _model.setUnreadNotificationsCount(userProfileProvider.getUnreadNotificationsCount());
        final var user = userProfileProvider.get();
        _model.setImageUrl(userProfileProvider.getUserIcon());
        if (user != null)
            _model.setNickname(user.getNickname());
    }

    @Bindable
    public ThumbnailData getImageUrl() {
        return _model.getImageUrl();
    }

    @Bindable
    public int getUnreadNotificationsCount() {
        return _model.getUnreadNotificationsCount();
    }

    /**
     * Returns null whenever no club is stored, even if the provider holds a logo.
     */
    @Bindable
    public ThumbnailData getClubLogo() {
        if(getIsClubAvailable())
            return userProfileProvider.getClubLogo();
        return null;
    }


    /**
     * The logo counts as available only in the build whose package id is "fit.uptivo.uptivoapp".
     */
    @Bindable
    public boolean getIsClubLogoAvailable() {
        final var packageName = ContextProvider.getInstance().getApplicationContext().getPackageName();
        return packageName.equals("fit.uptivo.uptivoapp") && userProfileProvider.getClubLogo() != null;
    }

    @Bindable
    public String getEmail() {
        return _model.getNickname();
    }

    /**
     * Each club getter reads the repository again on every binding call. A SQLException is logged
     * and reported as false, which hides the feature.
     */
    @Bindable
    public boolean getIsClubAvailable() {
        try {
            return !clubRepository.read().isEmpty();
        } catch (SQLException e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * True if at least one stored club enables live trainings. An empty club list gives false.
     */
    @Bindable
    public boolean getIsLiveTrainingEnabled() {
        try {
            return clubRepository.read().stream().anyMatch(ClubDTO::getEnableLiveTrainings);
        } catch (SQLException e) {
            Timber.e(e);
        }
        return false;
    }

    @Bindable
    public boolean getIsActivitiesEnabled() {
        try {
            return clubRepository.read().stream().anyMatch(ClubDTO::getEnableActivities);
        } catch (SQLException e) {
            Timber.e(e);
        }
        return false;
    }

    @Bindable
    public boolean getIsVideosEnabled() {
        try {
            return clubRepository.read().stream().anyMatch(ClubDTO::getEnableVideos);
        } catch (SQLException e) {
            Timber.e(e);
        }
        return false;
    }

    @Bindable
    public boolean getIsStoreEnabled() {
        try {
            return clubRepository.read().stream().anyMatch(ClubDTO::getEnableStore);
        } catch (SQLException e) {
            Timber.e(e);
        }
        return false;
    }

    /**
     * An event without a profile is ignored, so the current data stays bound.
     */
    @Subscribe
    public void onProfileSynchronized(UserProfileSynchronizedEvent userProfileSynchronizedEvent) {
        if (userProfileSynchronizedEvent.getUserProfile() == null)
            return;
        getData();
        notifyChange();
    }

    /**
     * Refreshes one bound property instead of every binding.
     */
    @Subscribe
    public void onClubsSynchronizedEvent(ClubsSynchronizedEvent clubsSynchronizedEvent) {
        notifyPropertyChanged(BR.isClubAvailable);
    }

    @Subscribe
    public void onUnreadNotificationsCountReceived(UnreadNotificationsCountEvent unreadNotificationsCountEvent) {
        _model.setUnreadNotificationsCount(unreadNotificationsCountEvent.getCount());
        notifyChange();
    }

    /**
     * Only LOGOUT clears the model; other login states are ignored.
     */
    @Subscribe
    public void onUserLogout(UserLoginState userLoginState) {
        if (userLoginState == UserLoginState.LOGOUT) {
            _model.resetAllData();
            notifyChange();
        }
    }

    /**
     * All cleanup runs inside the push-uninstall callback. The local icon file is deleted before
     * logout(), using the path the provider still returns, and WelcomeView is opened last.
     */
    @Subscribe
    public void onForceLogout(ForceLogoutEvent forceLogoutEvent) {
        PushNotificationManager.getInstance().uninstall(token -> {
            if(UserProfileProvider.getInstance().getUserIcon() != null && UserProfileProvider.getInstance().getUserIcon().getLocalImageUrl() != null) {
                FileHelper.deleteThumbnailFromLocalMemory(UserProfileProvider.getInstance().getUserIcon().getLocalImageUrl());
            }
            UserProfileProvider.getInstance().logout();
            NavigationHelper.getInstance().startActivityClearNoAnimationWithExtras(WelcomeView.class, new Bundle(), true);
        });
    }

    /**
     * Binding adapter for the profile image. Padding is set on every call so a value from an
     * earlier call never carries over. Builds with another package id always show logo_tag,
     * without padding.
     */
    @BindingAdapter("loadImageFromUrl")
    public static void loadImageFromUrl(ImageView view, ThumbnailData thumbnailData) {

        var packageName = ContextProvider.getInstance().getApplicationContext().getPackageName();

        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());

        if (packageName.equals("fit.uptivo.uptivoapp")) {

            if (thumbnailData != null) {
                view.setPadding(0, 0, 0, 0);
                if (thumbnailData.isFromLocalMemory()) {
                    final var thumbnailUrl = "file://" + thumbnailData.getLocalImageUrl();
                    ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                            .data(thumbnailUrl)
                            .target(view)
                            .build();
                    imageLoader.enqueue(request);
                } else {
                    ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                            .data(thumbnailData.getWebImageUrl())
                            .target(view)
                            .build();
                    imageLoader.enqueue(request);
                }
            } else {
                // The fallback logo is inset 60 px on the sides and 20 px at top and bottom.
                view.setPadding(60, 20, 60, 20);
                ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                        .data(R.drawable.logo_tag)
                        .target(view)
                        .build();
                imageLoader.enqueue(request);
            }
        } else {
            view.setPadding(0, 0, 0, 0);
            ImageRequest request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(R.drawable.logo_tag)
                    .target(view)
                    .build();
            imageLoader.enqueue(request);
        }
    }

    @Override
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }
}
