/*
 * Copies an athlete's zone BPM thresholds, target zone bounds and birth date out of the DTO into
 * an editable model. Thresholds run from Zone5BPM at the top down to Zone0BPM. Each isZoneNValid
 * check requires a threshold to sit strictly between its neighbours, so edits made through the
 * setters can be checked against that order. The percent getters express each lower threshold
 * relative to Zone5BPM.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

public class TrainingZoneModel extends BaseModel {

    //region Fields

    private int Zone5BPM;
    private int Zone4BPM;
    private int Zone3BPM;
    private int Zone2BPM;
    private int Zone1BPM;
    private int Zone0BPM;
    //endregion

    public TrainingZoneModel(IAthleteDTO athlete){
        this.Zone5BPM = athlete.getZone5Bpm();
        this.Zone4BPM = athlete.getZone4Bpm();
        this.Zone3BPM = athlete.getZone3Bpm();
        this.Zone2BPM = athlete.getZone2Bpm();
        this.Zone1BPM = athlete.getZone1Bpm();
        this.Zone0BPM = athlete.getZone0Bpm();

        this.targetZoneHighBpm = athlete.getTargetZoneHighBpm();
        this.targetZoneLowBpm = athlete.getTargetZoneLowBpm();

        // The birth date string is parsed once here with CalendarHelper, and the stored Date is
        // what getBirthdate returns.
        this.birthday = CalendarHelper.convertFromIsoString(athlete.getBirthDate());
    }

    public int getZone5BPM() {
        return Zone5BPM;
    }

    public void setZone5BPM(int bpm) {
        Zone5BPM = bpm;
    }

    /**
     * Zone 4 must lie below Zone5BPM and above Zone3BPM. Zone 5 has no validity method of its own.
     */
    public boolean isZone4Valid() {
        return isZoneValid(Zone4BPM, Zone5BPM, Zone3BPM);
    }
    public boolean isZone3Valid() {
        return isZoneValid(Zone3BPM, Zone4BPM, Zone2BPM);
    }
    public boolean isZone2Valid() {

        return isZoneValid(Zone2BPM, Zone3BPM, Zone1BPM);
    }

    public boolean isZone1Valid() {
        return isZoneValid(Zone1BPM, Zone2BPM, Zone0BPM);
    }

    /**
     * The lowest zone only needs to be above 0 and below Zone1BPM.
     */
    public boolean isZone0Valid() {
        return isZoneValid(Zone0BPM, Zone1BPM, 0);
    }

    public int getZone4BPM() {
        return Zone4BPM;
    }

    public void setZone4BPM(int bpm) {
        Zone4BPM = bpm;
    }

    public int getZone3BPM() {
        return Zone3BPM;
    }

    public void setZone3BPM(int bpm) {
        Zone3BPM = bpm;
    }

    public int getZone2BPM() {
        return Zone2BPM;
    }

    public void setZone2BPM(int bpm) {
        Zone2BPM = bpm;
    }

    public int getZone1BPM() {
        return Zone1BPM;
    }

    public void setZone1BPM(int bpm) {
        Zone1BPM = bpm;
    }

    public int getZone0BPM() {
        return Zone0BPM;
    }

    public void setZone0BPM(int bpm) {
        Zone0BPM = bpm;
    }

    public int getZone4BPMPercent() {
        // Rounds the ratio to the top threshold; for example, Zone4BPM 171 with Zone5BPM 190 gives
        // 90. The division is done in double, so it does not throw when Zone5BPM is 0.
        return (int) Math.round(Zone4BPM * 100.0 / Zone5BPM);
    }
    public int getZone3BPMPercent() {
        return (int) Math.round(Zone3BPM * 100.0 / Zone5BPM);
    }
    public int getZone2BPMPercent() {
        return (int) Math.round(Zone2BPM * 100.0 / Zone5BPM);
    }
    public int getZone1BPMPercent() {
        return (int) Math.round(Zone1BPM * 100.0 / Zone5BPM);
    }
    public int getZone0BPMPercent() {
        return (int) Math.round(Zone0BPM * 100.0 / Zone5BPM);
    }

    public Date getBirthdate(){
        return this.birthday;
    }
    private Date birthday;

    public int getTargetZoneHighBpm() {
        return targetZoneHighBpm;
    }

    public void setTargetZoneHighBpm(int targetZoneHighBpm) {
        this.targetZoneHighBpm = targetZoneHighBpm;
    }

    public int getTargetZoneLowBpm() {
        return targetZoneLowBpm;
    }

    public void setTargetZoneLowBpm(int targetZoneLowBpm) {
        this.targetZoneLowBpm = targetZoneLowBpm;
    }

    private int targetZoneHighBpm;
    private int targetZoneLowBpm;

    /**
     * Both bounds are exclusive. With neighbours 150 and 170, a value of 150 or 170 is invalid,
     * while 151 to 169 pass. Note that the upper bound comes before the lower bound in the
     * parameter order.
     */
    private boolean isZoneValid(int zoneBpm, int secondBound, int firstBound) {
        return zoneBpm > firstBound && zoneBpm < secondBound;
    }
}
