/*
 * Supplies the title, the description and the "by club" text for the header row above a
 * collection's videos. The club repository is injected in the constructor, and the club name is
 * looked up by the collection's club id each time getClub is read.
 */
package fit.uptivo.uptivoapp.components.videos.collection.adapter;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.UserCollectionItemModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class VideoCollectionDetailsHeaderViewModel extends BaseViewModel<UserCollectionItemModel> {
    /**
     * Resources are taken once, when the object is built, from whatever context ContextProvider
     * holds at that moment. Every later getClub call reuses them.
     */
    Resources resources = ContextProvider.getInstance().getResources();
    @Inject
    protected IClubRepository clubRepository;


    /**
     * Injection runs inside the constructor so that clubRepository is ready before the header row
     * is bound.
     */
    VideoCollectionDetailsHeaderViewModel(UserCollectionItemModel item) {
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
    public String getDescription() {
        return (_model.getDescription());
    }

    @Bindable
    public String getClub() {
        // Puts the repository's club name for the model's club id into the by_club format string.
        return String.format(resources.getString(R.string.by_club), clubRepository.getClubName(_model.getClubId()));
    }

}
