/*
 * Presents one RankingItemModel as a row of a rankings list for data binding. Ordinary rows show
 * an ordinal rank, a nickname, a value and a per-minute extra value whose units depend on the
 * rankings type, plus an athlete picture loaded by the static setAthleteImage binding adapter.
 * Rows with a negative user id whose value is "MALES" or "FEMALES" act as gender dividers instead,
 * and the gender getters supply their label, tinted icon and color.
 */
package fit.uptivo.uptivoapp.components.rankings;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.icu.text.MessageFormat;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivocommon.view.avatar.AvatarBuilder;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class RankingViewModel extends BaseViewModel<RankingItemModel> {
    /**
     * Fetched once from ContextProvider at construction and used by getValue to look up unit
     * strings.
     */
    Resources resources;

    RankingViewModel(RankingItemModel rankingItemModel) {
        super(rankingItemModel);
        resources = ContextProvider.getInstance().getResources();
    }

    @Bindable
    public String getPosition() {
        return getNumberOrdinal(_model.getRank());
    }

    @Bindable
    public String getNickname() {
        return _model.getNickname();
    }

    /**
     * Formats with the ICU ordinal rule of the current locale, so rank 3 becomes "3rd" in English.
     * A null rank yields null rather than text.
     */
    private static String getNumberOrdinal(Number number) {
        if (number == null) return null;
        return MessageFormat.format("{0,ordinal}", number);
    }

    @Bindable
    public String getValue() {
        // A null rankings type, or any type not listed below, falls through to an empty string.
        // For POINTS, a value of "120" becomes "120", a space, and the upps string.
        if (_model.getRankingsType() != null) {
            switch (_model.getRankingsType()) {
                case POINTS:
                    return _model.getValue() + " " + resources.getString(R.string.upps);
                case CALORIES:
                    return _model.getValue() + " kCal";
                case TARGET_ZONE:
                    return _model.getValue() + resources.getString(R.string.symbol_percent);
            }
        }
        return "";
    }

    @Bindable
    public String getExtraValue() {
        if (_model.getRankingsType() != null) {
            switch (_model.getRankingsType()) {
                case POINTS:
                    return _model.getExtraValue() + " UPPs/min";
                case CALORIES:
                    return _model.getExtraValue() + " kCal/min";
                case TARGET_ZONE:
                    // Target zone extra values are shown as they are, with no unit appended.
                    return _model.getExtraValue();
            }
        }
        return "";
    }

    @Bindable
    public String getPictureUri() {
        return _model.getPictureUri();
    }

    @BindingAdapter({"athleteImage", "athleteInitials"})
    public static void setAthleteImage(ImageView imageView, String uri, String nameInitials) {
        // The activity context from ContextProvider is used both for the loader and for each
        // request builder.
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());

        ImageRequest imageRequest;
        // A null or empty uri loads an avatar built from the initials instead of a remote picture.
        if (uri == null || uri.isEmpty())
            imageRequest = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(AvatarBuilder.build(nameInitials))
                    .target(imageView)
                    .build();
        else
            imageRequest = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(uri)
                    .target(imageView)
                    .build();

        // enqueue loads asynchronously and sets the result on imageView when it is ready.
        imageLoader.enqueue(imageRequest);
    }

    @Bindable
    public boolean isGenderDivider() {
        // Both conditions are needed. The negative user id marks a row that is not a real user,
        // and the value then holds a group label instead of a score.
        return _model.getUserId() < 0 &&
                (_model.getValue().equals("FEMALES") || _model.getValue().equals("MALES"));
    }

    @Bindable
    public String getGenderText() {
        // Returns null for ordinary rows, so no gender label is bound.
        if (_model.getValue().equals("MALES")) {
            return "MALES";
        } else if (_model.getValue().equals("FEMALES")){
            return "FEMALES";
        } else {
            return null;
        }
    }

    @Bindable
    public Drawable getGenderImage() {
        Resources resources = ContextProvider.getInstance().getResources();
        if (_model.getValue().equals("MALES")) {
            var genderDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_gender_male, null);
            if (genderDrawable != null) {
                // The drawable is wrapped before it is tinted so that DrawableCompat can apply the
                // tint, which matches getGenderColor for the same row. A missing resource returns
                // null.
                var wrapped = DrawableCompat.wrap(genderDrawable);
                DrawableCompat.setTint(wrapped, 0xff3279b5);
                return wrapped;
            }
            return null;
        } else if (_model.getValue().equals("FEMALES")){
            var genderDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_gender_female, null);
            if (genderDrawable != null) {
                var wrapped = DrawableCompat.wrap(genderDrawable);
                DrawableCompat.setTint(wrapped, 0xffff69b4);
                return wrapped;
            }
            return null;
        } else {
            return null;
        }
    }

    @Bindable
    public int getGenderColor() {
        if (_model.getValue().equals("MALES")) {
            return 0xff3279b5;
        } else if (_model.getValue().equals("FEMALES")){
            return 0xffff69b4;
        } else {
            // Rows that are not gender dividers get 0.
            return 0;
        }
    }
}
