/*
 * Exposes one user video collection to a row layout: its title, its description, a "by club" line,
 * a colour derived from the title, and the video count. The club repository is injected in the
 * constructor, so getClub can be used on any instance once it is built. Tapping a row stores the
 * collection in a static field on UserVideoCollectionsViewModel and then opens
 * UserVideoCollectionView. That screen's view model reads the same field back when it is created,
 * so the field must be set before navigation.
 */
package fit.uptivo.uptivoapp.components.videos.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsViewModel;
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.util.StringUtils;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class VideoCollectionViewModel extends BaseViewModel<UserCollectionItemModel> {
    @Inject
    protected IClubRepository clubRepository;

    /**
     * Injection runs right after super so that clubRepository is set before any bound getter reads
     * it. If it were still null, getClub would throw a NullPointerException.
     */
    VideoCollectionViewModel(UserCollectionItemModel item) {
        super(item);
        this.initialiseInjections();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Bindable
    public String getTitle() {
        return (_model.getTitle());
    }

    @Bindable
    public String getClub() {
        // Looks up the club name by the model's club id and puts it into the by_club format
        // string. The string is fetched through ContextProvider again on every call.
        return String.format(ContextProvider.getInstance().getResources().getString(R.string.by_club), clubRepository.getClubName(_model.getClubId()));
    }

    @Bindable
    public String getDescription() {
        return (_model.getDescription());
    }

    @Bindable
    public int getColor() {
        return (StringUtils.hashStringToColor(_model.getTitle()));
    }

    @Bindable
    public String getCount() {
        // Shows the number of videos as text; for example, a collection with three videos gives
        // "3".
        return (String.valueOf(_model.getVideos().size()));
    }

    /**
     * The bundle stays empty, because the selected collection travels through the static field
     * instead. Each tap overwrites that field, so the last tapped collection is the one the next
     * screen shows.
     */
    public void collectionTapped(View view) {
        Bundle bundle = new Bundle();
        UserVideoCollectionsViewModel.selectedUserCollectionItemModel = _model;
        NavigationHelper.getInstance().startActivityWithExtras(UserVideoCollectionView.class, bundle, true);
    }
}
