package fit.uptivo.uptivoapp.components.challenges.challenge.rankings.adapter;

import android.content.res.Resources;
import android.icu.text.MessageFormat;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.RankingItemModel;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.view.avatar.AvatarBuilder;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

/**
 * ViewModel for challenge ranking adapter
 */

public class ChallengeRankingViewModel extends BaseViewModel<RankingItemModel> {
    /**
     * Ten colors in scale order; getColor takes a 1-based index, so only indexes 1 to 10 are
     * valid.
     */
    static int[] colorArray = new int[] {
            R.color.accent_color_scale0,
            R.color.accent_color_scale1,
            R.color.accent_color_scale2,
            R.color.accent_color_scale3,
            R.color.accent_color_scale4,
            R.color.accent_color_scale5,
            R.color.accent_color_scale6,
            R.color.accent_color_scale7,
            R.color.accent_color_scale8,
            R.color.accent_color_scale9
    };

    /**
     * Resources are fetched once, when the view model is built, and reused for every unit label.
     */
    Resources resources = ContextProvider.getInstance().getResources();

    /**
     * Constructor
     * @param model
     */
    ChallengeRankingViewModel(RankingItemModel model) {
        super(model);
    }

    /**
     * Returns color from resource
     * @param index color index
     * @return
     */
    private static int getColor(int index) {
        // The index is 1-based; 0 or anything above 10 throws ArrayIndexOutOfBoundsException.
        return ContextCompat.getColor(
                ContextProvider.getInstance().getActivityContext(),
                colorArray[(int)index-1]);
    }

    /**
     * Returns position in the rankings
     * @return model rank
     */
    @Bindable
    public String getPosition() {
        return getNumberOrdinal(_model.getRank());
    }

    /**
     * Returns nickname
     * @return model nickname
     */
    @Bindable
    public String getNickname() {
        return _model.getNickname();
    }

    /**
     * Whether the ranking is for me myself
     * @return model userId == me.userId
     */
    @Bindable
    public boolean getIsMyself() {
        // The profile id is unboxed to int, so the two ids are compared by value.
        return _model.getUserId() == UserProfileProvider.getInstance().get().getUserId().intValue();
    }

    /**
     * Returns the level color
     * @return Level color
     */
    @Bindable
    public int getLevelColor() {
        if (_model.getLevel() != null) {
            // The level is scaled onto the ten colors, e.g. with 5 levels, level 0 gives round(10
            // / 5 * 1) = 2 and level 4 gives round(2 * 5) = 10. Math.max keeps it at 1 or more; it
            // stays at most 10 only while level + 1 is at most the level count.
            int colorIndex = Math.max(1, (int) Math.round((double)colorArray.length / _model.getLevelCount() * (_model.getLevel() + 1)));
            return getColor(colorIndex);
        } else {
            // A color int of 0 is fully transparent, so a ranking without a level shows no level
            // color.
            return 0;
        }
    }

    /**
     * Composes number to decorative string
     * @param number number
     * @return decorated number string e.g. 1->1st
     */
    private static String getNumberOrdinal(Number number){
        // A missing rank yields null text rather than an ordinal.
        if (number == null) {
            return null;
        }
        // ICU ordinal formatting follows the default locale, e.g. 1 becomes "1st" in English.
        return MessageFormat.format("{0,ordinal}", number);
    }

    /**
     * Composes criteria and value to string
     * @return composed stats string
     */
    @Bindable
    public String getValue() {
        // A null criteria, or one not handled below, falls through to an empty string.
        if (_model.getRankingCriteria() != null) {
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    return _model.getValue() + " " + resources.getString(R.string.upps);
                }
                case VALID_ZONES_POINTS: {
                    return _model.getValue() + " " + resources.getString(R.string.upps);
                }
                case TRAININGS: {
                    return _model.getValue() + " " + resources.getString(R.string.trainings);
                }
                case CALORIES: {
                    return _model.getValue() + " " + resources.getString(R.string.kcal);
                }
            }
        }

        return "";
    }

    /**
     * Returns extra information of the ranking
     * @return composed extra information
     */
    @Bindable
    public String getExtraValue() {
        if (_model.getRankingCriteria() != null) {
            switch (_model.getRankingCriteria()) {
                case POINTS: {
                    return _model.getExtraValue() + " " + resources.getString(R.string.upps_min);
                }
                case VALID_ZONES_POINTS: {
                    return _model.getExtraValue() + " " + resources.getString(R.string.upps_min);
                }
                case TRAININGS: {
                    // Trainings show the extra value alone; the other criteria append their own
                    // unit string.
                    return _model.getExtraValue();
                }
                case CALORIES: {
                    return _model.getExtraValue() + " " + resources.getString(R.string.kcal_min);
                }
            }
        }

        return "";
    }

    /**
     * Returns the avatar image uri of the ranking
     * @return user avatar image
     */
    @Bindable
    public String getPictureUri() {
        return _model.getPictureUri();
    }

    /**
     * Binding method for the custom attribute rankingImageUri
     * @param imageView ImageView
     * @param imageUri image uri string
     * @param nickname user nickname required for avatar creation
     */
    @BindingAdapter({"rankingImageUri", "nickname"})
    public static void setAthleteImage(ImageView imageView, String imageUri, String nickname) {
        // The loader and the requests use the activity context from ContextProvider, not the image
        // view's context.
        ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request;
        // Without a picture uri, an avatar generated from the nickname is loaded instead.
        if (imageUri != null) {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(imageUri)
                    .target(imageView)
                    .build();
        } else {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext())
                    .data(AvatarBuilder.build(nickname))
                    .target(imageView)
                    .build();
        }
        imageLoader.enqueue(request);
    }
}
