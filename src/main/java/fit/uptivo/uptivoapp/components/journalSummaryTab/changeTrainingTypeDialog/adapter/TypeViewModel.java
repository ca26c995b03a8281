/*
 * Exposes one training type as a list row: a drawable icon and a localized name, both resolved
 * from the enum's resource ids, plus a tap handler. Tapping posts a TrainingTypeUpdatingEvent with
 * this row's type to the default EventBus, which is how a selection leaves the list.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.journalSummaryTab.changeTrainingTypeDialog.TrainingTypeUpdatingEvent;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class TypeViewModel extends BaseViewModel<TrainingTypeEnum> {
    private final IContextProvider contextProvider;

    TypeViewModel(final TrainingTypeEnum model) {
        super(model);
        contextProvider = ContextProvider.getInstance();
    }

    @Bindable
    public Drawable getIcon() {
        // A null theme resolves the drawable without theme attributes.
        return ResourcesCompat.getDrawable(
                ContextProvider.getInstance().getResources(),
                _model.getIconId(),
                null
        );
    }

    @Bindable
    public String getName() {
        return contextProvider.getResources().getString(_model.getDisplayName());
    }

    public void typeTapped(final View view) {
        EventBus.getDefault().post(new TrainingTypeUpdatingEvent(_model));
    }
}
