/*
 * Shared Robolectric helpers for every test and for Launch. prepare pauses the Choreographer and
 * sets a 16 ms frame delay. It also gives every media source fixed info and registers a create
 * listener that adds each new MediaPlayer to players, so it must run before any screen is built.
 * open starts a screen from the intent the real menu handler sends and records its creation time,
 * which at() uses as its origin. The other helpers read the player list and turn resource ids into
 * entry names, then parse those names into items, spoken names and own sounds.
 */
package melvolia.wix.httpnachumt.devbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Robolectric host for tests and the start: it knows every sound and keeps each player the
 * screens create, in order. Frames are drawn only as the clock is advanced, every 16 ms, since
 * Pr5's balloons never stop moving; a posted task may so wait up to one frame behind its time.
 * Screens are opened from the real menu with the intent it sends.
 */
final class Host {

    /**
     * One frame in ms; tests add it to deadlines because a posted task may run up to one frame
     * late.
     */
    static final int FRAME = 16;
    /**
     * Written by the create listener and read by every query, so each access locks on this list.
     */
    private static final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Uptime of the last screen opened; at() measures from it.
     */
    private static long created;

    static void prepare() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME));
        synchronized (players) {
            // Clearing the list keeps players from earlier tests out of played() and held().
            players.clear();
        }
        // Every source reports a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            synchronized (players) {
                players.add(player);
            }
        });
    }

    /** Calls the menu handler on a started menu and returns the intent it sent. */
    static Intent menuIntent(String handler) throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Invokes the public handler by name through reflection; null stands for the clicked view.
        MainActivity.class.getMethod(handler, View.class).invoke(menu, (View) null);
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Starts the screen that the menu handler opens, as the menu starts it, and lays it out. */
    static <T extends Activity> ActivityController<T> open(String handler, Class<T> screen)
            throws Exception {
        Intent intent = menuIntent(handler);
        // Recorded before setup, so lifecycle work and the first frame both count toward at()
        // offsets.
        created = SystemClock.uptimeMillis();
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // One frame lets layout run, since frames are drawn only as the clock advances.
        advance(FRAME);
        return controller;
    }

    /** The buttons a screen shows, in layout order; a game screen's only one is its exit. */
    static List<Button> buttons(Activity activity) {
        List<Button> found = new ArrayList<>();
        // A depth-first walk from the decor view, so buttons come back in layout order.
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<Button> found) {
        if (view instanceof Button) found.add((Button) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The intent with which the screen started the menu. */
    static Intent startedMenu(Activity activity) {
        Intent menu = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so a second call sees the next start; this
        // fails unless the started activity is MainActivity.
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        return menu;
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Advances the clock to the given time after the last screen opened was created. */
    static void at(long millis) {
        // For example, created at 1000 and now 1016, at(300) advances 284 ms.
        advance(created + millis - SystemClock.uptimeMillis());
    }

    /** The raw resource id of each sound created so far. */
    static List<Integer> played() {
        List<Integer> ids = new ArrayList<>();
        synchronized (players) {
            // Raw resource ids, in the order the players were created.
            for (MediaPlayer player : players) ids.add(shadowOf(player).getSourceResId());
        }
        return ids;
    }

    /** Resource name of the newest sound, or "" when none played yet. */
    static String last() {
        List<Integer> ids = played();
        return ids.isEmpty() ? "" : name(ids.get(ids.size() - 1));
    }

    /**
     * Lets the 500 ms pass after which Pr02 and Pr4 speak a round's name, and returns the newest
     * sound, which must come after the first `count`.
     */
    static String nextAfter(int count) {
        advance(500 + FRAME);
        // count is the number of sounds before the action, so at least one new player must have
        // been created.
        assertTrue("no sound came", played().size() > count);
        return last();
    }

    /** How many of the players made so far are not released yet. */
    static int held() {
        synchronized (players) {
            // A player counts as held until its shadow reaches END, the state after release.
            return (int) players.stream()
                    .filter(p -> shadowOf(p).getState() != ShadowMediaPlayer.State.END).count();
        }
    }

    /** True while the newest player is still playing. */
    static boolean playing() {
        synchronized (players) {
            // Only the newest player is checked; an older one still playing is ignored.
            return !players.isEmpty() && players.get(players.size() - 1).isPlaying();
        }
    }

    static String name(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }

    /** Resource name of the picture an ImageView shows. */
    static String picture(View view) {
        return name(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId());
    }

    static String background(View view) {
        return name(shadowOf(view.getBackground()).getCreatedFromResId());
    }

    /** The item a picture shows, e.g. "eda14" for eda14t_tort, or "" for any other picture. */
    static String item(String picture) {
        // Only names that start with a known kind and digits count; the regex keeps the letters
        // and digits, so anl3t_x gives anl3.
        return picture.matches("(an|anl|ans|tr|mi|eda|dom|od)\\d+.*")
                ? picture.replaceAll("^([a-z]+\\d+).*", "$1") : "";
    }

    static boolean silhouette(String picture) {
        // Matches letters, digits and "t", alone or before "_...": eda14t_tort matches, but
        // eda14_tort does not.
        return picture.matches("[a-z]+\\d+t(_.*)?");
    }

    /** The spoken name of an item, e.g. an_n3l for anl3 and n_eda2 for eda2. */
    static String spoken(String item) {
        // kind is the letters and n the digits, so tr12 gives tr_n12. Any other kind falls to "n_"
        // plus the item, as for eda2.
        String kind = item.replaceAll("\\d", ""), n = item.replaceAll("\\D", "");
        switch (kind) {
            case "an": return "an_n" + n;
            case "anl": return "an_n" + n + "l";
            case "ans": return "an_n" + n + "s";
            case "tr": return "tr_n" + n;
            case "mi": return "mn" + n;
            default: return "n_" + item;
        }
    }

    /** The item's own sound: the animal's voice, the vehicle or the instrument. */
    static String own(String item) {
        String kind = item.replaceAll("\\d", ""), n = item.replaceAll("\\D", "");
        switch (kind) {
            case "an": return "an_g" + n;
            case "anl": return "anlg" + n;
            case "ans": return "ansg" + n;
            case "tr": return "trz" + n;
            // Every kind other than the four listed, mi included, gives "m" plus the number.
            default: return "m" + n;
        }
    }

    /** True when a sound's resource name is the given prefix, alone or followed by "_...". */
    static boolean is(String sound, String prefix) {
        // Requiring "_" after the prefix keeps an_n1 from matching an_n12.
        return sound.equals(prefix) || sound.startsWith(prefix + "_");
    }
}
