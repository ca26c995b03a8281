/*
 * Binds one credit package to its row by formatting its credit count, optional description and
 * price, and opens checkout when the row is tapped. Each getter reads straight from the wrapped
 * DTO.
 */
package fit.uptivo.uptivoapp.components.store.credits.adapter;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.databinding.Bindable;

import com.google.gson.Gson;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.checkout.CreditsCheckoutView;
import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

public class CreditsPackageViewModel extends BaseViewModel<ClubCreditsPackageDTO> {

    CreditsPackageViewModel(ClubCreditsPackageDTO creditsPackageDTO) {
        super(creditsPackageDTO);
    }

    @Bindable
    public String getCredits() {
        // For example, 10 credits gives "10 " followed by the localised credits tag.
        return _model.credits + " " + ContextProvider.getInstance().getResources().getString(R.string.credits_tag);
    }

    @Bindable
    public String getDescription() {
        return _model.description;
    }

    @Bindable
    public boolean getHasDescription() {
        return _model.description != null && !_model.description.isEmpty();
    }

    @Bindable
    public SpannableString getAmount() {
        // The amount is divided by unitMultiplier, and the number of decimals is log10 of the
        // multiplier. For amount 1999 and multiplier 100 this gives 19.99 with 2 decimals, shown
        // as "19.99" plus " EUR" for currency "eur".
        double amount = _model.amount.doubleValue() / _model.unitMultiplier.doubleValue();
        int decimalCatering = (int) Math.log10(_model.unitMultiplier.doubleValue());

        String amountString = String.format(Locale.getDefault(), "%." + decimalCatering + "f", amount);
        String currencyString = " " + _model.currency.toUpperCase();

        // the decimal digits are drawn smaller
        SpannableString spannableString = new SpannableString(amountString + currencyString);
        // The span covers the last decimalCatering characters of the number, "99" in the example
        // above; with a multiplier of 1 the span is empty and nothing is shrunk.
        spannableString.setSpan(
                new RelativeSizeSpan(0.6f),          // relative size
                amountString.length() - decimalCatering,                     // start index
                amountString.length(),        // end index
                0);                       // flags

        return spannableString;
    }

    public void creditsPackageTapped(View view){
        Bundle extras = new Bundle();

        // The whole package travels to CreditsCheckoutView as a Gson JSON string under the
        // creditsPackageJson key.
        extras.putString("creditsPackageJson", new Gson().toJson(_model));

        NavigationHelper.getInstance().startActivityWithExtras(CreditsCheckoutView.class, extras, true);
    }
}
