/*
 * Activity shell that only names the fill_profile_view layout and creates a fresh
 * FillProfileViewModel for it.
 */
package fit.uptivo.uptivoapp.components.fillUserInfo;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithServices;
import fit.uptivo.uptivoapp.databinding.FillProfileViewBinding;

/**
 * First step of the first-login profile: name, surname and nickname. The fields, their watchers
 * and the next button are all bound to FillProfileViewModel, which opens FillPhysicalSettingsView.
 */
public class FillProfileView extends BaseViewWithServices<FillProfileViewBinding, FillProfileViewModel> {

    public FillProfileView() {
        super(R.layout.fill_profile_view);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new FillProfileViewModel();
    }
}
