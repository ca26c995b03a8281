/*
 * Opens the summary of the seeded run and takes its heart-rate chart and its route map full
 * screen. touchMiddle taps the centre of a chart, which highlights the point there; on this run
 * that point reads 00:22:30. The map arrives through getMapAsync, and its drawn polylines and
 * markers are read back. The test checks that the route exists, that the single marker lies on it,
 * and that the heart-rate and altitude charts highlight the same x. Finally, nothing logged under
 * the EventBus tag may reach error level.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartView;
import fit.uptivo.uptivoapp.components.journal.JournalTest;
import fit.uptivo.uptivoapp.components.mapSummaryFullScreen.MapSummaryFullScreenView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A run's heart-rate chart and route map full screen, from the summary's heart and map
 * tabs; a point chosen on a chart shows its values, the other chart and the map follow it.
 */
public class FullScreenChartAndMapTest extends AppTestBase {

    /**
     * Taps the view's centre with a down event and, 50 ms later, an up event at the same point,
     * then idles so the listeners run.
     */
    private static void touchMiddle(View chart) {
        long now = SystemClock.uptimeMillis();
        float x = chart.getWidth() / 2f;
        float y = chart.getHeight() / 2f;
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppUser.idle();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theRunsChartAndMapOpenFullScreenAndFollowTheChosenPoint() {
        AppUser.uploadTraining(JournalTest.SAM, JournalTest.justNow(), 30, "Yoga");
        // The training uploaded just now is the newest, so one step to the previous training lands
        // on the seeded run.
        JournalSummaryTabView summary = JournalSummaryTest.openNewestSummary(JournalTest.openJournal(AppUser.signIn(JournalTest.SAM)));
        // Sam's seed run of 45 minutes, with heart rates and a route.
        JournalSummaryTest.tapMenu(summary, R.id.previous);

        JournalSummaryTest.tapTab(summary, "Heart");
        summary.findViewById(R.id.full_screen_button).performClick();
        HeartRateFullScreenChartView chart = AppUser.next(summary, HeartRateFullScreenChartView.class);
        AppUser.settle();
        touchMiddle(chart.findViewById(R.id.line_heartrate_chart));
        // The middle of a 45-minute run is 45 × 60 / 2 = 1350 s, shown as 00:22:30.
        assertEquals("00:22:30", text(chart.getWindow().getDecorView(), R.id.time_text));
        // Any value other than the zero text shows that the highlight carries readings.
        assertNotEquals("0 % (0 bpm)", text(chart.getWindow().getDecorView(), R.id.heartRateText));

        JournalSummaryTest.tapTab(summary, "Map");
        // The map tab's full-screen control is the ImageButton inside the GPS data view.
        AppUser.find(summary.findViewById(R.id.GPSData), android.widget.ImageButton.class).performClick();
        MapSummaryFullScreenView full = AppUser.next(summary, MapSummaryFullScreenView.class);
        AppUser.settle();
        // A one-element array lets the lambda hand the map out; the callback runs during the idle
        // that follows.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) full.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(ready -> map[0] = ready);
        AppUser.idle();
        List<LatLng> route = new ArrayList<>();
        // The points of all polylines together make up the drawn route.
        for (Polyline polyline : map[0].standInPolylines()) {
            route.addAll(polyline.getPoints());
        }
        assertFalse(route.isEmpty());
        assertTrue(map[0].getUiSettings().isZoomControlsEnabled());

        LineChart heartRates = full.findViewById(R.id.line_heartrate_chart);
        touchMiddle(heartRates);
        View screen = full.getWindow().getDecorView();
        assertNotEquals("00:00:00", text(screen, R.id.time_text));
        assertNotEquals("0 % (0 bpm)", text(screen, R.id.heartRateText));
        LineChart altitudes = full.findViewById(R.id.line_altitude_chart);
        // Both charts must highlight the same x, the time that was chosen.
        assertEquals(heartRates.getHighlighted()[0].getX(), altitudes.getHighlighted()[0].getX(), 0);
        assertEquals(1, map[0].standInMarkers().size());
        // The marker must sit exactly on one of the route's points.
        assertTrue(route.contains(map[0].standInMarkers().get(0).getPosition()));

        // The map's ready handler ran through (it once failed on every map-ready).
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            // Any EventBus entry at error level fails the test with its message; lower levels
            // pass.
            assertTrue(item.msg, item.type < Log.ERROR);
        }
    }
}
