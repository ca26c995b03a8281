/*
 * Holds a list of athlete ranking DTOs and builds from it three ordered lists of RankingItemModel,
 * one per ranking type. Each getter sorts the stored DTOs in descending order of its measure and
 * numbers rows from 1 using the output list's size at each insertion, so tied athletes still get
 * distinct consecutive ranks. setRankings must supply a non-null list before any getter runs.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.AthleteRankingDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.RankingsType;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.List;

public class RankingsModel extends BaseModel {

    /**
     * Stored by reference as passed, so later changes to the caller's list show up in the next
     * ranking built.
     */
    private List<AthleteRankingDTO> rankings;

    public RankingsModel()
    {
        super();
        rankings = new ArrayList<>();
    }

    public List<RankingItemModel> getRankingsByUpps()
    {
        List<RankingItemModel> model = new ArrayList<>();
        rankings.stream().sorted((item1, item2) -> Double.compare(item2.Points, item1.Points)).forEach(item -> model.add(new RankingItemModel(item, RankingsType.POINTS, model.size() + 1)));
        return model;
    }

    public List<RankingItemModel> getRankingsByCalories()
    {
        List<RankingItemModel> model = new ArrayList<>();

        List<RankingItemModel> menRankings = new ArrayList<>();
        List<RankingItemModel> womenRankings = new ArrayList<>();

        // MALE and UNKNOWN share the men's group, and FEMALE goes to the women's group; any other
        // gender value appears in neither.
        rankings.stream().filter(item -> Gender.of(item.Gender) == Gender.MALE || Gender.of(item.Gender) == Gender.UNKNOWN)
                .sorted((item1, item2) -> Double.compare(item2.Calories, item1.Calories)).forEach(item -> menRankings.add(new RankingItemModel(item, RankingsType.CALORIES, menRankings.size() + 1)));

        rankings.stream().filter(item -> Gender.of(item.Gender) == Gender.FEMALE)
                .sorted((item1, item2) -> Double.compare(item2.Calories, item1.Calories)).forEach(item -> womenRankings.add(new RankingItemModel(item, RankingsType.CALORIES,  womenRankings.size() + 1)));

        // The current user's gender decides which group comes first: a female user sees FEMALES
        // before MALES. Both header rows are added even when their group is empty, and each group
        // is ranked from 1 on its own.
        if (Gender.of(UserProfileProvider.getInstance().get().getGender()) == Gender.FEMALE)
        {
            model.add(new RankingItemModel("FEMALES"));
            model.addAll(womenRankings);

            model.add(new RankingItemModel("MALES"));
            model.addAll(menRankings);
        }

        else
        {
            model.add(new RankingItemModel("MALES"));
            model.addAll(menRankings);

            model.add(new RankingItemModel("FEMALES"));
            model.addAll(womenRankings);
        }

        return model;
    }

    public List<RankingItemModel> getRankingsByTargetZone()
    {
        List<RankingItemModel> model = new ArrayList<>();
        // The target-zone percentage is recomputed for both items on every comparison, with NaN
        // treated as 0, matching the value RankingItemModel shows.
        rankings.stream().sorted((item1, item2) ->
        {
            double perc1 = 100.0 * CalendarHelper.fromTimeSpanString(item1.TargetZoneTime) / CalendarHelper.fromTimeSpanString(item1.TotalDuration);
            if (Double.isNaN(perc1))
                perc1 = 0;

            double perc2 = 100.0 * CalendarHelper.fromTimeSpanString(item2.TargetZoneTime) / CalendarHelper.fromTimeSpanString(item2.TotalDuration);
            if (Double.isNaN(perc2))
                perc2 = 0;

            return Double.compare(perc2, perc1);
        }).forEach(item -> model.add(new RankingItemModel(item, RankingsType.TARGET_ZONE, model.size() + 1)));
        return model;
    }

    public void setRankings(List<AthleteRankingDTO> rankings)
    {
        this.rankings = rankings;
    }
}
