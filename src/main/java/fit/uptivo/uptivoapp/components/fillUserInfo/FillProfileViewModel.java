/*
 * Backs the name step of the sign-up flow on the FillUserInfoModel instance. Name, surname and
 * nickname are copied into the model as the user types, isValid is derived from isValidUserInfo(),
 * and next() opens FillPhysicalSettingsView.
 */
package fit.uptivo.uptivoapp.components.fillUserInfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.models.componentModels.FillUserInfoModel;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class FillProfileViewModel extends BaseViewModel<FillUserInfoModel> {

    private final NavigationHelper navigationHelper = NavigationHelper.getInstance();

    public FillProfileViewModel(){
        super(FillUserInfoModel.getInstance());
    }

    public void next(View view){
        Bundle extras = new Bundle();
        // Opens the physical settings screen with empty extras and the flag set to true.
        navigationHelper.startActivityClearNoAnimationWithExtras(FillPhysicalSettingsView.class, extras, true);
    }

    @Bindable
    public boolean getIsValid() { return _model.isValidUserInfo(); }

    @Bindable
    public String getName() { return _model.getName(); }

    @Bindable
    public String getSurname() { return _model.getSurname(); }

    @Bindable
    public String getNickname() { return _model.getNickname(); }

    /**
     * These handlers match the onTextChanged signature but use only the full text. Each stores
     * that text and re-notifies isValid so the next control can enable.
     */
    public void onNicknameChanged(CharSequence s, int start, int before, int count) {
        _model.setNickname(s.toString());
        notifyPropertyChanged(BR.isValid);
    }

    public void onNameChanged(CharSequence s, int start, int before, int count) {
        _model.setName(s.toString());
        notifyPropertyChanged(BR.isValid);
    }

    public void onSurnameChanged(CharSequence s, int start, int before, int count) {
        _model.setSurname(s.toString());
        notifyPropertyChanged(BR.isValid);
    }
}
