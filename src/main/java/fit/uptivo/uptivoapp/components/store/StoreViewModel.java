/*
 * Supplies the store header as one bindable string, with the club name above the available credit
 * balance. The constructor first fills the injected club repository and then looks up the club
 * name, using the "clubId" extra of the current activity's intent. Credit totals arrive later as
 * UpdateCreditsTotalEvent posts, and each post rewrites the model and re-emits the same bound
 * header.
 */
package fit.uptivo.uptivoapp.components.store;

import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.CreditsModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class StoreViewModel extends EventBusViewModel<CreditsModel> {

    /**
     * Static, so every instance shares one snackbar configuration.
     */
    public static SnackbarConfiguration snackBar = new SnackbarConfiguration();

    @Inject
    IClubRepository clubRepository;

    /**
     * Injection must come before updateClubName, because that reads clubRepository.
     */
    public StoreViewModel() {
        super(new CreditsModel());
        this.initialiseInjections();

        this.updateClubName();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Yields -1 when the current activity's intent has no "clubId" extra, and that -1 is passed to
     * the repository as it is.
     */
    private int getClubId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("clubId", -1);
    }

    private void updateClubName() {
        this._model.clubName = this.getClubName();
        // The club name has no binding of its own; it is part of the availableCredits text, so
        // that property is the one refreshed.
        notifyPropertyChanged(BR.availableCredits);
    }

    private String getClubName() {
        return clubRepository.getClubName(getClubId());
    }

    /**
     * Example: with club name "Gym" and 5 credits, the text is "Gym\n" followed by the formatted
     * balance line, and the first four characters (name plus newline) are drawn at 60% size. The
     * balance is formatted with the device locale.
     */
    @Bindable
    public SpannableString getAvailableCredits() {

        String clubName = this._model.clubName + "\n";
        String balance = String.format(
                Locale.getDefault(),
                ContextProvider.getInstance().getResources().getString(R.string.available_credits),
                this._model.totalCredits);
        SpannableString spannableString = new SpannableString(clubName+balance);
        spannableString.setSpan(new RelativeSizeSpan(.6f), 0, clubName.length(), 0);
        return spannableString;
    }

    /**
     * Each posted total replaces the previous one instead of adding to it, and the header is
     * re-bound.
     */
    @Subscribe
    public void onUpdateCreditsTotalEvent(UpdateCreditsTotalEvent event) {
        this._model.totalCredits = event.getAmount();
        this.notifyPropertyChanged(BR.availableCredits);
    }
}
