/*
 * Maps equipment name strings to constants that each carry a string resource id for the label and
 * a drawable resource id for the icon. getAsMapByName builds a fresh name-to-constant map from
 * values() on every call, and getTypeByName looks a name up in that map, falling back to
 * UNSPECIFIED when there is no entry. Matching is exact and case-sensitive, so "barbell" resolves
 * to UNSPECIFIED while "Barbell" resolves to BARBELL.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.HashMap;
import java.util.Map;

public enum EquipmentTypeEnum implements IBaseModel {
    /**
     * UNSPECIFIED reuses the dumbbell icon of DUMBBELL and is what getTypeByName returns for any
     * name without a match, including null.
     */
    UNSPECIFIED("Unspecified", R.string.equipment, R.drawable.ic_dumbbell),
    BALANCEBOARD("BalanceBoard", R.string.balanceboard, R.drawable.ic_balanceboard),
    BANDSHANDLES("HandleBands", R.string.bands_handles, R.drawable.ic_handle_bands),
    BANDSLOOPS("LoopBands", R.string.bands_loops, R.drawable.ic_loop_bands),
    BARBELL("Barbell", R.string.barbell, R.drawable.ic_barbell),
    BATTLEROPES("BattleRopes", R.string.battle_ropes, R.drawable.ic_battleropes),
    BENCH("Bench", R.string.bench, R.drawable.ic_bench),
    BODYWEIGHT("BodyWeight", R.string.body_weight, R.drawable.ic_bodyweight),
    BOSU("BOSU", R.string.bosu, R.drawable.ic_bosu),
    BOXING("Boxing", R.string.boxing, R.drawable.ic_boxing),
    PLYOBOX("PlyoBox", R.string.plyo_box, R.drawable.ic_plyobox),
    DUMBBELL("Dumbbell", R.string.dumbbell, R.drawable.ic_dumbbell),
    FOAMROLLER("FoamRoller", R.string.foam_roller, R.drawable.ic_foam_roller),
    PILATESROLLER("PilatesRoller", R.string.pilates_roller, R.drawable.ic_pilates_roller),
    PILATESRING("PilatesRing", R.string.pilates_ring, R.drawable.ic_pilates_ring),
    JUMPROPE("JumpRope", R.string.jump_rope, R.drawable.ic_jumprope),
    KETTLEBELL("Kettlebell", R.string.kettlebell, R.drawable.ic_kettlebell),
    LACROSSEBALL("LacrosseBall", R.string.lacrosse_ball, R.drawable.ic_lacrosse_ball),
    LANDMINE("Landmine", R.string.landmine, R.drawable.ic_landmine),
    /**
     * The stored name "Strength" is paired with the machine label and icon resources, so
     * getTypeByName("Strength") yields a constant displayed as a machine.
     */
    STRENGTH("Strength", R.string.machine, R.drawable.ic_machine),
    MAT("Mat", R.string.mat, R.drawable.ic_mat),
    MEDICINEBALL("MedicineBall", R.string.medicine_ball, R.drawable.ic_medicine_ball),
    MINIBAND("MiniBand", R.string.mini_band, R.drawable.ic_miniband),
    PLATE("Plate", R.string.plate, R.drawable.ic_plate),
    PULLUPBAR("PullUpBar", R.string.pull_up_bar, R.drawable.ic_pullupbar),
    SANDBAG("Sandbag", R.string.sandbag, R.drawable.ic_sandbag),
    SLAMBALL("SlamBall", R.string.slam_ball, R.drawable.ic_slamball),
    SLED("Sled", R.string.sled, R.drawable.ic_sled),
    SLIDERS("Sliders", R.string.sliders, R.drawable.ic_sliders),
    SUSPENSIONTRAINER("SuspensionTrainer", R.string.suspension_trainer, R.drawable.ic_suspension_trainer),
    SWISSBALL("SwissBall", R.string.swiss_ball, R.drawable.ic_swiss_ball),
    CLUBBELL("Clubbell", R.string.clubbell, R.drawable.ic_clubbell),
    CARDIO("Cardio", R.string.cardio_equipment, R.drawable.ic_cardio),
    TGEENCOMPASS("TGEEncompass", R.string.tge_encompass, R.drawable.ic_total_gym_encompass),;

    private final String equipmentName;
    /**
     * Holds a string resource id, not text; it must be resolved through Android resources before
     * display.
     */
    private final int displayName;
    private final int iconId;

    EquipmentTypeEnum(String equipmentName, int displayName, int icon) {
        this.equipmentName = equipmentName;
        this.displayName = displayName;
        this.iconId = icon;
    }

    /**
     * Allocates and fills a new HashMap on each call, sized to the constant count, so callers may
     * change it freely; every stored name is distinct, so no entry overwrites another.
     */
    public static Map<String, EquipmentTypeEnum> getAsMapByName() {
        Map<String, EquipmentTypeEnum> map = new HashMap<>(values().length);
        for (EquipmentTypeEnum ete : values()) {
            map.put(ete.getEquipmentName(), ete);
        }
        return map;
    }

    /**
     * Rebuilds the whole map for each lookup, so every call is a pass over all constants; a null
     * or unknown name such as "Treadmill" gives UNSPECIFIED rather than null.
     */
    public static EquipmentTypeEnum getTypeByName(String name) {
        EquipmentTypeEnum ete = getAsMapByName().get(name);
        return ete != null ? ete : UNSPECIFIED;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public int getDisplayName() {
        return displayName;
    }

    public int getIconId() {
        return iconId;
    }
}
