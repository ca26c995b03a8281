/*
 * Plain holder for one cell of a training grid: a training zone, the time spent in it, a duration
 * and a selection flag.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class TrainingGridModel extends BaseModel {

    //region Fields
    private boolean selected;
    private long Duration;
    private long TimeInZone;
    private TrainingZoneEnum Zone;
    //endregion

    //region Constructors
    public TrainingGridModel(int timeInZone, TrainingZoneEnum zone){
        this.TimeInZone = timeInZone;
        this.Zone = zone;
        this.selected = false;
        this.Duration = 0L;
    }
    //endregion

    //region Setters & Getters
    public long getDuration(){
        return Duration;
    }
    public void setDuration(long value){
        Duration = value;
    }

    public long getTimeInZone(){
        return TimeInZone;
    }
    public void setTimeInZone(long value){
        TimeInZone = value;
    }

    public TrainingZoneEnum getZone(){
        return Zone;
    }

    public boolean isSelected() {
        return selected;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    //endregion
}
