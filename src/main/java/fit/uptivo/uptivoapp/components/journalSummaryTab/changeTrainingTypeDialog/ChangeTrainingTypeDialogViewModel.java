/*
 * Builds the list of training types the user may pick in the change-type dialog. The constructor
 * fetches the app Resources, then filters the enum, dropping the unspecified, undefined and
 * several ZR types. It sorts the remaining types by their localized display names and wraps them
 * in a TypeAdapter, which the layout reads through getAdapter.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog;

import android.content.res.Resources;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter.TypeAdapter;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ChangeTrainingTypeDialogViewModel extends BaseViewModel<BaseModel> {
    Resources resources;
    TypeAdapter adapter;

    ChangeTrainingTypeDialogViewModel() {
        // Must run before createAdapter, because the sort comparator reads resources.
        resources = ContextProvider.getInstance().getResources();

        createAdapter();
    }

    @Bindable
    public TypeAdapter getAdapter() {
        return adapter;
    }

    private void createAdapter() {
        // Exclusion compares training names rather than constants, so any other constant that
        // shares a name with an excluded one is dropped too; the sort order follows the current
        // locale's strings.
        List<TrainingTypeEnum> data = Arrays.stream(TrainingTypeEnum.values())
                .filter(t -> !Objects.equals(t.getTrainingName(), TrainingTypeEnum.UNSPECIFIED.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.ZR_BILAN_INBODY.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.ZR_BOOSTER.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.ZR_FIT.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.ZR_STRONG.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.ZR_HYPERICE_EXPERIENCE.getTrainingName())
                        && !Objects.equals(t.getTrainingName(), TrainingTypeEnum.UNDEFINED.getTrainingName()))
                .sorted(Comparator.comparing(t -> resources.getString(t.getDisplayName())))
                .collect(Collectors.toList());

        adapter = new TypeAdapter(data);
    }
}
