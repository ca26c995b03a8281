/*
 * Builds the two workout-type grids of a workout chooser: the recently used training types read
 * from the training repository, and every other eligible training type sorted by its localized
 * display name. Both lists are wrapped in WorkoutTypeAdapter instances once, during construction,
 * and exposed through bindable getters; nothing rebuilds them later.
 */
package fit.uptivo.uptivoapp.components.chooseWorkout;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.chooseWorkout.adapter.WorkoutTypeAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

public class ChooseWorkoutViewModel extends BaseViewModel<BaseModel> {
    private final IContextProvider contextProvider;
    @Inject
    ITrainingRepository trainingRepository;

    private WorkoutTypeAdapter recentWorkoutsAdapter;
    private WorkoutTypeAdapter workoutsAdapter;

    /**
     * Injection has to run first and the context provider has to be set before the adapters are
     * built, because that step reads the repository and the sort reads resources.
     */
    public ChooseWorkoutViewModel() {
        initialiseInjections();
        contextProvider = ContextProvider.getInstance();
        createWorkoutTypesAdapters();
    }

    /**
     * Takes the repository and context provider as arguments instead of injecting them; a null
     * repository makes the recent lookup throw a NullPointerException, which leaves the recents
     * empty.
     */
    public ChooseWorkoutViewModel(ITrainingRepository trainingRepository, IContextProvider context) {
        this.trainingRepository = trainingRepository;
        this.contextProvider = context;
        createWorkoutTypesAdapters();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Removes the five listed types from the alphabetical grid only; the recents list is never
     * passed through this check.
     */
    private boolean isSupported(TrainingTypeEnum tte) {
        switch (tte) {
            case ZR_FIT:
            case ZR_STRONG:
            case ZR_BOOSTER:
            case ZR_BILAN_INBODY:
            case ZR_HYPERICE_EXPERIENCE:
                return false;
        }
        return true;
    }

    private void createWorkoutTypesAdapters() {
        List<TrainingTypeEnum> recentTrainingTypes;
        try {
            recentTrainingTypes = trainingRepository.getRecentTrainingTypes();
        } catch (SQLException | NullPointerException exc) {
            recentTrainingTypes = new ArrayList<>();
        }

        // Recents
        recentWorkoutsAdapter = new WorkoutTypeAdapter(recentTrainingTypes, contextProvider);

        // Others sorted by its name
        List finalRecentTrainingTypes = recentTrainingTypes;
        // Matching is by training name, so any type sharing the name of UNSPECIFIED or UNDEFINED
        // is dropped too; sorting uses the display-name resource string, so the order follows the
        // current locale.
        List<TrainingTypeEnum> workoutTypes = Arrays
                .stream(TrainingTypeEnum.values())
                .filter(tte ->
                        !finalRecentTrainingTypes.contains(tte)
                        && !tte.getTrainingName().equals(TrainingTypeEnum.UNSPECIFIED.getTrainingName())
                        && !tte.getTrainingName().equals(TrainingTypeEnum.UNDEFINED.getTrainingName())
                        && isSupported(tte)
                )
                .sorted(
                        Comparator.comparing(
                                tte -> contextProvider.getResources().getString(tte.getDisplayName())
                        )
                )
                .collect(Collectors.toList());
        workoutsAdapter = new WorkoutTypeAdapter(workoutTypes, contextProvider);
    }

    @Bindable
    public WorkoutTypeAdapter getWorkoutsGrid() {
        return workoutsAdapter;
    }

    @Bindable
    public WorkoutTypeAdapter getRecentWorkoutsGrid() {
        return recentWorkoutsAdapter;
    }
}
