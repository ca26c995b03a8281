/*
 * Builds a swipeable carousel of award pop-ups from the pending PopupData held by PopupManager.
 * Each entry's type picks a builder, which parses the entry's JSON data with Gson into a Messages
 * record, formats the header and footer text and returns a slide fragment. Color transitions blend
 * each slide's background into the next. Skip and Done both pass the popups read in onCreate back
 * to PopupManager for clearing and return to the main activity.
 */
package fit.uptivo.uptivoapp.components.popUps;

import android.icu.text.MessageFormat;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroFragment;
import com.google.gson.Gson;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivoapp.core.messaging.Messages;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocommon.model.enums.UserLevelEnum;
import fit.uptivo.uptivocore.model.event.activity.ActivityCreatedEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;

import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class PopUpsView extends AppIntro2 {

    /**
     * Read once in onCreate; the same collection is later passed to clearPopups, so the entries
     * handed over are the ones that were shown.
     */
    Collection<PopupData> popups;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EventBus.getDefault().post(new ActivityCreatedEvent(this));

        setColorTransitionsEnabled(true);

        popups = PopupManager.getInstance().getPopups();

        // An AtomicBoolean lets the lambda record that a slide was added. Types outside the three
        // cases add nothing.
        AtomicBoolean slide = new AtomicBoolean(false);
        if (popups != null) {
            popups.forEach(popupData -> {
                Messages.MessagesTypeEnum messagesTypeEnum = Messages.MessagesTypeEnum.of(popupData.getType());

                switch (messagesTypeEnum) {
                    case LEVEL_UPDATE:
                        LevelUpFragment levelUpFragment = createLevelUpPopup(popupData.getData());
                        // A null fragment means the update was not a level-up; it is skipped
                        // without marking a slide.
                        if (levelUpFragment != null) {
                            addSlide(levelUpFragment);
                            slide.set(true);
                        }
                        break;
                    case AWARDED_CHALLENGE:
                        ChallengeAccoladeFragment challengeAccoladeFragment = createChallengeAccoladePopup(popupData.getData());
                        addSlide(challengeAccoladeFragment);
                        slide.set(true);
                        break;
                    case GOAL_ACHIEVED:
                        ChallengeAccoladeFragment goalAccoladeFragment = createGoalChallengeAccoladePopup(popupData.getData());
                        addSlide(goalAccoladeFragment);
                        slide.set(true);
                        break;
                }
            });
        }

        // With no usable popups, an empty slide is added so the carousel still has a page and Done
        // can be reached.
        if (!slide.get()) {
            addSlide(AppIntroFragment.newInstance(""));
        }
    }

    private LevelUpFragment createLevelUpPopup(String data) {
        Gson gson = new Gson();
        Messages.LevelUpdate levelUpdate = gson.fromJson(data, Messages.LevelUpdate.class);

        // Only updates with Change 0 and a positive Level become a slide; anything else returns
        // null.
        if (levelUpdate.Change == 0 && levelUpdate.Level > 0) {
            String preStr = "\n";
            String contras = getString(R.string.level_up_contras);

            String levelUp = getString(R.string.level_up);
            SpannableString header = new SpannableString(levelUp + preStr + contras);
            // The level-up line is enlarged by 1.33 from index 0 to its length; the
            // congratulations after the newline keep normal size.
            header.setSpan(new RelativeSizeSpan(1.33f), 0, levelUp.length(), 0);

            // Levels count from 1, so Level 3 picks values()[2]. A Level above the number of enum
            // values gives null, which selects the first rule text, an empty name and the first
            // level icon.
            UserLevelEnum levelEnum = levelUpdate.Level <= UserLevelEnum.values().length
                    ? UserLevelEnum.values()[levelUpdate.Level - 1] : null;

            String footerStr;

            if (levelEnum == null) {
                // The same constant 2000 fills the placeholder in either rule string; only the
                // string resource differs.
                footerStr = String.format(Locale.getDefault(), getString(R.string.level_up_rule_1), 2000);
            } else {
                footerStr = String.format(Locale.getDefault(), getString(R.string.level_up_rule_2), 2000);
            }

            SpannableString footer = new SpannableString(footerStr);

            String name = "";
            if (levelEnum != null) {
                name = getString(levelEnum.getLevelName()).toLowerCase();
            }

            LevelUpFragment levelUpFragment =
                    LevelUpFragment.newInstance(levelEnum != null ? levelEnum.getIconId() : R.drawable.ic_level_01,
                            name,
                            header,
                            footer);

            return levelUpFragment;
        }

        return null;
    }

    /**
     * Uses ICU's ordinal format for the default locale; for example, 3 becomes "3rd" in English.
     * Null stays null.
     */
    private static String getNumberOrdinal(Number number) {
        if (number == null) {
            return null;
        }

        return MessageFormat.format("{0,ordinal}", number);
    }

    /**
     * A "#RRGGBB" string becomes an opaque ARGB value by replacing # with ff: "#102030" becomes
     * "ff102030", which parses to 0xff102030. Null or unparsable input falls back to colorPrimary.
     */
    private static int getColor(String color) {
        try {
            if (color != null) {
                return (int) Long.parseLong(color.replaceFirst("#", "ff"), 16);
            }
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.colorPrimary, null);
        } catch (NumberFormatException ex) {
            return ResourcesCompat.getColor(ContextProvider.getInstance().getResources(), R.color.colorPrimary, null);
        }
    }

    private ChallengeAccoladeFragment createChallengeAccoladePopup(String data) {
        Gson gson = new Gson();
        Messages.AwardedChallenge challenge = gson.fromJson(data, Messages.AwardedChallenge.class);

        String preStr = "\n\n";
        String congrats = getString(R.string.accolade_congrats);
        String str;

        // With a club name, the challenge phrase and club phrase are joined by a space; otherwise
        // only the challenge phrase is used.
        if (challenge.ClubName != null) {
            String ch = String.format(getString(R.string.for_challenge), challenge.ChallengeName);
            String byClub = String.format(getString(R.string.by_club), challenge.ClubName);
            str = ch + " " + byClub;
        } else {
            str = String.format(getString(R.string.for_challenge), challenge.ChallengeName);
        }

        SpannableString header = new SpannableString(congrats + preStr + str);
        header.setSpan(new RelativeSizeSpan(1.33f), 0, congrats.length(), 0);
        // Congrats gets 1.33 and everything after it gets 0.8. For example, 15 characters of
        // congrats, "\n\n" and 20 characters of str give 1.33 over 0 to 15 and 0.8 over 15 to 37,
        // the end of the string.
        header.setSpan(new RelativeSizeSpan(0.8f), congrats.length(), congrats.length() + preStr.length() + str.length(), 0);

        String score = String.valueOf(challenge.Score);

        // The unit suffix follows the ranking criterion; any other criterion leaves the bare
        // number.
        switch (RankingCriteriaEnum.of(challenge.RankingCriteria)) {
            case CALORIES:
                score += " " + getString(R.string.kcal);
                break;
            case POINTS:
            case VALID_ZONES_POINTS:
                score += " " + getString(R.string.upps);
                break;
            case TRAININGS:
                score += " " + getString(R.string.trainings);
                break;
            default:
                break;
        }

        String rank;

        // A positive percentage rank uses the percentage template. Otherwise the ordinal rank and
        // the participant count are used; for example, Rank 2 with 40 participants passes "2nd"
        // and 40 into the template.
        if (challenge.RankPrc != null && challenge.RankPrc > 0) {
            rank = String.format(Locale.getDefault(), getString(R.string.accolade_ranking_prc),
                    challenge.RankPrc, score);
        } else {
            rank = String.format(Locale.getDefault(), getString(R.string.accolade_ranking),
                    getNumberOrdinal(challenge.Rank), challenge.Participants, score);
        }

        SpannableString footer = new SpannableString(rank);

        return ChallengeAccoladeFragment.newInstance(challenge.BadgePictureUri,
                challenge.BadgeName,
                header,
                footer,
                getColor(challenge.ChallengeColor));
    }

    private ChallengeAccoladeFragment createGoalChallengeAccoladePopup(String data) {
        Gson gson = new Gson();
        Messages.GoalAchieved goalAchieved = gson.fromJson(data, Messages.GoalAchieved.class);

        String preStr = "\n\n";
        String congrats = getString(R.string.goal_badge_congrats);
        String str;

        if (goalAchieved.ClubName != null) {
            String ch = String.format(getString(R.string.for_goal_challenge), goalAchieved.ChallengeName);
            String byClub = String.format(getString(R.string.by_club), goalAchieved.ClubName);
            str = ch + " " + byClub;
        } else {
            str = String.format(getString(R.string.for_goal_challenge), goalAchieved.ChallengeName);
        }

        SpannableString header = new SpannableString(congrats + preStr + str);
        header.setSpan(new RelativeSizeSpan(1.33f), 0, congrats.length(), 0);
        header.setSpan(new RelativeSizeSpan(0.8f), congrats.length(), congrats.length() + preStr.length() + str.length(), 0);

        String goalStr;
        // The first goal field above zero, in this fixed order, decides which user total is shown.
        // For example, Calories 0 and Distance 5 show the distance total even if Points is also
        // set. With no positive field the suffix is empty.
        if (goalAchieved.Goal.Calories > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_calories), goalAchieved.UserTotals.Calories);
        } else if (goalAchieved.Goal.Distance > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_distance), goalAchieved.UserTotals.Distance);
        } else if (goalAchieved.Goal.Points > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_points), goalAchieved.UserTotals.Points);
        } else if (goalAchieved.Goal.TargetZoneSecs > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_tz_secs), goalAchieved.UserTotals.TargetZoneSecs);
        } else if (goalAchieved.Goal.Trainings > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_trainings), goalAchieved.UserTotals.Trainings);
        } else if (goalAchieved.Goal.ValidZonesPoints > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_valid_zones_points), goalAchieved.UserTotals.ValidZonesPoints);
        } else if (goalAchieved.Goal.TrainingSecs > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_training_secs), goalAchieved.UserTotals.TrainingSecs);
        } else if (goalAchieved.Goal.ValidZonesSecs > 0) {
            goalStr = " " + String.format(Locale.getDefault(), getString(R.string.goal_with_valid_zone_secs), goalAchieved.UserTotals.ValidZonesSecs);
        } else {
            goalStr = "";
        }
        // GoalStep is shown plus one, so GoalStep 0 reads as level 1; this template is fixed text
        // rather than a string resource.
        SpannableString footer = new SpannableString(String.format(Locale.getDefault(), "You reached level %d%s.",
                goalAchieved.Goal.GoalStep + 1,
                goalStr));

        return ChallengeAccoladeFragment.newInstance(goalAchieved.BadgePictureUri,
                goalAchieved.BadgeName,
                header,
                footer,
                getColor(goalAchieved.ChallengeColor));
    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);

        PopupManager.getInstance().clearPopups(popups);
        NavigationHelper.getInstance().backToMainActivity();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);

        PopupManager.getInstance().clearPopups(popups);
        NavigationHelper.getInstance().backToMainActivity();
    }
}
