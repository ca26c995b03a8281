/*
 * Backs the clubs screen. On construction it injects the club repository, reads every club from it
 * into a fresh ClubsModel, and wraps that list in a ClubAdapter exposed through a bindable getter.
 * A snackbar configuration is also exposed for the layout.
 */
package fit.uptivo.uptivoapp.components.clubs;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.clubs.adapter.ClubAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ClubsModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ClubsViewModel extends BaseViewModel<ClubsModel> {

    private final ClubAdapter clubAdapter;
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    @Inject
    IClubRepository clubRepository;

    public ClubsViewModel() {
        super(new ClubsModel());
        // Injection has to run before getData, because getData reads clubRepository, which stays
        // null until inject fills it.
        initialiseInjections();
        _model.setClubs(getData());
        // The clubs are read only once, here in the constructor, so the adapter shows what the
        // repository held at that moment.
        clubAdapter = new ClubAdapter(_model.getClubs());
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * If read throws SQLException, addAll never runs, so the result is an empty list; the error is
     * only logged and the adapter then receives no clubs.
     */
    private List<ClubDTO> getData() {
        List<ClubDTO> clubs = new ArrayList<ClubDTO>();
        try {
            clubs.addAll(clubRepository.read());
        } catch (SQLException exception) {
            Timber.e(exception, "Error getting clubs data");
        }

        return clubs;
    }

    @Bindable
    public ClubAdapter getClubAdapter() {
        return clubAdapter;
    }
}
