/*
 * Turns rows of string columns into a journal summary plus one TrainersJournalItemModel per row.
 * The first row supplies the summary fields from columns 0 to 3, 15, 16 and 19. Every row, the
 * first included, supplies item columns 4 to 14, 17, 18, 20 and 21, so each row needs at least 22
 * entries. The club is set separately after construction.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class TrainersJournalModel extends BaseModel {

    private String trainingDuration;
    private String participants;
    private String avgTargetZoneTime;
    private String caloriesTotal;
    private String uppsTotal;
    private ClubDTO club;
    private ArrayList<TrainersJournalItemModel> trainersJournalItemModelArrayList = new ArrayList<>();

    public String getTrainingDuration() {
        return trainingDuration;
    }

    public String getParticipants() {
        return participants;
    }

    public String getAvgTargetZoneTime() {
        return avgTargetZoneTime;
    }

    public String getCaloriesTotal() {
        return caloriesTotal;
    }

    public String getUppsTotal() {
        return uppsTotal;
    }

    private String groupTrainingId;

    private String begin;

    public TrainersJournalModel(List<String[]> rows) {

        // An empty list leaves every summary field null and yields no items.
        if(rows != null && rows.size()>0) {
            trainingDuration = rows.get(0)[0];
            participants = rows.get(0)[1];
            avgTargetZoneTime = rows.get(0)[2];
            caloriesTotal = rows.get(0)[3];
            uppsTotal = rows.get(0)[19];
            groupTrainingId = rows.get(0)[15];
            begin = rows.get(0)[16];
        }

        // A null list returns here, before the loop, leaving the item list empty but not null.
        if(rows == null) {
            return;
        }

        for(String[] strings : rows) {

            // Columns go to the item constructor by position: column 14 becomes the picture, 17
            // the max bpm and 18 the target zone time.
            TrainersJournalItemModel temp = new TrainersJournalItemModel(
                    strings[4],
                    strings[5],
                    strings[6],
                    strings[7],
                    strings[8],
                    strings[9],
                    strings[10],
                    strings[11],
                    strings[12],
                    strings[13],
                    strings[14],
                    strings[17],
                    strings[18],
                    strings[20],
                    strings[21]
                    );

            trainersJournalItemModelArrayList.add(temp);
        }
    }

    /**
     * Leaves every field null apart from the empty item list.
     */
    public TrainersJournalModel() {

    }

    public ArrayList<TrainersJournalItemModel> getTrainersJournalItemModelArrayList() {
        return trainersJournalItemModelArrayList;
    }

    public void setClub(ClubDTO club) {
        this.club = club;
    }

    public ClubDTO getClub() {
        return club;
    }

    /**
     * Declared as Object, though it holds the String taken from column 15 of the first row.
     */
    public Object getGroupTrainingId() {
        return groupTrainingId;
    }
    public String getBegin() {
        return begin;
    }
}
