/*
 * Builds the gender selection grid from GenderGridModel items, wrapping each item in a
 * GenderGridViewModel that the base adapter binds to the gender_grid layout. Tapping a cell makes
 * that cell the only selected one, posts its Gender on the default EventBus and redraws the grid.
 * UserProfileDialogViewModel.onGenderModel receives the posted Gender. The enableEditing flag
 * decides whether cells react to taps.
 */
package fit.uptivo.uptivoapp.components.userProfile.genderGrid;

import android.view.View;
import android.view.ViewGroup;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.GenderGridModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

import org.greenrobot.eventbus.EventBus;

public class GenderGridAdapter extends BaseListAdapter<GenderGridModel,
        GenderGridViewModel> {

    /**
     * Defaults to true; only the public constructor can change it.
     */
    private boolean enableEditing = true;

    /**
     * Private so that callers always go through the constructor that states enableEditing.
     */
    private GenderGridAdapter(final Collection<GenderGridModel> collection) {
        super(ContextProvider.getInstance(), collection, R.layout.gender_grid);
    }

    public GenderGridAdapter(final Collection<GenderGridModel> collection, final boolean enableEditing) {
        this(collection);
        this.enableEditing = enableEditing;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);

        // Keeps single selection: every cell is cleared first, then the tapped position is
        // selected, so choosing Male after Female leaves only Male marked. notifyDataSetChanged
        // makes the grid re-bind each cell's selected state.
        view.setOnClickListener(click -> {
            for (final GenderGridViewModel model : _list) {
                model.setSelected(false);
            }

            _list.get(position).setSelected(true);

            EventBus.getDefault().post(_list.get(position).getGenderModel());

            notifyDataSetChanged();
        });

        // A disabled view does not perform clicks, so the listener above fires only when editing
        // is enabled.
        view.setEnabled(enableEditing);

        return view;
    }

    @Override
    protected void bindData(final GenderGridViewModel model) {
        _dataBinding.setVariable(BR.viewModel, model);
    }

    @Override
    protected GenderGridViewModel parseModelToViewModel(final GenderGridModel model) {
        return new GenderGridViewModel(model);
    }
}
