/*
 * Covers a training's summary screen, reached from the journal. It steps through the seeded
 * trainings with the previous and next menu items and checks which tabs each one shows. Static
 * helpers read tab titles, tap tabs and menu items, and search the pager's text;
 * FullScreenChartAndMapTest reuses them. Expected values such as cadence and punch count come from
 * the backend snapshot, so they follow the seed data. Changing the type, sharing and deleting are
 * checked on the screen and at the backend, and deleting also in the local repository.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journal.JournalTest;
import fit.uptivo.uptivoapp.components.journal.JournalView;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A training's summary, opened from the journal: the tabs its data has, the previous and
 * next trainings, changing its type, sharing it as an image, deleting it.
 */
public class JournalSummaryTest extends AppTestBase {
    private static final String SAM = JournalTest.SAM;

    /** Sam's journal, opened on the summary of the month's newest training. */
    static JournalSummaryTabView openNewestSummary(JournalView journal) {
        ListView list = journal.findViewById(R.id.journal_list);
        // The list's last row is taken to be the month's newest training.
        JournalTest.row(list, list.getAdapter().getCount() - 1).performClick();
        JournalSummaryTabView summary = AppUser.next(journal, JournalSummaryTabView.class);
        AppUser.settle();
        return summary;
    }

    static List<String> tabs(JournalSummaryTabView summary) {
        TabLayout tabs = summary.findViewById(R.id.journal_tab_layout);
        List<String> titles = new ArrayList<>();
        // Titles are collected in tab order, so the assertions check the ordering as well.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    static void tapTab(JournalSummaryTabView summary, String title) {
        ((View) AppUser.findTextStarting(summary.findViewById(R.id.journal_tab_layout), title).getParent()).performClick();
        AppUser.settle();
    }

    static void tapMenu(JournalSummaryTabView summary, int itemId) {
        // Robolectric fires the menu item as if it were chosen; settling lets the screen load the
        // other training.
        shadowOf(summary).clickMenuItem(itemId);
        AppUser.settle();
    }

    static boolean shows(JournalSummaryTabView summary, String text) {
        // Only the pager is searched, so text in the toolbar or the tabs does not count.
        return AppUser.findTextStarting(summary.findViewById(R.id.journal_pager), text) != null;
    }

