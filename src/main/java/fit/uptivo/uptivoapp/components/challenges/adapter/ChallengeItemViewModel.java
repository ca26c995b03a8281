/*
 * Formats one challenge for its list row from the wrapped ChallengeItemModel: each bindable getter
 * reads the model on demand and turns it into text, an icon or a colour, and the club name is
 * looked up through the injected club repository. The constructor runs injection before any getter
 * can be bound, and it takes its Resources from the activity current at that moment. A tap packs
 * the challenge id under a key that depends on the challenge kind and starts ChallengeView.
 */
package fit.uptivo.uptivoapp.components.challenges.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.icu.text.MessageFormat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.challenges.challenge.ChallengeView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ChallengeItemModel;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import javax.inject.Inject;

/**
 * Row of the challenge lists: kind, name and club, dates, the user's place and score. Tapping it
 * opens the challenge.
 */
public class ChallengeItemViewModel extends BaseViewModel<ChallengeItemModel> {

    /**
     * Filled by initialiseInjections during construction; getClubName is the only reader.
     */
    @Inject
    IClubRepository clubRepository;

    /**
     * Taken once from the activity current when the row is created; every string, icon and colour
     * below comes from it.
     */
    private final Resources resources;

    ChallengeItemViewModel(ChallengeItemModel model) {
        super(model);
        initialiseInjections();
        resources = ContextProvider.getInstance().getActivity().getResources();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private String getClubName() {
        // An id of zero or below is treated like a missing one: no owning club, and the repository
        // is not asked.
        if (_model.getOwnerClubId() == null || _model.getOwnerClubId() <= 0) return null;

        return clubRepository.getClubName(_model.getOwnerClubId());
    }

    @Bindable
    public SpannableString getName() {
        // A missing name becomes empty so its length can still serve as the start of the club
        // span.
        String name = _model.getName() != null ? _model.getName() : "";

        String club = getClubName();
        // The club line is added only for a known club, and it is drawn smaller than the name.
        if (club == null || club.isEmpty()) club = ""; else club = "\n" + resources.getString(R.string.by) + " " + club;

        SpannableString spannable = new SpannableString(name + club);
        // The span covers exactly the club part: for the name "Run" and a club part seven
        // characters long it runs from 3 to 10, so only the second line shrinks; with no club it
        // runs from 3 to 3 and changes nothing.
        spannable.setSpan(new RelativeSizeSpan(0.66f), name.length(), name.length() + club.length(), 0);
        return spannable;
    }

    @Bindable
    public Drawable getChallengeTypeIcon() {
        int icon;

        // Goal challenges use the badge icons and ranked ones the medals, as on the challenge
        // screen.
        if (_model.getIsGoalChallenge()) {
            // The ranking criterion must not be null, since a switch on a null enum throws
            // NullPointerException; both switches map the same criteria, and the default covers
            // any other one.
            switch (_model.getRankingCriteria()) {
                case POINTS:
                case VALID_ZONES_POINTS:
                    icon = R.drawable.ic_badge_upps;
                    break;
                case TRAININGS:
                    icon = R.drawable.ic_badge_training;
                    break;
                case CALORIES:
                    icon = R.drawable.ic_badge_flame;
                    break;
                default:
                    icon = R.drawable.ic_badge_star;
                    break;
            }
        } else {
            switch (_model.getRankingCriteria()) {
                case POINTS:
                case VALID_ZONES_POINTS:
                    icon = R.drawable.ic_medal_points;
                    break;
                case TRAININGS:
                    icon = R.drawable.ic_medal_training;
                    break;
                case CALORIES:
                    icon = R.drawable.ic_medal_calories;
                    break;
                default:
                    icon = R.drawable.ic_medal_star;
                    break;
            }
        }

        return ResourcesCompat.getDrawable(resources, icon, null);
    }

    /**
     * The challenge colour, "#RRGGBB", as an opaque colour; the accent colour when it is missing or
     * not a colour.
     */
    @Bindable
    public int getColor() {
        try {
            if (_model.getColor() != null) {
                // The value is parsed as a long because 0xFF1A2B3C, from "#1A2B3C", is above
                // Integer.MAX_VALUE; the cast keeps the low 32 bits, a negative int that Android
                // reads as ARGB with full alpha.
                return (int) Long.parseLong(_model.getColor().replaceFirst("#", "ff"), 16);
            }
        } catch (NumberFormatException ignored) { }

        return ResourcesCompat.getColor(resources, R.color.accent_color, null);
    }

    /**
     * An upcoming challenge shows when it begins; the others show their first and last day. An
     * end in 2099 or later reads as never ending.
     */
    @Bindable
    public String getDate() {
        // The start must be set; it is printed in the device locale's medium date style in both
        // branches.
        String from = _model.getFrom().toString(DateTimeFormat.mediumDate());

        if (_model.isInFuture()) {
            return resources.getString(R.string.begin_activity) + " " + from;
        }

        // Only the year field is compared, so the day and month of the end play no part in the
        // choice.
        String to = _model.getTo().year().get() >= 2099
                ? resources.getString(R.string.never_ending)
                : _model.getTo().toString(DateTimeFormat.mediumDate());

        return from + " - " + to;
    }

    /**
     * The user's place, e.g. "3rd", or null when the user has no rank in it.
     */
    @Bindable
    public String getPosition() {
        if (_model.getRank() == null) {
            return null;
        }
        // ICU's ordinal pattern follows the device locale's rules, so in English 1 gives "1st" and
        // 22 gives "22nd".
        return MessageFormat.format("{0,ordinal}", _model.getRank());
    }

    /**
     * The user's score with the unit of the ranking criterion, or null without a score.
     */
    @Bindable
    public String getScore() {
        if (_model.getScore() == null) {
            return null;
        }

        // The unit follows after a space, e.g. a score of "120" under POINTS becomes "120" plus
        // the upps string; an unknown criterion shows the bare score.
        switch (_model.getRankingCriteria()) {
            case POINTS:
            case VALID_ZONES_POINTS:
                return _model.getScore() + " " + resources.getString(R.string.upps);
            case TRAININGS:
                return _model.getScore() + " " + resources.getString(R.string.trainings);
            case CALORIES:
                return _model.getScore() + " " + resources.getString(R.string.kcal);
            default:
                return _model.getScore();
        }
    }

    @Bindable
    public String getParticipants() {
        // A missing count is shown as 0 rather than left out.
        int participants = _model.getParticipants() != null ? _model.getParticipants() : 0;
        return resources.getString(R.string.participants) + ": " + participants;
    }

    /**
     * Opens the challenge. Goal challenges go by "goalChallengeId", which makes the rankings tab
     * load the levels too; the others by "challengeId".
     */
    public void challengeTapped(View view) {
        Bundle bundle = new Bundle();

        // Exactly one of the two id keys is set; the same model field supplies the value either
        // way.
        if (_model.getIsGoalChallenge()) {
            bundle.putInt("goalChallengeId", _model.getTrainingChallengeId());
        } else {
            bundle.putInt("challengeId", _model.getTrainingChallengeId());
        }
        // ChallengeViewModel reads this extra as the screen title; a null name is passed on as
        // null.
        bundle.putString("challengeName", _model.getName());

        NavigationHelper.getInstance().startActivityWithExtras(ChallengeView.class, bundle, true);
    }
}
