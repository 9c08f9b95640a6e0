/*
 * Tests the newer details screen against the in-process server. open reaches the screen the way a
 * user does: it saves a favourite, clicks it on the real user screen and launches details with the
 * intent that click builds. await idles and polls, while text and row read views. The tests cover
 * filling from the server, a failed request, choosing a source and episode, restoring and saving
 * history, recommendations, and the favourite and follow toggles. History rows saved before open
 * survive it, because open deletes only typeId 1 rows.
 */
package com.garmerio.video.vod.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.codec.legacy2.AlbumDao;
import app.text.codec2.AesUtil;
import app.text.codec2.ApiUrls;

import com.garmerio.video.activity.UserActivity;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.player.controller.PlayerFragment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jinri.player.cn.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewVodDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startInProcess();
    }

    /**
     * The details screen for video id, opened with the intent the user screen builds for a saved
     * favourite (its extras have hidden names); the login it asks for is answered as set.
     */
    private NewVodDetailsActivity open(String id) throws Exception {
        // The real user screen builds the intent, because the details extras use hidden names the
        // test cannot write itself.
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        Album album = new Album();
        album.setAlbumId(id);
        album.setAlbumType("1");
        album.setTypeId(1);
        album.setNextLink(ApiUrls.HOST + "vod/detail/" + id);
        AlbumDao dao = new AlbumDao(user);
        dao.saveAlbum(album);
        // A lighter proxy than the one in UserActivityTest: it only answers hidden string reads
        // and does not track edits.
        final SharedPreferences real = ReflectionHelpers.getField(user, "preferences");
        final String any = AesUtil.encrypt("-", "");
        ReflectionHelpers.setField(user, "preferences", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (p, m, a) -> m.getName().equals("getString")
                        && a[1] == null && !real.contains((String) a[0]) ? any : m.invoke(real, a)));
        // Setting the flag skips the VIP date check, so the favourite click opens details instead
        // of the VIP screen.
        ReflectionHelpers.setField(user, "vipFlag", 1);
        user.findViewById(R.id.rb_user_collect).performClick();
        GridView grid = user.findViewById(R.id.user_type_details_grid);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent intent = shadowOf(user).getNextStartedActivity();
        // The favourite is removed once its intent exists, so every test starts with no favourite
        // for the id; favouriteAndFollowToggleTheirRecords relies on this.
        dao.deleteByType(1);
        NewVodDetailsActivity details = Robolectric.buildActivity(NewVodDetailsActivity.class, intent).setup().get();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        return details;
    }

    /**
     * Up to 400 rounds of 20 ms looper time and 10 ms of sleep, then a final assert so a timeout
     * fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(NewVodDetailsActivity details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static RecyclerView.ViewHolder row(NewVodDetailsActivity details, int list, int position) {
        // Returns null while the row is not yet bound, which is why the await conditions check for
        // it before any click.
        return ((RecyclerView) details.findViewById(list)).findViewHolderForAdapterPosition(position);
    }

    @Test
    public void detailFillsFromTheServerAndTheIntroPopsUp() throws Exception {
        NewVodDetailsActivity details = open("101");
        // The name changes only once the detail response has been applied.
        await(() -> text(details, R.id.tv_details_name).equals("River Town"));
        assertEquals("2021", text(details, R.id.tv_details_year));
        assertTrue(text(details, R.id.tv_details_director).contains("Lin Bo"));
        assertTrue(text(details, R.id.tv_details_actors).contains("Chen Yu"));
        assertTrue(text(details, R.id.tv_details_actors).contains("Wang Fei"));
        assertTrue(text(details, R.id.tv_details_area).contains("Mainland"));
        details.findViewById(R.id.b_details_introduce).performClick();
        // The intro popup is held in a private field, so it is read by reflection.
        PopupWindow intro = ReflectionHelpers.getField(details, "popupWindow");
        assertTrue(intro.isShowing());
        TextView content = intro.getContentView().findViewById(R.id.popup_content);
        assertTrue(content.getText().toString().contains("ferryman"));
    }

    @Test
    public void aFailedDetailRequestClosesTheLoadingDialog() throws Exception {
        open("999");
        // open returns while the request is still pending, so the loading dialog is the latest one
        // shown.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChosenSourceListsItsEpisodesAndAChosenEpisodeGoesToThePlayer() throws Exception {
        String url = ApiUrls.HOST + "media/201/b/2.mp4";
        // ShadowMediaPlayer plays only data sources registered with addMediaInfo. 60000 is the
        // duration in ms and 0 the preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        NewVodDetailsActivity details = open("201");
        RecyclerView episodes = details.findViewById(R.id.episode_recycler_view);
        // The first source lists three episodes; the second source row must also be bound before
        // it can be clicked.
        await(() -> episodes.getAdapter().getItemCount() == 3 && row(details, R.id.source_recycler_view, 1) != null);
        row(details, R.id.source_recycler_view, 1).itemView.performClick();
        // Source 1 lists two episodes. Its episode at index 1 is the registered media/201/b/2.mp4.
        await(() -> episodes.getAdapter().getItemCount() == 2 && row(details, R.id.episode_recycler_view, 1) != null);
        row(details, R.id.episode_recycler_view, 1).itemView.performClick();
        PlayerFragment player = (PlayerFragment) details.getSupportFragmentManager().findFragmentById(R.id.previewPlayer);
        assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).getDataSource());
    }

    @Test
    public void aSavedHistoryEntryRestoresTheEpisodeAndLeavingSavesTheNewPosition() throws Exception {
        String url = ApiUrls.HOST + "media/201/b/2.mp4";
        String previous = ApiUrls.HOST + "media/201/b/1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(previous), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AlbumDao dao = new AlbumDao(RuntimeEnvironment.getApplication());
        // A history row (typeId 2) for video 201 at source 1, episode 1, saved at 30000 ms, which
        // matches b/2.mp4.
        Album history = new Album("201", "1", null, ApiUrls.HOST + "vod/detail/201", null, "Harbour Lights", 2, 0, 0);
        history.setTypeId(2);
        history.setAlbumSourceType(1);
        history.setPlayIndex(1);
        history.setCollectionTime(30000);
        dao.saveAlbum(history);
        NewVodDetailsActivity details = open("201");
        PlayerFragment player = (PlayerFragment) details.getSupportFragmentManager().findFragmentById(R.id.previewPlayer);
        await(() -> shadowOf(player.mediaPlayer).getDataSource() != null && player.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(player.mediaPlayer).getDataSource());
        // Playback resumes from the saved position rather than from zero.
        assertTrue(player.mediaPlayer.getCurrentPosition() >= 30000);
        // Five more seconds of looper time advance playback, so the position saved on pause is at
        // least 30000 + 5000 = 35000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(details);
        // Pausing updates the existing history row for 201 instead of adding a second one.
        assertEquals(1, dao.queryAlbums("201", 2).size());
        Album saved = dao.queryAlbums("201", 2).get(0);
        assertEquals(1, saved.getAlbumSourceType());
        assertEquals(1, saved.getPlayIndex());
        assertTrue(saved.getCollectionTime() >= 35000);
        // In full screen, up asks for the previous episode, which starts from its beginning.
        details.findViewById(R.id.b_details_play).performClick();
        details.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        await(() -> DataSource.toDataSource(previous).equals(shadowOf(player.mediaPlayer).getDataSource())
                && player.mediaPlayer.isPlaying());
        // Below 30000 shows the previous episode did not inherit the saved position.
        assertTrue(player.mediaPlayer.getCurrentPosition() < 30000);
    }

    @Test
    public void aRecommendationReplacesTheTitleWithoutItsStateMarkersOrPlayer() throws Exception {
        String first = ApiUrls.HOST + "media/202/a/1.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(60000, 0));
        AlbumDao dao = new AlbumDao(RuntimeEnvironment.getApplication());
        Album history = new Album("201", "1", null, ApiUrls.HOST + "vod/detail/201", null, "Harbour Lights", 2, 0, 0);
        history.setTypeId(2);
        // A skip-start marker of 20000 ms on title 201, which the new title must not use.
        history.setAlbumjumpstart(20000);
        dao.saveAlbum(history);
        NewVodDetailsActivity details = open("201");
        GridView recommend = details.findViewById(R.id.recommend_grid);
        // The server offers one recommendation for title 201.
        await(() -> recommend.getAdapter() != null && recommend.getAdapter().getCount() == 1);
        recommend.performItemClick(recommend.getAdapter().getView(0, null, recommend), 0, 0);
        await(() -> text(details, R.id.tv_details_name).equals("The Long Case"));
        // Switching titles keeps a single PlayerFragment rather than adding another.
        assertEquals(1, details.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlayerFragment).count());
        PlayerFragment player = (PlayerFragment) details.getSupportFragmentManager().findFragmentById(R.id.previewPlayer);
        await(() -> DataSource.toDataSource(first).equals(shadowOf(player.mediaPlayer).getDataSource())
                && player.mediaPlayer.isPlaying());
        // The first title's skip-start marker does not carry over to the new one.
        assertTrue(player.mediaPlayer.getCurrentPosition() < 20000);
        details.findViewById(R.id.b_details_colection).performClick();
        // Following saves a typeId 0 row for the new title 202, carrying the state text the server
        // sent.
        assertEquals("Updated to ep 2", dao.queryAlbums("202", 0).get(0).getAlbumState());
    }

    @Test
    public void favouriteAndFollowToggleTheirRecords() throws Exception {
        NewVodDetailsActivity details = open("101");
        await(() -> text(details, R.id.tv_details_name).equals("River Town"));
        AlbumDao dao = new AlbumDao(details);
        details.findViewById(R.id.b_details_favicon).performClick();
        // Favourite rows are typeId 1 and follow rows typeId 0; each button toggles only its own
        // record, as the check after the first follow shows.
        assertTrue(dao.isCollected("101", 1));
        details.findViewById(R.id.b_details_favicon).performClick();
        assertFalse(dao.isCollected("101", 1));
        details.findViewById(R.id.b_details_colection).performClick();
        assertTrue(dao.isCollected("101", 0));
        assertFalse(dao.isCollected("101", 1));
        details.findViewById(R.id.b_details_colection).performClick();
        assertFalse(dao.isCollected("101", 0));
    }
}
