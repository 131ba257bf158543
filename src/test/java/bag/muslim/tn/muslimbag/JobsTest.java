/*
 * Robolectric tests that drive the real screens through their views. Each test builds an activity
 * with open(), reads grid contents through grid() and items(), and checks menu navigation, grid
 * data, ad handling, language switching, playback, parceling and the back menu item.
 * SaveSettings.LanguageSelect is static, so resetLanguage sets it back to 0 after every test. The
 * ad classes are inspected through reflection on their private fields.
 */
package bag.muslim.tn.muslimbag;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Without this reset, the test that sets LanguageSelect to 1 could leave later tests seeing
     * Arabic names, depending on the order the tests run in.
     */
    @After
    public void resetLanguage() {
        SaveSettings.LanguageSelect = 0;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, post-create, resume and visible, so layouts are inflated and
        // listeners are set before any view is inspected.
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static ListAdapter grid(Activity activity) {
        // Assumes the screen's layout holds a GridView whose id is ListView.
        return ((GridView) activity.findViewById(R.id.ListView)).getAdapter();
    }

    /** Name, picture and address of each grid item, in grid order. */
    private static List<String> items(Activity activity, boolean withName) {
        // Each entry joins fields with single spaces, such as "Mansour Zahran <drawable id> <url>"
        // with the name, or just "<drawable id> <url>" without it. Leaving the name out lets the
        // language test compare items across languages.
        ListAdapter adapter = grid(activity);
        List<String> items = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // The cast relies on the adapter's getItem returning Application objects.
            Application app = (Application) adapter.getItem(i);
            items.add((withName ? app.getNom_appli() + " " : "") + app.getImage() + " " + app.getAudio_url());
        }
        return items;
    }

    @Test
    public void mainMenuButtonsOpenTheirScreens() {
        FullscreenAdmop menu = open(FullscreenAdmop.class);
        // The two arrays are matched by index, so button i must start screen i.
        int[] buttons = {R.id.btnAthan, R.id.btnDoaa, R.id.btnAzkarMosque};
        Class<?>[] screens = {Athan.class, Doaa.class, AzkarMosque.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void athanGridHoldsNineRecordingsInOrder() {
        Athan athan = open(Athan.class);
        List<String> items = items(athan, true);
        assertEquals(9, items.size());
        assertEquals("Mansour Zahran " + R.drawable.zahrani
                + " http://download.tvquran.com/download/TvQuran.com__Athan/TvQuran.com__01.athan.mp3", items.get(0));
        assertTrue(items.get(6).startsWith("Malek Chiba " + R.drawable.haythamkana));
        assertTrue(items.get(8).endsWith("TvQuran.com__takbir.mp3"));

        // With no recycled view and no parent, getView inflates a fresh cell for item 3. This
        // checks how the adapter binds views, not just its data.
        View cell = grid(athan).getView(3, null, null);
        assertEquals("Mecheri Affassi", ((TextView) cell.findViewById(R.id.nom_contact1)).getText().toString());
        assertNotNull(cell.findViewById(R.id.relative_image1).getBackground());
    }

    @Test
    public void doaaGridHoldsElevenRecordingsBesideTheBanner() {
        Doaa doaa = open(Doaa.class);
        List<String> items = items(doaa, true);
        assertEquals(11, items.size());
        assertTrue(items.get(0).startsWith("maheer al maeekly " + R.drawable.maikli));
        assertTrue(items.get(2).endsWith("TvQuran.com__d01.mp3"));
        assertEquals("Mecheri Affessi " + R.drawable.affasi
                + " http://download.tvquran.com/download/TvQuran.com__Doaa/TvQuran.com__d08.mp3", items.get(10));
        // Only checks that the banner view is present in the layout.
        assertNotNull(doaa.findViewById(R.id.adView));
    }

    @Test
    public void aLoadedInterstitialIsShownOnceAndNoNewOneIsRequested() {
        for (Class<? extends Activity> screen : new Class[]{Athan.class, Doaa.class}) {
            // Depends on the screen's private field name and on the fields loaded, request and
            // listener of the InterstitialAd class.
            InterstitialAd ad = ReflectionHelpers.getField(open(screen), "mInterstitialAd");
            // Setting loaded and clearing request imitates a filled ad. A request that is still
            // null afterwards shows the screen did not call loadAd again.
            ReflectionHelpers.setField(ad, "loaded", true);
            ReflectionHelpers.setField(ad, "request", null);
            // Calls the listener the screen registered, as a real ad arrival would.
            ReflectionHelpers.<AdListener>getField(ad, "listener").onAdLoaded();
            // show() sets loaded to false, so false here means the screen called show().
            assertFalse(ad.isLoaded());
            assertNull(screen.getSimpleName(), ReflectionHelpers.getField(ad, "request"));
        }
    }

    @Test
    public void languageSelectChoosesArabicOrLatinNamesForTheSameItems() {
        // Collected with LanguageSelect at 0 and without names, so only pictures and addresses are
        // kept for comparison.
        List<String> latinAthan = items(open(Athan.class), false);
        List<String> latinDoaa = items(open(Doaa.class), false);
        // Set before new screens are built, so their grids are created under the Arabic setting.
        SaveSettings.LanguageSelect = 1;
        Athan athan = open(Athan.class);
        Doaa doaa = open(Doaa.class);
        assertEquals("منصور الزهراني", ((Application) grid(athan).getItem(0)).getNom_appli());
        assertEquals("ماهر المعيقلي", ((Application) grid(doaa).getItem(0)).getNom_appli());
        // Pictures and addresses must match item for item, so the names are the only difference
        // between languages.
        assertEquals(latinAthan, items(athan, false));
        assertEquals(latinDoaa, items(doaa, false));
    }

    @Test
    public void tappingARecordingShowsAndPlaysIt() {
        // A one-slot array lets the anonymous listener hand the created player back, because
        // captured locals must be effectively final.
        final MediaPlayer[] created = new MediaPlayer[1];
        // Catches the player that applicationActivity creates in its field initializer.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
                created[0] = player;
            }
        });
        for (Activity screen : new Activity[]{open(Athan.class), open(Doaa.class)}) {
            GridView list = (GridView) screen.findViewById(R.id.ListView);
            Application tapped = (Application) list.getAdapter().getItem(4);
            // Registers 1000 ms of media with a 0 ms preparation delay for the tapped address, so
            // the shadow player can prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tapped.getAudio_url()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
            // Clicks position 4 with id 4 and no view, which reaches the grid's item click
            // listener the way a tap would.
            list.performItemClick(null, 4, 4);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(tapped, intent.getParcelableExtra(AdapterApp.KEY_POSITION));

            // The player screen is built from the very intent the grid started, so it reads the
            // same extra.
            ActivityController<applicationActivity> player = Robolectric.buildActivity(applicationActivity.class, intent).setup();
            // Idling the main looper runs the pending prepared callback, which moves the player to
            // STARTED.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tapped.getNom_appli(),
                    ((TextView) player.get().findViewById(R.id.nom)).getText().toString());
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(created[0]).getState());
            assertEquals(DataSource.toDataSource(tapped.getAudio_url()), shadowOf(created[0]).getDataSource());
            // destroy() runs onDestroy, whose release() puts the shadow player into END.
            player.destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(created[0]).getState());
        }
    }

    @Test
    public void applicationSurvivesAParcelRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new Application("name", R.drawable.bari, "description", "http://audio").writeToParcel(parcel, 0);
        // Rewinding to 0 is needed; otherwise createFromParcel would start reading after the data
        // just written.
        parcel.setDataPosition(0);
        Application copy = Application.CREATOR.createFromParcel(parcel);
        assertEquals("name", copy.getNom_appli());
        assertEquals(R.drawable.bari, copy.getImage());
        assertEquals("description", copy.getNom_description());
        assertEquals("http://audio", copy.getAudio_url());
    }

    @Test
    public void azkarMosqueShowsBothSupplications() {
        // android.R.id.content is the frame that holds the content view. Its first child must be a
        // TextView containing both texts.
        ViewGroup content = (ViewGroup) open(AzkarMosque.class).findViewById(android.R.id.content);
        String shown = ((TextView) content.getChildAt(0)).getText().toString();
        assertTrue(shown.contains("اللهم افتح لي أبواب رحمتك"));
        assertTrue(shown.contains("اللهم إني أسألك من فضلك"));
    }

    @Test
    public void backMenuItemClosesEachScreen() {
        for (Class<? extends Activity> screen : new Class[]{Athan.class, Doaa.class, AzkarMosque.class}) {
            Activity activity = open(screen);
            // Delivers a menu item with this id to the activity, and each screen must finish in
            // response.
            shadowOf(activity).clickMenuItem(R.id.gbackmenu);
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
