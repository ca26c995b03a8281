/*
 * Per-row view model for one badge. It builds the row's styled text from the badge name, win count
 * and last win date, and loads the badge picture into an ImageView with Coil. On tap it opens the
 * badge detail screen, passing the badge id. Resources are taken from the current activity when
 * the row view model is created.
 */
package fit.uptivo.uptivoapp.components.accolades.adapter;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.accolades.details.AccoladeDetailsView;
import fit.uptivo.uptivoapp.models.componentModels.AccoladeItemModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class AccoladeViewModel extends BaseViewModel<AccoladeItemModel> {

    private final Resources resources;

    AccoladeViewModel(AccoladeItemModel _model){
        super(_model);
        resources = ContextProvider.getInstance().getActivity().getResources();
    }

    @Bindable
    public SpannableString getText(){
        String initStr = this._model.getName();
        DateTime dt = new DateTime(CalendarHelper.convertFromIsoString(this._model.getLastWin()));

        // A count of exactly one picks the singular string; any other value picks the plural one.
        // The last win date is parsed from its ISO string and printed in Joda's medium date style.
        String str = "\n" + (this._model.getCount().intValue() == 1
                ? String.format(Locale.getDefault(), resources.getString(R.string.earned_one_time), this._model.getCount())
                : String.format(Locale.getDefault(), resources.getString(R.string.earned_times), this._model.getCount()))
                + "\n" + String.format(resources.getString(R.string.last_earned), dt.toString(DateTimeFormat.mediumDate()));

        SpannableString result = new SpannableString(initStr + str);
        // Only the appended lines shrink to two thirds; the name keeps full size. For a name of
        // length 6, the span runs from 6 to 6 plus the length of str.
        result.setSpan(new RelativeSizeSpan(0.66f), initStr.length(), initStr.length()+str.length(), 0);

        return result;
    }

    @BindingAdapter({"android:src"})
    public static void setAccoladeImage(ImageView imageView, String url) {
        // Coil's enqueue loads the image asynchronously and sets it on the target view when it is
        // ready.
        Coil.imageLoader(ContextProvider.getInstance().getActivityContext()).enqueue(
                new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                        .data(url)
                        .target(imageView)
                        .build());
    }

    @Bindable
    public String getPictureUri(){
        return _model.getPictureUri();
    }


    public void accoladeTapped(View v){
        int badgeId = this._model.getBadgeId();

        Bundle bundle = new Bundle();
        // This key must match the "badgeId" extra that AccoladeDetailsViewModel reads, which falls
        // back to -1 when the extra is absent.
        bundle.putInt("badgeId", badgeId);

        NavigationHelper.getInstance().startActivityWithExtras(AccoladeDetailsView.class, bundle, true);
    }
}
