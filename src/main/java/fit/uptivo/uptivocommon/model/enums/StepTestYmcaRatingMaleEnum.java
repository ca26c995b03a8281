/*
 * Rates a man's recovery heart rate against per-age bands. of() tries the constants from best to
 * worst, so their declaration order is the rating order, and each band reads its age row through
 * getAgeGroup. getScoreThreshold reuses the same table, measuring each band's lowest rate down
 * from VERY_POOR's highest rate.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Rating bands of the YMCA 3-minute step test for men, from the published YMCA norms: the heart
 * rate one minute after stepping, in bpm, for the age groups 18-25, 26-35, 36-45, 46-55, 56-65
 * and over 65. Each row holds the lowest and highest rate of the band for one age group. Ages
 * under 18 use the 18-25 row.
 *
 * The score thresholds assume the test score that FitnessScoreHelper derives from VERY_POOR's
 * threshold and the recovery rate: that threshold minus the rate, so a lower rate scores higher.
 */
public enum StepTestYmcaRatingMaleEnum {

    /**
     * Rows follow getAgeGroup's order: index 0 is ages up to 25, and index 5 is over 65.
     */
    EXCELLENT("Excellent", new int[][]{{50, 76}, {51, 76}, {49, 76}, {56, 82}, {60, 77}, {59, 81}}),
    GOOD("Good", new int[][]{{79, 84}, {79, 85}, {80, 88}, {87, 93}, {86, 94}, {87, 92}}),
    ABOVE_AVERAGE("AboveAverage", new int[][]{{88, 93}, {88, 94}, {92, 98}, {95, 101}, {97, 100}, {94, 102}}),
    AVERAGE("Average", new int[][]{{95, 100}, {96, 102}, {100, 105}, {103, 111}, {103, 109}, {104, 110}}),
    BELOW_AVERAGE("BelowAverage", new int[][]{{102, 107}, {104, 110}, {108, 113}, {113, 119}, {111, 117}, {114, 118}}),
    POOR("Poor", new int[][]{{111, 119}, {114, 121}, {116, 124}, {121, 126}, {119, 128}, {121, 126}}),
    VERY_POOR("VeryPoor", new int[][]{{124, 157}, {126, 161}, {130, 163}, {131, 159}, {131, 154}, {130, 151}});

    /**
     * The name stored as the test's rating.
     */
    private final String name;
    /**
     * Indexed [age group][0 = lowest, 1 = highest]. Every row needs six groups, or an older age
     * would fall outside the array.
     */
    private final int[][] bpmRanges;

    StepTestYmcaRatingMaleEnum(String name, int[][] bpmRanges) {
        this.name = name;
        this.bpmRanges = bpmRanges;
    }

    /**
     * Picks the best band whose highest rate is not below the recovery rate. Rates that fall
     * between two published bands go to the worse one, and rates above the table are very poor.
     * hr1MinPost must be non-null.
     */
    public static StepTestYmcaRatingMaleEnum of(int age, Integer hr1MinPost) {
        for (StepTestYmcaRatingMaleEnum rating : values()) {
            // Unboxing throws NullPointerException for a null rate. For example, at age 40 a rate
            // of 90 is above GOOD's 88 but within ABOVE_AVERAGE's 98, so it rates ABOVE_AVERAGE.
            if (hr1MinPost <= rating.getBpmThreshold(age)) {
                return rating;
            }
        }
        // Reached only above VERY_POOR's highest rate, such as 170 at age 40, where the top is
        // 163.
        return VERY_POOR;
    }

    /**
     * The highest recovery rate, in bpm, that still falls in this band for the age.
     */
    public int getBpmThreshold(int age) {
        // Example: at age 40 AVERAGE gives 105, and VERY_POOR gives 163.
        return bpmRanges[getAgeGroup(age)][1];
    }

    /**
     * The score at this band's lowest recovery rate, which is one above the better band's highest
     * rate (the published lowest rate for EXCELLENT). A score above this threshold rates better
     * than this band.
     */
    public int getScoreThreshold(int age) {
        // Example at age 40: AVERAGE's lowest rate is ABOVE_AVERAGE's 98 + 1 = 99, so its
        // threshold is 163 - 99 = 64. EXCELLENT uses its published 49, giving 114.
        int lowestBpm = this == EXCELLENT
                ? bpmRanges[getAgeGroup(age)][0]
                : values()[ordinal() - 1].getBpmThreshold(age) + 1;
        return VERY_POOR.getBpmThreshold(age) - lowestBpm;
    }

    public String getName() {
        return name;
    }

    /**
     * The bounds are inclusive: 45 maps to group 2 and 46 to group 3; any age above 65 maps to
     * group 5.
     */
    private static int getAgeGroup(int age) {
        if (age <= 25) return 0;
        if (age <= 35) return 1;
        if (age <= 45) return 2;
        if (age <= 55) return 3;
        if (age <= 65) return 4;
        return 5;
    }
}