    /**
     * Returns the backend row with the id, or null once it is gone, which the delete check relies
     * on.
     */
    private static JsonObject backendTraining(int trainingId) {
        for (JsonElement training : BACKEND.snapshot().getAsJsonArray("trainings")) {
            if (training.getAsJsonObject().get("TrainingId").getAsInt() == trainingId) {
                return training.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sam's newest training of the type at the backend. */
    private static JsonObject latestBackendTraining(String type) {
        JsonObject latest = null;
        for (JsonElement training : BACKEND.snapshot().getAsJsonArray("trainings")) {
            JsonObject row = training.getAsJsonObject();
            if (row.get("UserId").getAsInt() == 1001 && row.get("TrainingType").getAsString().equals(type)
                    && (latest == null || Instant.parse(row.get("Begin").getAsString()).isAfter(Instant.parse(latest.get("Begin").getAsString())))) {
                latest = row;
            }
        }
        return latest;
    }

    @Test
    public void theSummaryHasTheTabsOfItsTrainingsDataAndStepsToTheOthers() {
        AppUser.uploadTraining(SAM, JournalTest.justNow(), 30, "Yoga");
        JournalSummaryTabView summary = openNewestSummary(JournalTest.openJournal(AppUser.signIn(SAM)));
        // The uploaded training shows only the Summary tab.
        assertEquals(List.of("Summary"), tabs(summary));
        assertTrue(shows(summary, "Yoga"));
        assertTrue(shows(summary, "00:30:00"));

        // Sam's seed trainings before it: a run, indoor cycling, HIIT, fitboxing.
        tapMenu(summary, R.id.previous);
        assertEquals(List.of("Summary", "Heart", "Map"), tabs(summary));
        assertTrue(shows(summary, "Running"));
        assertTrue(shows(summary, "7.80 km"));

        tapMenu(summary, R.id.previous);
        // Indoor cycling adds a Biking tab, where the cadence is shown with /min.
        assertEquals(List.of("Summary", "Heart", "Biking"), tabs(summary));
        tapTab(summary, "Biking");
        int cadence = latestBackendTraining("IndoorCycling").get("AvgCadence").getAsInt();
        assertTrue(shows(summary, cadence + "/min"));

        // Two steps back pass HIIT and reach fitboxing.
        tapMenu(summary, R.id.previous);
        tapMenu(summary, R.id.previous);
        assertEquals(List.of("Summary", "Heart", "Boxing"), tabs(summary));
        tapTab(summary, "Boxing");
        int punches = latestBackendTraining("Fitboxing").get("HitsACount").getAsInt();
        // The punch total must equal the backend's HitsACount exactly.
        assertEquals(String.valueOf(punches), ((TextView) summary.findViewById(R.id.punches_tot)).getText().toString());

        // Next steps forward one training to HIIT, which has only Summary and Heart.
        tapMenu(summary, R.id.next);
        assertEquals(List.of("Summary", "Heart"), tabs(summary));
        tapTab(summary, "Summary");
        assertTrue(shows(summary, "HIIT"));
    }

    @Test
    public void theMenuChangesTheTypeAtTheBackendAndSharesTheSummaryAsAnImage() {
        int recorded = AppUser.uploadTraining(SAM, JournalTest.justNow(), 30, "Yoga");
        JournalSummaryTabView summary = openNewestSummary(JournalTest.openJournal(AppUser.signIn(SAM)));

        tapMenu(summary, R.id.change_type);
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((View) AppUser.findTextStarting(types, "Basketball").getParent()).performClick();
        AppUser.settle();
        assertEquals("Basketball", backendTraining(recorded).get("TrainingType").getAsString());
        assertTrue(shows(summary, "Basketball"));

        tapMenu(summary, R.id.share);
        // The summary is drawn into an image and written before the chooser opens.
        Intent chooser = AppUser.awaitStarted(summary);
        // The chooser may not be there after one wait, so up to three more waits are made before
        // the assertions.
        for (int i = 0; i < 3 && chooser == null; i++) {
            chooser = AppUser.awaitStarted(summary);
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The chooser wraps a send of a jpg whose URI travels in ClipData.
        assertEquals("image/jpg", share.getType());
        assertNotNull(share.getClipData().getItemAt(0).getUri());
    }

    @Test
    public void deletingATrainingRemovesItHereAndAtTheBackend() throws Exception {
        Instant begin = JournalTest.justNow();
        int uploaded = AppUser.uploadTraining(SAM, begin, 30, "Running");
        TrainingView main = AppUser.signIn(SAM);

        // The run was recorded on this phone and uploaded: stored here with the backend's id.
        TrainingRepository trainings = new TrainingRepository();
        PersonDTO sam = new PersonDTO();
        sam.setUserId(1001);
        // Builds a local running record that matches the upload by AlternateId and times.
        Training local = new Training(sam, TrainingTypeEnum.RUNNING);
        local.setAlternateId(backendTraining(uploaded).get("AlternateId").getAsString());
        local.setBegin(Date.from(begin));
        local.setEnd(Date.from(begin.plusSeconds(1800)));
        local.setDuration("00:30:00");
        // create returns the stored entity with its local id, which the read after deletion uses.
        local = trainings.create(local);
        // Ties the local record to the backend id, so deleting removes it in both places.
        trainings.synchronizeUploadedTraining(local.getId(), uploaded);
        JournalView journal = JournalTest.openJournal(main);
        ListView list = journal.findViewById(R.id.journal_list);
        // The count before deleting; one fewer is expected afterwards.
        int listed = list.getAdapter().getCount();

        JournalSummaryTabView summary = openNewestSummary(journal);
        tapMenu(summary, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUser.settle();

        // The summary closes itself once the training is deleted.
        assertTrue(summary.isFinishing());
        assertNull(backendTraining(uploaded));
        assertNull(trainings.read(local.getId()));
        assertEquals(listed - 1, list.getAdapter().getCount());
    }
}
