/*
 * Walks the club's video screens from the drawer: the list of collections, one collection's
 * description and its videos, and the player opened from a video. The player's originRef extra
 * shows which video was chosen.
 */
package fit.uptivo.uptivoapp.components.videos;

import android.view.View;

import fit.uptivo.AppTestBase;
import fit.uptivo.AppUser;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.videos.collection.UserVideoCollectionView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The club's video collections, one collection and its video in the player. */
public class VideosTest extends AppTestBase {

    @Test
    public void aCollectionShowsItsVideosAndAVideoOpensThePlayer() {
        UserVideoCollectionsView collections = AppUser.drawer(AppUser.signIn("sam.rivers@example.com"), R.id.nav_videos,
                UserVideoCollectionsView.class);
        View list = collections.getWindow().getDecorView();
        // The collections load asynchronously, so the test waits for the first title before it
        // asserts that the second is present.
        AppUser.awaitText(list, "Mobility Basics");
        assertNotNull(AppUser.findText(list, "Core Strength"));

        AppUser.tapText(list, "Mobility Basics");
        UserVideoCollectionView collection = AppUser.next(collections, UserVideoCollectionView.class);
        View screen = collection.getWindow().getDecorView();
        assertNotNull(AppUser.findText(screen, "Loosen up in ten minutes a day."));
        // A video's entry shows its title and description in one text, separated by a line break,
        // so the exact text is needed to find and tap it.
        assertNotNull(AppUser.findText(screen, "Hips and hamstrings\nTen easy stretches."));

        AppUser.tapText(screen, "Hips and hamstrings\nTen easy stretches.");
        VideoPlayerView player = AppUser.next(collection, VideoPlayerView.class);
        assertEquals("Mob1lityB4s", player.getIntent().getStringExtra("originRef"));
    }
}
