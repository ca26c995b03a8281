/*
 * Presents one club's monthly ranking as bindable text and icons for a ranking card. Three stat
 * getters each build a three-line SpannableString of ordinal rank, label and value; relative size
 * spans shrink the label and value while the rank keeps full size, and a missing rank or value
 * shows as "--". The club-name getter appends a smaller participant count, four icon getters
 * return tinted private copies of drawables, and openRankings starts RankingsView with the model's
 * club id and month index.
 */
package fit.uptivo.uptivoapp.components.dashboard.rankings;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.icu.text.MessageFormat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.rankings.RankingsView;
import fit.uptivo.uptivoapp.models.componentModels.ClubRankingsModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.Objects;

public class ClubRankingsViewModel extends BaseViewModel<ClubRankingsModel> {
    /**
     * Taken once from the activity that is current at construction and used by the string getters;
     * the drawable getters fetch resources from the activity again on every call.
     */
    private final Resources resources;

    ClubRankingsViewModel(ClubRankingsModel inputModel) {
        super(inputModel);
        resources = ContextProvider.getInstance().getActivity().getResources();
    }

    /**
     * Formats with the ICU ordinal rule for the default locale, so in English 1 becomes "1st" and
     * 22 becomes "22nd". Null input yields null, although every caller here checks for null first.
     */
    private static String getNumberOrdinal(Number number) {
        if(number == null) return null;
        return MessageFormat.format("{0,ordinal}", number);
    }

    @Bindable
    public SpannableString getRankByCalories() {
        // When rankByCalories is null the placeholder "--" is used instead, and its length of 2
        // then sets where the first span starts.
        String rankCalories = _model.rankByCalories != null ? String.valueOf(getNumberOrdinal(_model.rankByCalories)) : "--";
        String textCalories = "\n" + resources.getString(R.string.rankings_by_calories);
        String calories = "\n" +
                (_model.calories != null ? String.valueOf(_model.calories) : "--") +
                " " + resources.getString(R.string.kcal);

        SpannableString spannable = new SpannableString(rankCalories + textCalories + calories);
        // Span offsets are cumulative string lengths. With rank "3rd" (length 3) and a
        // 10-character label resource, textCalories is 11 long, so the 0.5 span covers [3, 14),
        // the 0.7 span runs from 14 to the end, and the rank at [0, 3) stays full size.
        spannable.setSpan(
                new RelativeSizeSpan(0.5f),
                rankCalories.length(),
                rankCalories.length() + textCalories.length(),
                0
        );
        spannable.setSpan(
                new RelativeSizeSpan(0.7f),
                rankCalories.length() + textCalories.length(),
                rankCalories.length() + textCalories.length() + calories.length(),
                0
        );
        return spannable;
    }

    @Bindable
    public SpannableString getRankByUpps() {
        // Uses the same layout as the calories text: a full-size rank, a half-size label, and the
        // value with its unit at 0.7 size.
        String rankUpps = _model.rankByUpps != null ? String.valueOf(getNumberOrdinal(_model.rankByUpps)) : "--";
        String textUpps = "\n" + resources.getString(R.string.rankings_by_upps);
        String upps = "\n" +
                (_model.upps != null ? String.valueOf(_model.upps) : "--") +
                " " + resources.getString(R.string.upps);

        SpannableString spannable = new SpannableString(rankUpps + textUpps + upps);
        spannable.setSpan(
                new RelativeSizeSpan(0.5f),
                rankUpps.length(),
                rankUpps.length() + textUpps.length(),
                0
        );
        spannable.setSpan(
                new RelativeSizeSpan(0.7f),
                rankUpps.length() + textUpps.length(),
                rankUpps.length() + textUpps.length() + upps.length(),
                0
        );
        return spannable;
    }

    @Bindable
    public SpannableString getRankByTargetZone() {
        String rankTargetZone = _model.rankByTargetZone != null ? String.valueOf(getNumberOrdinal(_model.rankByTargetZone)) : "--";
        String textTargetZone = "\n" + resources.getString(R.string.rankings_by_target_zone);
        // The value is a bare percentage with a "%" suffix rather than a unit resource, so a null
        // percentage shows as "--%".
        String targetZone = "\n" +
                (_model.targetZonePercentage != null ? String.valueOf(_model.targetZonePercentage) : "--") + "%";

        SpannableString spannable = new SpannableString(rankTargetZone + textTargetZone + targetZone);
        spannable.setSpan(
                new RelativeSizeSpan(0.5f),
                rankTargetZone.length(),
                rankTargetZone.length() + textTargetZone.length(),
                0
        );
        spannable.setSpan(
                new RelativeSizeSpan(0.7f),
                rankTargetZone.length() + textTargetZone.length(),
                rankTargetZone.length() + textTargetZone.length() + targetZone.length(),
                0
        );
        return spannable;
    }

    @Bindable
    public SpannableString getClubName() {
        String clubName = resources.getString(R.string.rankings_at) + " " + _model.clubName;
        // Only this participant part gets a span, at 0.7 size, so the prefix and club name render
        // at full size; a null count shows as "--" inside the parentheses.
        String members = " (" +
                resources.getString(R.string.out_of) +
                (_model.participants != null ? String.valueOf(_model.participants) : "--") +
                ")";

        SpannableString spannable = new SpannableString(clubName + members);
        spannable.setSpan(
                new RelativeSizeSpan(0.7f),
                clubName.length(),
                clubName.length() + members.length(),
                0
        );
        return spannable;
    }

    @Bindable
    public Drawable getRankByUppsImage() {
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // users of the same resource. requireNonNull throws if the resource cannot be loaded.
        Drawable drawableUpps = Objects.requireNonNull(ResourcesCompat
                .getDrawable(ContextProvider.getInstance().getActivity().getResources(), R.drawable.ic_upps, null)).mutate();
        // SRC_IN paints the given fixed color over every non-transparent pixel of the icon,
        // keeping only its shape; the rankings icon below uses a different color constant.
        drawableUpps.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                -7829368,
                BlendModeCompat.SRC_IN));
        return drawableUpps;
    }

    @Bindable
    public Drawable getRankByColoriesImage() {
        Drawable drawableUpps = Objects.requireNonNull(ResourcesCompat
                .getDrawable(ContextProvider.getInstance().getActivity().getResources(), R.drawable.ic_fire, null)).mutate();
        drawableUpps.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                -7829368,
                BlendModeCompat.SRC_IN));
        return drawableUpps;
    }

    @Bindable
    public Drawable getRankByTargetZoneImage() {
        Drawable drawableUpps = Objects.requireNonNull(ResourcesCompat
                .getDrawable(ContextProvider.getInstance().getActivity().getResources(), R.drawable.ic_target, null)).mutate();
        drawableUpps.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                -7829368,
                BlendModeCompat.SRC_IN));
        return drawableUpps;
    }

    @Bindable
    public Drawable getRankingsImage() {
        Drawable drawableUpps = Objects.requireNonNull(ResourcesCompat
                .getDrawable(ContextProvider.getInstance().getActivity().getResources(), R.drawable.ic_rankings, null)).mutate();
        drawableUpps.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                -3370942,
                BlendModeCompat.SRC_IN));
        return drawableUpps;
    }

    public void openRankings(View view) {
        Bundle bundle = new Bundle();
        // Both values are passed as extras to RankingsView, under the keys "clubId" and
        // "monthIndex".
        bundle.putInt("clubId", _model.clubId);
        bundle.putInt("monthIndex", _model.monthIndex);

        NavigationHelper.getInstance().startActivityWithExtras(RankingsView.class, bundle, true);
    }
}
