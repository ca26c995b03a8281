/*
 * Drives the app as a signed-in user through three screens reached from the files drawer entry:
 * the list of files and workout sheets, a PDF viewer, and one exercise of a sheet. It opens a PDF
 * and waits for the viewer to finish loading. It then shares the PDF and checks the chooser
 * intent, its stream URI and the cached copy of the file. Next it goes back, opens a sheet, checks
 * its rows, and opens an exercise to check its details and video. Each screen is taken with
 * AppUser.next from the one before, so the steps must run in this order.
 */
package fit.uptivo.uptivoapp.components.workoutSheets;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.fileViewer.FileViewerView;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.WorkoutSheetView;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.exercise.WorkoutExerciseView;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My files and workout sheets, a PDF shown and shared, a sheet and one of its exercises. */
public class WorkoutSheetsTest extends AppTestBase {

    /**
     * ISO-8859-1 maps every byte to one char, so ASCII text inside the PDF bytes can be found with
     * contains. An IOException fails the test as an AssertionError, since the helper declares no
     * checked exception.
     */
    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFileIsDownloadedAndSharedAndASheetOpensItsExercise() {
        WorkoutSheetsView files = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_files, WorkoutSheetsView.class);
        View list = files.getWindow().getDecorView();
        AppUser.awaitText(list, "Full Body Circuit");
        assertNotNull(AppUser.findText(list, "Club Warm-up Guide.pdf"));

        // The PDF comes from the backend; the viewer hides its progress once the file is in.
        AppUser.tapText(list, "Strength Block A.pdf");
        FileViewerView viewer = AppUser.next(files, FileViewerView.class);
        View loading = viewer.findViewById(R.id.file_viewer_loading);
        // Settles at most 20 times while the progress view is visible, so a download that never
        // finishes ends the loop and fails the GONE check instead of hanging.
        for (int i = 0; i < 20 && loading.getVisibility() == View.VISIBLE; i++) {
            AppUser.settle();
        }
        assertEquals(View.GONE, loading.getVisibility());
        AppUser.tapDescribed(viewer, "Share the workout program with");
        // The share tap must have started a chooser, and the real share intent is wrapped inside
        // it as EXTRA_INTENT.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", share.getType());
        Uri shared = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI has to come from the app's file provider, and its last segment is the file name,
        // matching the copy checked in the external cache directory below.
        assertEquals(viewer.getString(R.string.file_provider_authority), shared.getAuthority());
        assertEquals("Strength Block A.pdf", shared.getLastPathSegment());
        assertTrue(read(new File(viewer.getExternalCacheDir(), "Strength Block A.pdf")).contains("Week 1: squats 3x8, rows 3x10."));

        // Returns to the files screen so the list view captured at the start can be tapped again.
        AppUser.back(viewer, files);
        AppUser.tapText(list, "Full Body Circuit");
        WorkoutSheetView sheet = AppUser.next(files, WorkoutSheetView.class);
        View screen = sheet.getWindow().getDecorView();
        // Waits for the sheet's duration and exercise count, which shows its data has loaded
        // before its rows are searched.
        AppUser.awaitText(screen, "24 m  (3 exercises)");
        RecyclerView elements = AppUser.find(screen, RecyclerView.class);
        // The row with the text block also shows "Rounds", and the Squats row shows its range "15
        // - 20".
        assertNotNull(AppUser.findText(AppUser.listRow(elements, "Keep a steady pace."), "Rounds"));
        View squats = AppUser.listRow(elements, "Squats");
        assertNotNull(AppUser.findText(squats, "15 - 20"));

        AppUser.tapText(squats, "Squats");
        WorkoutExerciseView exercise = AppUser.next(sheet, WorkoutExerciseView.class);
        View details = exercise.getWindow().getDecorView();
        // Each label and its content sit in one text view, separated by a newline.
        assertNotNull(AppUser.findText(details, "Description\nHips back, chest up."));
        assertNotNull(AppUser.findText(details, "Notes\nKnees over toes."));
        assertNotNull(AppUser.findText(details, "Battle ropes"));
        PlayerView player = AppUser.find(details, PlayerView.class);
        // The player is loaded with the exercise video's DASH manifest URI.
        assertEquals(Uri.parse("https://reels.streaming.example/squats-7f3a/video.mpd"),
                player.getPlayer().getCurrentMediaItem().localConfiguration.uri);
        // Their timers follow the app's one interval timer: they end with the test.
        AppUser.close(exercise, sheet);
    }
}
