/*
 * Rates a woman's recovery heart rate against per-age bands. of() walks the constants from best to
 * worst, so their declaration order is the rating order, and every band reads its row through
 * getAgeGroup. getScoreThreshold turns the same table into score cut-offs by counting down from
 * VERY_POOR's highest rate.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Rating bands of the YMCA 3-minute step test for women, from the published YMCA norms: the heart
 * rate one minute after stepping, in bpm, for the age groups 18-25, 26-35, 36-45, 46-55, 56-65
 * and over 65. Each row holds the lowest and highest rate of the band for one age group. Ages
 * under 18 use the 18-25 row.
 *
 * The score thresholds assume the test score that FitnessScoreHelper derives from VERY_POOR's
 * threshold and the recovery rate: that threshold minus the rate, so a lower rate scores higher.
 */
public enum StepTestYmcaRatingFemaleEnum {

    /**
     * Rows follow getAgeGroup's order: index 0 is ages up to 25, and index 5 is over 65.
     */
    EXCELLENT("Excellent", new int[][]{{52, 81}, {58, 80}, {51, 84}, {63, 91}, {60, 92}, {70, 92}}),
    GOOD("Good", new int[][]{{85, 93}, {85, 92}, {89, 96}, {95, 101}, {97, 103}, {96, 101}}),
    ABOVE_AVERAGE("AboveAverage", new int[][]{{96, 102}, {95, 101}, {100, 104}, {104, 110}, {106, 111}, {104, 111}}),
    AVERAGE("Average", new int[][]{{104, 110}, {104, 110}, {107, 112}, {113, 118}, {113, 118}, {116, 121}}),
    BELOW_AVERAGE("BelowAverage", new int[][]{{113, 120}, {113, 119}, {115, 120}, {120, 124}, {119, 127}, {123, 126}}),
    POOR("Poor", new int[][]{{122, 131}, {122, 129}, {124, 132}, {126, 132}, {129, 135}, {128, 133}}),
    VERY_POOR("VeryPoor", new int[][]{{135, 169}, {134, 171}, {137, 169}, {137, 171}, {141, 174}, {135, 155}});

    /**
     * The name stored as the test's rating.
     */
    private final String name;
    /**
     * Indexed [age group][0 = lowest, 1 = highest]. Every row needs six groups, or an older age
     * would fall outside the array.
     */
    private final int[][] bpmRanges;

    StepTestYmcaRatingFemaleEnum(String name, int[][] bpmRanges) {
        this.name = name;
        this.bpmRanges = bpmRanges;
    }

    /**
     * Picks the best band whose highest rate is not below the recovery rate. Rates that fall
     * between two published bands go to the worse one, and rates above the table are very poor.
     * hr1MinPost must be non-null.
     */
    public static StepTestYmcaRatingFemaleEnum of(int age, Integer hr1MinPost) {
        for (StepTestYmcaRatingFemaleEnum rating : values()) {
            // Unboxing throws NullPointerException for a null rate. For example, at age 30 a rate
            // of 83 fails EXCELLENT's highest rate of 80 and passes GOOD's 92, so it rates GOOD.
            if (hr1MinPost <= rating.getBpmThreshold(age)) {
                return rating;
            }
        }
        // Reached only above VERY_POOR's highest rate, such as 175 at age 30, where the top is
        // 171.
        return VERY_POOR;
    }

    /**
     * The highest recovery rate, in bpm, that still falls in this band for the age.
     */
    public int getBpmThreshold(int age) {
        // Example: at age 30 GOOD gives 92, and VERY_POOR gives 171.
        return bpmRanges[getAgeGroup(age)][1];
    }

    /**
     * The score at this band's lowest recovery rate, which is one above the better band's highest
     * rate (the published lowest rate for EXCELLENT). A score above this threshold rates better
     * than this band.
     */
    public int getScoreThreshold(int age) {
        // Example at age 30: GOOD's lowest rate is EXCELLENT's 80 + 1 = 81, so its threshold is
        // 171 - 81 = 90. EXCELLENT uses its published lowest rate of 58, giving 113.
        int lowestBpm = this == EXCELLENT
                ? bpmRanges[getAgeGroup(age)][0]
                : values()[ordinal() - 1].getBpmThreshold(age) + 1;
        return VERY_POOR.getBpmThreshold(age) - lowestBpm;
    }

    public String getName() {
        return name;
    }

    /**
     * The bounds are inclusive: 25 maps to group 0, 26 to group 1, and 66 to group 5; negative
     * ages map to group 0.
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
