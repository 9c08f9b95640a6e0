/*
 * Exercises the user screen under Robolectric against the in-process server. Each test gets a
 * freshly set-up activity, then clicks views and idles the main looper so posted work has run
 * before it asserts. answerHiddenKeys swaps the activity's preferences field for a proxy, so the
 * login and VIP reads the screen makes come back as set, and it records the keys the app nulls.
 * saved writes Album rows through AlbumDao so the favourites and history tabs have data. The tests
 * cover the failing login form, logout, opening a favourite, deleting history from the long-press
 * menu, the Menu key and a VIP check that fails.
 */
package com.garmerio.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.codec.legacy2.AlbumDao;
import app.text.codec2.AesUtil;
import app.text.codec2.ApiUrls;

import com.garmerio.video.vip.VipActivity;
import com.garmerio.video.vod.db.Album;
import com.garmerio.video.vod.detail.NewVodDetailsActivity;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import jinri.player.cn.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    /**
     * The activity under test; launch replaces it before every test, so no state carries over
     * between tests.
     */
    private UserActivity user;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, before any screen is built, so the requests the screens send
        // have a server to answer them.
        StubServer.startInProcess();
    }

    @Before
    public void launch() {
        // setup() drives create, start and resume, so the views and the preferences field exist
        // before a test touches them.
        user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // setup returns even if the screen kills its own process, so the test checks the kill
        // record that Robolectric keeps.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    private void click(int id) {
        user.findViewById(id).performClick();
        // A click may only post work; idling runs the queued main-thread tasks, so dialogs and
        // list changes are in place when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The app's preferences, except that a login or VIP value the app reads (under keys it hides)
     * is answered with a sealed "-" (a set login, an unreadable VIP date) until the app clears it.
     */
    private Set<String> answerHiddenKeys() {
        // The screen's own preferences, read before the swap; every call the proxy does not answer
        // is forwarded to this object.
        final SharedPreferences real = ReflectionHelpers.getField(user, "preferences");
        final Set<String> cleared = new HashSet<>();
        // One sealed value is returned for every hidden key, whatever that key holds in the app.
        final String any = AesUtil.encrypt("-", "");
        ClassLoader loader = getClass().getClassLoader();
        Object prefs = Proxy.newProxyInstance(loader, new Class<?>[]{SharedPreferences.class}, (p, m, a) -> {
            // Only getString with a null default, for a key the real store lacks, is intercepted.
            // Once the app has put null under a key, that key reads as absent again. For example,
            // after logout writes null under key k, cleared holds k and getString(k, null) returns
            // null.
            if (m.getName().equals("getString") && a[1] == null && !real.contains((String) a[0])) {
                return cleared.contains(a[0]) ? null : any;
            }
            // Every other preferences call, and getString for keys the store holds, passes through
            // unchanged.
            if (!m.getName().equals("edit")) return m.invoke(real, a);
            // Edits go to a real editor, wrapped so that a putString with a null value is recorded
            // in cleared before it is forwarded.
            final SharedPreferences.Editor editor = real.edit();
            return Proxy.newProxyInstance(loader, new Class<?>[]{SharedPreferences.Editor.class}, (e, em, ea) -> {
                if (em.getName().equals("putString") && ea[1] == null) cleared.add((String) ea[0]);
                Object r = em.invoke(editor, ea);
                // Editor setters return the editor for chaining; handing back the proxy instead
                // keeps chained putString calls recorded too.
                return r == editor ? e : r;
            });
        });
        // Reads made before this point, including those during setup, saw the real preferences
        // only.
        ReflectionHelpers.setField(user, "preferences", prefs);
        // The returned set is live and fills as the app edits later in the test.
        return cleared;
    }

    /**
     * The tests pair typeId 1 with the favourites tab and typeId 2 with the history tab. nextLink
     * points at the server's detail path for the id.
     */
    private Album saved(String id, int typeId, String title) {
        Album album = new Album();
        album.setAlbumId(id);
        album.setAlbumType("1");
        album.setTypeId(typeId);
        album.setAlbumTitle(title);
        album.setAlbumState("Episode 3");
        album.setNextLink(ApiUrls.HOST + "vod/detail/" + id);
        // The row is stored before the tab is clicked, so the tab's query finds it.
        new AlbumDao(user).saveAlbum(album);
        return album;
    }

    /** Fills the login form and presses one of its buttons; the app's error toast comes from the answer. */
    private void sendForm(int button) throws Exception {
        // With no login set, this button opens the name and password form.
        click(R.id.rb_user);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) form.findViewById(R.id.user_name_et)).setText("ann");
        ((EditText) form.findViewById(R.id.user_pass_et)).setText("secret");
        // The reset makes the loop below wait for the toast from this request, not one left over
        // from an earlier step.
        ShadowToast.reset();
        form.getButton(button).performClick();
        // Polls up to 400 rounds. Each round advances the looper by 20 ms and sleeps 10 ms of real
        // time so the background response can arrive, which caps the wait at about 4 s of
        // sleeping.
        for (int i = 0; i < 400 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        ImageView icon = toast.getView().findViewById(R.id.toast_icon);
        // The error icon, not the text, is what marks the toast as a failure.
        assertEquals(R.drawable.toast_err, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // The loading dialog that the request showed is gone with the failure.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginAndRegisterFailWhereTheServerDoesNotKnowTheirHiddenPath() throws Exception {
        // The login and register paths are hidden strings: the stub server answers them with 404,
        // which the app reports as a failed request, hiding its loading dialog.
        sendForm(AlertDialog.BUTTON_POSITIVE);
        // The negative button sends the register request, as the test name pairs them.
        sendForm(AlertDialog.BUTTON_NEGATIVE);
    }

    @Test
    public void logoutClearsTheAccountAndTheNextClickAsksForLogin() {
        // The proxy goes in before the click, so the user button sees a login and offers logout
        // instead of the form.
        Set<String> cleared = answerHiddenKeys();
        click(R.id.rb_user);
        AlertDialog logout = ShadowAlertDialog.getLatestAlertDialog();
        logout.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout nulls exactly four hidden keys, each recorded by the editor proxy.
        assertEquals(4, cleared.size());
        assertEquals(user.getString(R.string.no_login), ((TextView) user.findViewById(R.id.tv_user_name)).getText().toString());
        click(R.id.rb_user);
        // The form is recognised by its name field.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.user_name_et));
    }

    @Test
    public void savedFavouriteShowsInItsTabAndOpensTheDetails() {
        Album album = saved("7", 1, "River Town");
        answerHiddenKeys();
        // What a passed VIP check leaves; a valid date would be kept under a hidden key and format.
        ReflectionHelpers.setField(user, "vipFlag", 1);
        click(R.id.rb_user_collect);
        GridView grid = user.findViewById(R.id.user_type_details_grid);
        // Only the one album saved above is listed.
        assertEquals(1, grid.getAdapter().getCount());
        View item = grid.getAdapter().getView(0, null, grid);
        assertEquals("River Town", ((TextView) item.findViewById(R.id.user_video_name)).getText().toString());
        // Clicking the item builds the details intent from the saved album.
        grid.performItemClick(item, 0, 0);
        Intent details = shadowOf(user).getNextStartedActivity();
        assertEquals(NewVodDetailsActivity.class.getName(), details.getComponent().getClassName());
        Set<Object> extras = new HashSet<>();
        // The extras have hidden names, so the test collects the values and matches on those
        // alone.
        for (String key : details.getExtras().keySet()) extras.add(details.getExtras().get(key));
        assertTrue(extras.contains(album.getAlbumType()));
        assertTrue(extras.contains(album.getAlbumState()));
        assertTrue(extras.contains(album.getNextLink()));
    }

    @Test
    public void menuDeletesTheSelectedHistoryItemThenClearsAll() {
        saved("1", 2, "First");
        saved("2", 2, "Second");
        answerHiddenKeys();
        ReflectionHelpers.setField(user, "vipFlag", 1);
        click(R.id.rb_user_history);
        GridView grid = user.findViewById(R.id.user_type_details_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // The listener is called directly with a null view; position 0 picks the first grid item.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
        ListView menu = shadowOf(user.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.media_controler_menu);
        // The first menu entry deletes the selected item. The row left is id 1, so position 0 held
        // the album saved last.
        menu.performItemClick(null, 0, 0);
        AlbumDao dao = new AlbumDao(user);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("1", dao.queryByType(2).get(0).getAlbumId());
        // The second menu entry clears every history row, both in the grid and in the database.
        menu.performItemClick(null, 1, 1);
        assertEquals(0, grid.getAdapter().getCount());
        assertTrue(dao.queryByType(2).isEmpty());
    }

    @Test
    public void oneMenuPressOpensTheAppManagerOnce() {
        // A full press is a down and an up event; the check after the first started activity shows
        // that one press starts exactly one screen.
        user.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        user.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
        assertEquals(AppManageActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void vipDateThatDoesNotReadAsValidOpensTheVipScreen() {
        saved("7", 1, "River Town");
        // vipFlag stays unset here, so the screen reads the VIP date, and the sealed "-" does not
        // read as a valid one.
        answerHiddenKeys();
        click(R.id.rb_user_collect);
        assertEquals(VipActivity.class.getName(), shadowOf(user).getNextStartedActivity().getComponent().getClassName());
        // The tab stays empty because the screen leaves for the VIP offer.
        assertEquals(0, ((GridView) user.findViewById(R.id.user_type_details_grid)).getCount());
    }
}
