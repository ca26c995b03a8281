/*
 * Turns one credit transaction into display values for data binding. The sign of the transaction
 * value drives every getter: it picks the plus or minus prefix, the detail sentence and the icon
 * tint. Where an activity name or an added amount is involved, comparing the actor id with the
 * signed-in user's id picks between first-person and third-person wording. Resources are taken
 * from the current activity when the model is built.
 */
package fit.uptivo.uptivoapp.components.store.transactions.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.CreditItemModel;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CreditsTransactionViewModel extends BaseViewModel<CreditItemModel> {

    private final Resources resources;

    CreditsTransactionViewModel(CreditItemModel data) {
        super(data);
        // An activity must be available from ContextProvider when each row model is built, because
        // its resources are kept for every later getter.
        this.resources = ContextProvider.getInstance().getActivity().getResources();
    }

    /**
     * Builds two lines, the signed amount and then the balance, and shrinks only the balance line.
     * For value -5 the first line is "- 5" followed by a newline, and the second is total_value
     * formatted with the balance.
     */
    @Bindable
    public SpannableString getValue(){
        String value = "";

        // Zero counts as a credit and gets the plus prefix.
        final String unit = _model.getValue() >= 0 ? "+ " : "- ";
        value += unit + Math.abs(_model.getValue()) + "\n";

        String total = String.format(Locale.getDefault(), this.resources.getString(R.string.total_value), _model.getBalance());
        value += total;

        SpannableString spannableString = new SpannableString(value);
        // The total text is appended last, so it starts at value.length() - total.length(). The
        // half-size span therefore covers exactly the balance line.
        spannableString.setSpan(new RelativeSizeSpan(0.5f), value.length() - total.length(), value.length(),0);

        return spannableString;
    }

    private int myUserId(){
        return UserProfileProvider.getInstance().get().getUserId();
    }

    /**
     * Chooses one of six string resources. For negative values with an activity name it uses
     * subscription_to when the actor is the signed-in user and subscribed_to otherwise; without an
     * activity name it uses removed_credits. For zero or positive values with an activity name it
     * uses unsubscription_from or removed_from; without one it uses credits_have_been_added or
     * added_credits.
     */
    @Bindable
    public String getDetails(){

        String details = "";

        if(_model.getValue() < 0){

            if(_model.getActivityName() != null){

                if(_model.getActorId() == myUserId()){
                    final String baseString = this.resources.getString(R.string.subscription_to);
                    details = String.format(baseString, _model.getActivityName());
                } else {
                    final String baseString = this.resources.getString(R.string.subscribed_to);
                    details = String.format(baseString, _model.getActorName(), _model.getActivityName());
                }

            } else {
                final String baseString = this.resources.getString(R.string.removed_credits);
                // Math.abs keeps the removed amount positive in the sentence.
                details = String.format(Locale.getDefault(), baseString, _model.getActorName(), Math.abs(_model.getValue()));
            }

        } else {

            if(_model.getActivityName() != null){

                if(_model.getActorId() == myUserId()){
                    final String baseString = this.resources.getString(R.string.unsubscription_from);
                    details = String.format(baseString, _model.getActivityName());
                } else {
                    final String baseString = this.resources.getString(R.string.removed_from);
                    details = String.format(baseString, _model.getActorName(), _model.getActivityName());
                }

            } else {

                if(_model.getActorId() == myUserId()) {
                    final String baseString = this.resources.getString(R.string.credits_have_been_added);
                    details = String.format(Locale.getDefault(), baseString, _model.getValue());
                } else {
                    final String baseString = this.resources.getString(R.string.added_credits);
                    details = String.format(Locale.getDefault(), baseString, _model.getActorName(), _model.getValue());
                }
            }

        }

        return details;
    }

    @Bindable
    public Drawable getOperationTypeIcon(){
        if(_model.getValue() >= 0){
            Drawable unwrappedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_credits, null);

            if(unwrappedDrawable == null)
                return null;

            // mutate() gives this drawable its own state, so tinting it does not change other
            // drawables loaded from ic_credits.
            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable.mutate());
            DrawableCompat.setTint(wrappedDrawable, -16211704);

            return wrappedDrawable;
        } else {
            Drawable unwrappedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_credits, null);

            if(unwrappedDrawable == null)
                return null;

            Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable.mutate());
            DrawableCompat.setTint(wrappedDrawable, Color.RED);

            return wrappedDrawable;
        }

    }

    /**
     * Formats the transaction date in Joda-Time's medium date-time style for the default locale.
     */
    @Bindable
    public String getDateTime(){
        return new DateTime(_model.getDate()).toString(DateTimeFormat.mediumDateTime());
    }

}
