/*
 * Gathers a user's dashboard figures: lifetime totals and level progress from a stats DTO, ranking
 * rows for clubs with a known name, and chart data plus summary numbers derived from a list of
 * trainings. setUserStats, setRankings and setTrainingsData each fill separate fields. setRankings
 * copies the current monthIndex into every row, so setMonthIndex should run before it.
 * setTrainingsData makes two passes: a per-day pass for the effort bars and the calorie and upps
 * lines, and a whole-list pass for zone totals, averages and heart-rate figures, which feed the
 * zone pie, the dashed average lines and the summary fields. Getters return the stored objects
 * themselves.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import android.graphics.Color;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.ThumbnailData;
import fit.uptivo.uptivocommon.model.dto.LevelInfoDTO;
import fit.uptivo.uptivocommon.model.dto.TrainingsTotalDTO;
import fit.uptivo.uptivocommon.model.dto.UserRankingPositionsDTO;
import fit.uptivo.uptivocommon.model.dto.UserStatsDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.utils.UppsHelper;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

public class DashboardModel extends BaseModel {

    private ThumbnailData imageUrl;
    private String userName = "";
    /**
     * Lifetime totals, set only by setUserStats and null before it runs.
     */
    private Integer sessionsTotal;
    private Integer caloriesTotal;
    private Integer pointsTotal;
    private Long durationTotal;
    private DateTime lastTraining;
    private Integer totalAccolades;

    /**
     * Figures for the queried trainings, all written at the end of setTrainingsData; calories and
     * points also have public setters. All are null until then.
     */
    private Integer calories;
    private Integer points;
    private Integer avgCalories;
    private Integer avgPoints;
    private Integer maxHr;
    private Integer avgHr;
    /**
     * Level progress, filled by setUserStats; starting at 0 means the getters return 0 rather than
     * null before stats arrive.
     */
    private Integer level = 0;
    private Integer currentPeriodPoints = 0;
    private Integer requiredPeriodPoints = 0;
    private Integer currentLevelPeriods = 0;
    private Integer requiredNextLevelPeriods = 0;


    /**
     * Final and cleared in place by setRankings, so a list obtained earlier from getRankingsByClub
     * shows later refills.
     */
    private final List<ClubRankingsModel> rankingsByClub;

    /**
     * The chart objects and the query date are built by setTrainingsData and stay null until it
     * runs.
     */
    private PieData zonesChartData;
    private LineData caloriesChartData;
    private LineData uppsChartData;
    private DateTime queryDateTime;
    private BarData dailyTrainingChartData;
    /**
     * Copied into each ranking row by setRankings; null if setMonthIndex has not been called yet.
     */
    private Integer monthIndex;

    public DashboardModel() {
        rankingsByClub = new ArrayList<>();
    }

    public ThumbnailData getImageUrl() {
        return imageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setImageUrl(ThumbnailData imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getSessionsTotal() {
        return sessionsTotal;
    }

    public Integer getCaloriesTotal() {
        return caloriesTotal;
    }

    public Integer getPointsTotal() {
        return pointsTotal;
    }

    public Long getDurationTotal() {
        return durationTotal;
    }

    public DateTime getLastTraining() {
        return lastTraining;
    }

    public Integer getTotalAccolades() {
        return totalAccolades;
    }

    public Integer getCalories() {
        return calories;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public Integer getAvgCalories() {
        return avgCalories;
    }

    /**
     * Private: only setTrainingsData writes the average and maximum figures.
     */
    private void setAvgCalories(Integer avgCalories) {
        this.avgCalories = avgCalories;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getAvgPoints() {
        return avgPoints;
    }

    private void setAvgPoints(Integer avgPoints) {
        this.avgPoints = avgPoints;
    }

    public Integer getMaxHr() {
        return maxHr;
    }

    private void setMaxHr(Integer maxHr) {
        this.maxHr = maxHr;
    }

    public Integer getAvgHr() {
        return avgHr;
    }

    public void setAvgHr(int avgHr) {
        this.avgHr = avgHr;
    }

    public void setMonthIndex(int monthIndex) {
        this.monthIndex = monthIndex;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getCurrentPeriodPoints() {
        return currentPeriodPoints;
    }

    public Integer getRequiredPeriodPoints() {
        return requiredPeriodPoints;
    }

    public Integer getCurrentLevelPeriods() {
        return currentLevelPeriods;
    }

    public Integer getRequiredNextLevelPeriods() {
        return requiredNextLevelPeriods;
    }


    /**
     * Copies lifetime totals, level progress and the badge count from the three nested DTOs; each
     * nested DTO must be non-null, or the field read throws a NullPointerException.
     */
    public void setUserStats(UserStatsDTO userStatsDTO) {
        final TrainingsTotalDTO trainingsTotalDTO = userStatsDTO.trainingsTotalDTO;
        caloriesTotal = trainingsTotalDTO.calories;
        sessionsTotal = trainingsTotalDTO.trainings;
        pointsTotal = trainingsTotalDTO.points;
        // Duration is kept as whatever number fromTimeSpanString gives for the DTO's duration
        // string, the same conversion setTrainingsData uses for zone times.
        durationTotal = CalendarHelper.fromTimeSpanString(trainingsTotalDTO.duration);
        lastTraining = new DateTime(CalendarHelper.convertFromIsoString(trainingsTotalDTO.lastTraining));

        final LevelInfoDTO levelInfoDTO = userStatsDTO.levelInfoDTO;
        level = levelInfoDTO.Level;
        currentPeriodPoints = levelInfoDTO.CurrentPeriodPoints;
        requiredPeriodPoints = levelInfoDTO.RequiredPeriodPoints;
        currentLevelPeriods = levelInfoDTO.CurrentLevelPeriods;
        requiredNextLevelPeriods = levelInfoDTO.RequiredNextLevelPeriods;

        totalAccolades = userStatsDTO.userBadgesInfoDTO.totalBadges;
    }

    public List<ClubRankingsModel> getRankingsByClub() {
        return rankingsByClub;
    }

    /**
     * Rebuilds the rows from the DTOs, keeping only those whose ClubId has a name in clubNames;
     * for example, DTOs for clubs 3 and 7 with only club 3 named yield a single row.
     */
    public void setRankings(List<UserRankingPositionsDTO> userRankingPositionsDTOS, SparseArray<String> clubNames) {
        // Clearing first makes a repeat call replace the rows instead of appending to them.
        rankingsByClub.clear();
        for (UserRankingPositionsDTO userRankingPositionsDTO : userRankingPositionsDTOS) {
            final String clubName = clubNames.get(userRankingPositionsDTO.ClubId);
            if (clubName != null){
                final ClubRankingsModel clubRankingsModel = new ClubRankingsModel();
                // Reads monthIndex at call time, so the rows carry whatever setMonthIndex last
                // stored.
                clubRankingsModel.monthIndex = monthIndex;
                clubRankingsModel.clubId = userRankingPositionsDTO.ClubId;
                clubRankingsModel.clubName = clubName;
                clubRankingsModel.rankByCalories = userRankingPositionsDTO.CaloriesRank;
                clubRankingsModel.calories = userRankingPositionsDTO.Calories;
                clubRankingsModel.rankByUpps = userRankingPositionsDTO.PointsRank;
                clubRankingsModel.upps = userRankingPositionsDTO.Points;
                clubRankingsModel.rankByTargetZone = userRankingPositionsDTO.TargetZonePrcRank;
                clubRankingsModel.targetZonePercentage = userRankingPositionsDTO.TargetZonePrc;
                clubRankingsModel.participants = userRankingPositionsDTO.Participants;
                rankingsByClub.add(clubRankingsModel);
            }
        }
    }

    public PieData getZonesChartData() {
        return zonesChartData;
    }

    private void setZonesChartData(PieDataSet dataSet) {
        this.zonesChartData = new PieData(dataSet);
    }

    public LineData getCaloriesChartData() {
        return caloriesChartData;
    }

    public LineData getUppsChartData() {
        return uppsChartData;
    }

    public DateTime getQueryDateTime() {
        return queryDateTime;
    }

    public BarData getDailyTrainingChartData() {
        return dailyTrainingChartData;
    }

    private void setDailyTrainingChartData(BarDataSet dataSet) {
        dailyTrainingChartData = new BarData(dataSet);
    }

    /**
     * Builds six pie slices for zones 0 to 5 in that order, with a parallel color list so that
     * slice k gets zone k's TrainingZoneEnum color; the two lists must stay in step if zones
     * change. Each long total becomes a float for PieEntry.
     */
    private PieDataSet createZonesChartDataSet(
            long zone0total,
            long zone1total,
            long zone2total,
            long zone3total,
            long zone4total,
            long zone5total) {
        final ArrayList<PieEntry> dataSet = new ArrayList<>();
        final ArrayList<Integer> colors = new ArrayList<>();
        dataSet.add(new PieEntry(zone0total));
        colors.add(TrainingZoneEnum.NO_TRAINING.getColor());
        dataSet.add(new PieEntry(zone1total));
        colors.add(TrainingZoneEnum.MINIMUM_EFFORT.getColor());
        dataSet.add(new PieEntry(zone2total));
        colors.add(TrainingZoneEnum.WEIGHT_CONTROL.getColor());
        dataSet.add(new PieEntry(zone3total));
        colors.add(TrainingZoneEnum.AEROBIC.getColor());
        dataSet.add(new PieEntry(zone4total));
        colors.add(TrainingZoneEnum.ANAEROBIC.getColor());
        dataSet.add(new PieEntry(zone5total));
        colors.add(TrainingZoneEnum.MAXIMUM_EFFORT.getColor());

        PieDataSet pieDataSet = new PieDataSet(dataSet, null);
        pieDataSet.setColors(colors);
        // Value labels on the slices are turned off, so the chart shows only colored proportions.
        pieDataSet.setDrawValues(false);
        return pieDataSet;
    }


    // Builds the per-day effort bars, calorie and upps lines with dashed average lines, and the zone pie.
    public void setTrainingsData(List<Training> trainings, DateTime queryDateTime) {
        // queryDateTime fixes the x range: days 1 to the last day of its month, e.g. 30 for April
        // or 29 for a leap-year February.
        this.queryDateTime = queryDateTime;
        // Groups by the day of month of each training's begin time only, ignoring month and year,
        // so callers should pass trainings from the queried month; a training from another month
        // joins the day with the same number.
        Map<Integer, List<Training>> groupedTrainings = trainings.stream()
                .collect(Collectors.groupingBy(x -> new DateTime(CalendarHelper.convertFromIsoString(x.getBegin())).getDayOfMonth()));
        ArrayList<BarEntry> barData = new ArrayList<>();
        ArrayList<Entry> caloriesData = new ArrayList<>();
        ArrayList<Entry> caloriesTargetData = new ArrayList<>();
        ArrayList<Entry> uppsData = new ArrayList<>();
        ArrayList<Entry> uppsTargetData = new ArrayList<>();

        // One bar per day of the month, with zero effort on days without trainings.
        for (int i = 1; i <= queryDateTime.dayOfMonth().getMaximumValue(); i++) {
            float sumDailyEffort = 0;
            float sumDailyCalories = 0;
            float sumDailyUpps = 0;
            List<Training> dailyTrainings = groupedTrainings.get(i);
            // Calorie and upps points are added only for training days, so those lines connect
            // training days instead of dipping to zero between them.
            if (dailyTrainings != null) {

                for (Training tr : dailyTrainings) {
                    // Daily effort adds UppsHelper.CalculateEffort for all six zones of each
                    // training, feeding each zone's time through fromTimeSpanString.
                    sumDailyEffort = sumDailyEffort +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.NO_TRAINING, CalendarHelper.fromTimeSpanString(tr.getZone0Time())) +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.MINIMUM_EFFORT, CalendarHelper.fromTimeSpanString(tr.getZone1Time())) +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.WEIGHT_CONTROL, CalendarHelper.fromTimeSpanString(tr.getZone2Time())) +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.AEROBIC, CalendarHelper.fromTimeSpanString(tr.getZone3Time())) +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.ANAEROBIC, CalendarHelper.fromTimeSpanString(tr.getZone4Time())) +
                            (float) UppsHelper.CalculateEffort(TrainingZoneEnum.MAXIMUM_EFFORT, CalendarHelper.fromTimeSpanString(tr.getZone5Time()));

                    // Both totals are objects read with floatValue, so a null total throws here.
                    sumDailyCalories += tr.getCaloriesTotal().floatValue();
                    sumDailyUpps += tr.getUppsTotal().floatValue();
                }
                caloriesData.add(new Entry(i, sumDailyCalories));
                uppsData.add(new Entry(i, sumDailyUpps));
            }

            barData.add(new BarEntry(i, sumDailyEffort));
        }

        // A second pass over the whole list, not only days within the month range, collects the
        // zone-time totals, the summed calories and upps, the highest max bpm and the summed
        // per-training average bpm.
        long zone0total = 0;
        long zone1total = 0;
        long zone2total = 0;
        long zone3total = 0;
        long zone4total = 0;
        long zone5total = 0;
        // Starts at 0, so with no trainings the stored maximum heart rate is 0.
        int maxBpm = 0;
        int totalAvgBpm = 0;
        int totalUpps = 0;
        int totalCalories = 0;

        for (Training tr : trainings) {
            zone0total += CalendarHelper.fromTimeSpanString(tr.getZone0Time());
            zone1total += CalendarHelper.fromTimeSpanString(tr.getZone1Time());
            zone2total += CalendarHelper.fromTimeSpanString(tr.getZone2Time());
            zone3total += CalendarHelper.fromTimeSpanString(tr.getZone3Time());
            zone4total += CalendarHelper.fromTimeSpanString(tr.getZone4Time());
            zone5total += CalendarHelper.fromTimeSpanString(tr.getZone5Time());
            // If the totals are fractional, intValue truncates each one before summing, unlike the
            // float sums behind the daily chart; e.g. two trainings of 10.6 upps on one day plot
            // 21.2 but add 20 here.
            totalUpps += tr.getUppsTotal().intValue();
            totalCalories += tr.getCaloriesTotal().intValue();
            if (tr.getMaxBpm() > maxBpm) {
                maxBpm = tr.getMaxBpm();
            }
            totalAvgBpm += tr.getAvgBpm();
        }

        // Integer division, with 0 for an empty list instead of a divide-by-zero error; e.g. 250
        // upps over 3 trainings average 83.
        int avgUpps = trainings.size() != 0 ? totalUpps / trainings.size() : 0;
        int avgCalories = trainings.size() != 0 ? totalCalories / trainings.size() : 0;
        // This is the plain mean of the per-training averages, not weighted by training length.
        int avgBpm = trainings.size() != 0 ? totalAvgBpm / trainings.size() : 0;


        // The pie uses zone totals from every training in the list.
        setZonesChartData(createZonesChartDataSet(zone0total, zone1total, zone2total, zone3total, zone4total, zone5total));

        BarDataSet barDataSet = new BarDataSet(barData, null);
        barDataSet.setDrawValues(false);
        // The accent color is read from app resources via ContextProvider, so an application
        // context must be available when this runs.
        barDataSet.setColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        setDailyTrainingChartData(barDataSet);

        LineDataSet cal = new LineDataSet(caloriesData, null);
        cal.setDrawValues(false);
        cal.setDrawCircleHole(false);
        cal.setDrawCircles(true);
        cal.setCircleRadius(3f);
        cal.setCircleColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        cal.setColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        cal.setMode(LineDataSet.Mode.LINEAR);
        cal.setLineWidth(1.5f);
        // A fresh LineData is made on each call; the daily set is added only if some day had
        // trainings, so an empty list leaves just the average line.
        caloriesChartData = new LineData();
        if (cal.getEntryCount() > 0) {
            caloriesChartData.addDataSet(cal);
        }

        // Two points at day 1 and the last day, both at the average, draw a flat reference line;
        // e.g. an average of 420 in a 31-day month gives (1, 420) and (31, 420).
        caloriesTargetData.add(new Entry(1, avgCalories));
        caloriesTargetData.add(new Entry(queryDateTime.dayOfMonth().getMaximumValue(),avgCalories));
        LineDataSet calt = new LineDataSet(caloriesTargetData, null);
        calt.setDrawValues(false);
        calt.setDrawCircles( false);
        calt.setColor( Color.GRAY);
        // A dash length of 15 and a gap of 10 with phase 0 give the dashed look shared by both
        // average lines.
        calt.enableDashedLine(15,10,0);
        calt.setLineWidth(1f);
        calt.setMode(LineDataSet.Mode.LINEAR);
        caloriesChartData.addDataSet(calt);

        LineDataSet upps = new LineDataSet(uppsData, null);
        upps.setDrawValues(false);
        upps.setDrawCircles(true);
        upps.setCircleRadius(3f);
        upps.setDrawCircleHole(false);
        upps.setCircleColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        upps.setColor(ResourcesCompat.getColor(ContextProvider.getInstance().getApplicationContext().getResources(), R.color.accent_color, null));
        upps.setMode(LineDataSet.Mode.LINEAR);
        upps.setLineWidth(1.5f);
        // Same rule as the calorie chart: the daily upps set is added only when non-empty, and the
        // average line always.
        uppsChartData = new LineData();
        if (upps.getEntryCount() > 0) {
            uppsChartData.addDataSet(upps);
        }  
        
        // Flat average line for upps, built like the calorie one.
        uppsTargetData.add(new Entry(1, avgUpps));
        uppsTargetData.add(new Entry(queryDateTime.dayOfMonth().getMaximumValue(), avgUpps));
        LineDataSet uppst = new LineDataSet(uppsTargetData, null);
        uppst.setDrawValues(false);
        uppst.setDrawCircles(false);
        uppst.setColor(Color.GRAY);
        uppst.enableDashedLine(15, 10, 0);
        uppst.setLineWidth(1f);
        uppst.setMode(LineDataSet.Mode.LINEAR);
        uppsChartData.addDataSet(uppst);
        
        // The summary fields come from the second pass: points and calories hold totals, the rest
        // hold averages and the maximum.
        setPoints(totalUpps);
        setAvgPoints(avgUpps);
        setCalories(totalCalories);
        setAvgCalories(avgCalories);
        setMaxHr(maxBpm);
        setAvgHr(avgBpm);
    }
}
