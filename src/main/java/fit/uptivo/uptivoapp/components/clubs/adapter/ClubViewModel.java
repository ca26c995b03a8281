/*
 * Exposes one club's details to a data-bound row. Text getters pass DTO fields through,
 * availability flags report whether a field has content, and feature flags read the club's enable
 * and disable settings. Click handlers turn fields into dialer, mail, browser or map intents,
 * logging instead of crashing when no app can handle them. Other handlers open club-specific
 * screens with the club id. A static binding adapter loads the club picture into an ImageView
 * through Coil.
 */
package fit.uptivo.uptivoapp.components.clubs.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.components.rankings.RankingsView;
import fit.uptivo.uptivoapp.components.store.StoreView;
import fit.uptivo.uptivoapp.components.subscriptions.SubscriptionsView;
import fit.uptivo.uptivoapp.components.trainerAwards.TrainerAwardsView;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import timber.log.Timber;

public class ClubViewModel extends BaseViewModel<ClubDTO> {

    ClubViewModel(ClubDTO club) {
        super(club);
    }

    @Bindable
    public String getName() {
        return _model.getName();
    }

    @Bindable
    public String getAddress() {
        return _model.getAddress();
    }

    @Bindable
    public String getEmail() {
        return _model.getEmail();
    }

    @Bindable
    public String getWebsite() {
        return _model.getWebSiteUri();
    }

    @Bindable
    public String getClubPolicy() {
        return _model.getClubPolicyUri();
    }

    @Bindable
    public String getPhone() {
        return _model.getPhone();
    }

    @Bindable
    public String getPictureUri() {
        return _model.getPictureUri();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so each of these flags is false for both a
     * missing and a blank field, and the layout can hide that entry.
     */
    @Bindable
    public boolean getIsAddressAvailable() {
        return !TextUtils.isEmpty(_model.getAddress());
    }

    @Bindable
    public boolean getIsEmailAvailable() {
        return !TextUtils.isEmpty(_model.getEmail());
    }

    @Bindable
    public boolean getIsPhoneAvailable() {
        return !TextUtils.isEmpty(_model.getPhone());
    }

    @Bindable
    public boolean getIsWebsiteAvailable() {
        return !TextUtils.isEmpty(_model.getWebSiteUri());
    }

    @Bindable
    public boolean getIsClubPolicyAvailable() {
        return !TextUtils.isEmpty(_model.getClubPolicyUri());
    }

    /**
     * Bound through the clubImageUrl attribute. It uses the activity context from ContextProvider,
     * not the image view's own context, to get the loader and build the request.
     */
    @BindingAdapter("clubImageUrl")
    public static void loadClubImageFromUrl(ImageView imageView, String url) {
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());

        ImageRequest request;
        // Null and empty URLs take the same branch: a request with null data is still built and
        // enqueued, not skipped, so each binding enqueues exactly one request.
        if (url == null || url.isEmpty())
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(null)
                    .target(imageView)
                    .build();
        else
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(url)
                    .target(imageView)
                    .build();

        imageLoader.enqueue(request);
    }

    @Bindable
    public boolean getIsTrainerAwardsEnabled() {
        return _model.getEnableTrainerAwards();
    }

    @Bindable
    public boolean getIsRankingsEnabled() {
        // The DTO stores a disable flag, so the value is inverted: rankings show unless the club
        // turns them off.
        return !_model.getDisableUserRankings();
    }

    @Bindable
    public boolean getIsOnlinePaymentsEnabled() {
        return _model.getEnableOnlinePayments();
    }

    public void dialPhoneNumber(View view) {
        // ACTION_DIAL only fills in the dialer and does not place the call. If no app can handle
        // it, ActivityNotFoundException is caught and logged, and the tap does nothing.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",_model.getPhone(), null));

        try {
            ContextProvider.getInstance().getActivity().startActivity(dialIntent);
        }
        catch (ActivityNotFoundException exception) {
            Timber.e(exception, "error dialing phone number");
        }
    }

    public void sendEmail(View view) {
        // SENDTO with a mailto URI addresses email apps. A missing handler is logged in the same
        // way as for the dialer.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto",_model.getEmail(), null));

        try {
            ContextProvider.getInstance().getActivity().startActivity(emailIntent);
        }
        catch (ActivityNotFoundException exception) {
            Timber.e(exception, "error sending email");
        }
    }

    public void openWebsite(View view) {
        Intent webSiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(_model.getWebSiteUri()));

        try {
            // Every intent in this class is started from the current activity that ContextProvider
            // holds, not from the view passed to the handler.
            ContextProvider.getInstance().getActivity().startActivity(webSiteIntent);
        }
        catch (ActivityNotFoundException exception) {
            Timber.e(exception, "error opening web site");
        }
    }

    public void openClubPolicy(View view) {
        Intent clubPolyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(_model.getClubPolicyUri()));

        try {
            ContextProvider.getInstance().getActivity().startActivity(clubPolyIntent);
        }
        catch (ActivityNotFoundException exception) {
            Timber.e(exception, "error opening club policy");
        }
    }

    public void openAddress(View view) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.co.in/maps?q=" + Uri.encode(_model.getAddress())));

        try {
            ContextProvider.getInstance().getActivity().startActivity(mapIntent);
        }
        catch (ActivityNotFoundException exception) {
            Timber.e(exception, "error opening address");
        }
    }

    public void openTrainerAwards(View view) {
        Bundle chosenClub = new Bundle();
        // All four screen openers send only the club id, under the same "clubId" key and with the
        // same true flag, so a change to the key has to be made in all four.
        chosenClub.putInt("clubId" , _model.getClubId());
        NavigationHelper.getInstance().startActivityWithExtras(TrainerAwardsView.class, chosenClub, true);
    }

    public void openRankings( View view) {
        Bundle chosenClub = new Bundle();
        chosenClub.putInt("clubId" , _model.getClubId());
        NavigationHelper.getInstance().startActivityWithExtras(RankingsView.class, chosenClub, true);
    }

    public void openSubscription(View view) {
        Bundle chosenClub = new Bundle();
        chosenClub.putInt("clubId" , _model.getClubId());
        NavigationHelper.getInstance().startActivityWithExtras(SubscriptionsView.class, chosenClub, true);
    }

    public void openShop(View view) {
        Bundle chosenClub = new Bundle();
        chosenClub.putInt("clubId" , _model.getClubId());
        NavigationHelper.getInstance().startActivityWithExtras(StoreView.class, chosenClub, true);
    }

}
