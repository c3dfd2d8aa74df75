/*
 * Exercises the drag-and-match screens Pr01, Pr1, Pr2 and Pr3 by feeding built DragEvents straight
 * to w1 rather than simulating touches. Each round reads b4's silhouette picture, finds the slot
 * among b1 to b3 whose item matches it, and drops that slot at b4's centre in w1's coordinates.
 * Sounds recorded by Host are checked against Host.spoken and Host.own through Host.is.
 * Host.advance moves time to the delayed name, own sound and next round. The shuffled order is
 * read from each screen's bRandom field by reflection.
 */
package melvolia.wix.httpnachumt.devbaby;

import static melvolia.wix.httpnachumt.devbaby.Host.advance;
import static melvolia.wix.httpnachumt.devbaby.Host.is;
import static melvolia.wix.httpnachumt.devbaby.Host.item;
import static melvolia.wix.httpnachumt.devbaby.Host.last;
import static melvolia.wix.httpnachumt.devbaby.Host.own;
import static melvolia.wix.httpnachumt.devbaby.Host.picture;
import static melvolia.wix.httpnachumt.devbaby.Host.played;
import static melvolia.wix.httpnachumt.devbaby.Host.silhouette;
import static melvolia.wix.httpnachumt.devbaby.Host.spoken;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.DragEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.IntStream;

/** The drag-and-match screens Pr01, Pr1, Pr2 and Pr3, driven as the drag system drives w1. */
@RunWith(RobolectricTestRunner.class)
public class DragMatchTest {

    /**
     * The three choice slots; b4 is the drop target and is never a choice.
     */
    private static final int[] SLOTS = {R.id.b1, R.id.b2, R.id.b3};
    /**
     * Sound names that count as praise after a correct drop, tested by membership against last().
     */
    private static final Set<String> PRAISE =
            new HashSet<>(Arrays.asList("bravo", "kol_hkavod", "mecuyan", "yofi"));

    @Before
    public void setUp() {
        Host.prepare();
    }

    /**
     * The dragged view travels as the event's local state, while clip data and description are
     * null and the result is false. Dispatching to w1 makes x and y relative to w1.
     */
    private static void send(Activity a, int action, View item, float x, float y) {
        a.findViewById(R.id.w1).dispatchDragEvent(
                DragEvent.obtain(action, x, y, 0, 0, 0, item, null, null, null, null, false));
    }

    /** Drags the item and drops it at (x, y) in w1: started, drop, ended. */
    private static void drag(Activity a, View item, float[] at) {
        // Sends started, drop and ended in the order the drag system uses, so one call is one
        // whole gesture.
        send(a, DragEvent.ACTION_DRAG_STARTED, item, 0, 0);
        send(a, DragEvent.ACTION_DROP, item, at[0], at[1]);
        send(a, DragEvent.ACTION_DRAG_ENDED, item, at[0], at[1]);
    }

    /** The middle of b4, in w1's coordinates. */
    private static float[] target(Activity a) {
        View b4 = a.findViewById(R.id.b4);
        // Subtracting w1's window position from b4's makes the point relative to w1. For example,
        // w1 at (0, 50) and b4 at (200, 150), sized 100 by 80, give (250, 140).
        int[] w = new int[2], b = new int[2];
        a.findViewById(R.id.w1).getLocationInWindow(w);
        b4.getLocationInWindow(b);
        return new float[] {b[0] - w[0] + b4.getWidth() / 2f, b[1] - w[1] + b4.getHeight() / 2f};
    }

    /** The slot showing the item whose silhouette b4 shows. */
    private static View matching(Activity a) {
        String wanted = picture(a.findViewById(R.id.b4));
        // Fails early unless b4 shows a silhouette: letters, digits, then "t", optionally followed
        // by "_...".
        assertTrue(wanted, silhouette(wanted));
        for (int id : SLOTS) {
            View slot = a.findViewById(id);
            // Compares item prefixes, so a slot showing eda14 matches a b4 showing eda14t_tort.
            if (item(picture(slot)).equals(item(wanted))) return slot;
        }
        throw new AssertionError("no slot shows " + wanted);
    }

    /**
     * Drops the matching item just past the target's bottom-right corner, which changes nothing,
     * then on the target, and returns that item.
     */
    private static String matchRound(Activity a) {
        View slot = matching(a), b4 = a.findViewById(R.id.b4);
        String item = item(picture(slot));
        float[] at = target(a);
        // Adds half the size plus 4 px to the centre, landing 4 px beyond b4's bottom-right
        // corner. b4 must still show a silhouette afterwards, so a near miss counts as no drop.
        float[] past = {at[0] + b4.getWidth() / 2f + 4, at[1] + b4.getHeight() / 2f + 4};
        drag(a, slot, past);
        assertTrue(silhouette(picture(b4)));
        drag(a, slot, at);
        return item;
    }

    private static String kind(Activity a) {
        // Strips the digits from b1's item to get its kind, for example eda14 gives eda; the
        // result is empty when b1 shows no item.
        return item(picture(a.findViewById(R.id.b1))).replaceAll("\\d", "");
    }

    @Test
    public void pr01MatchesInEachMenuCategory() throws Exception {
        // Each pair is a menu handler and the item kind its Pr01 screen must show.
        String[][] entries = {{"onClickPr01", "eda"}, {"onClickPr03", "dom"}, {"onClickPr05", "od"}};
        for (String[] entry : entries) {
            ActivityController<Pr01> c = Host.open(entry[0], Pr01.class);
            Pr01 a = c.get();
            View b4 = a.findViewById(R.id.b4);
            assertEquals(entry[1], kind(a));
            View slot = matching(a);
            // Picks a slot that does not match: b2 if the match is b1, otherwise b1.
            View other = a.findViewById(slot.getId() == R.id.b1 ? R.id.b2 : R.id.b1);
            String silhouette = picture(b4);

            // Dropping a wrong item on the target, or the right one at w1's origin, must leave
            // b4's silhouette and the slot's picture as they were.
            drag(a, other, target(a));
            drag(a, slot, new float[] {0, 0});
            assertEquals(silhouette, picture(b4));
            assertNotEquals("blank", picture(slot));

            String item = item(picture(slot));
            int before = played().size();
            drag(a, slot, target(a));
            // Only sounds created by the correct drop are inspected: the first must be the item's
            // name and the newest a praise word.
            List<Integer> sounds = played().subList(before, played().size());
            assertTrue(is(Host.name(sounds.get(0)), spoken(item)));
            assertTrue(PRAISE.contains(last()));
            assertEquals(item, item(picture(b4)));
            assertFalse(silhouette(picture(b4)));
            // After a hit all three slots must show "blank" until the next round.
            for (int id : SLOTS) assertEquals("blank", picture(a.findViewById(id)));

            // At 1.6 s the name plays again, and by 3.2 s a new round of the same kind shows;
            // matching() asserts that b4 is a silhouette again.
            advance(1600 + Host.FRAME);
            assertTrue(last(), is(last(), spoken(item)));
            advance(1600);
            assertEquals(entry[1], kind(a));
            matching(a);
            c.pause();
            // Pausing must release every player.
            assertEquals(0, Host.held());
        }
    }

    /**
     * Plays rounds whose first item belongs to each group in turn: a correct drop plays the name,
     * the item's own sound at 1.6 s, and the next group's round comes at 5 s.
     */
    private static void nameThenOwnSound(Activity a, Function<Activity, String> group,
            String... groups) {
        // Each pass checks both the current group and the next one, so n groups give n - 1 rounds.
        for (int round = 0; round + 1 < groups.length; round++) {
            assertEquals(groups[round], group.apply(a));
            String item = matchRound(a);
            assertTrue(last(), is(last(), spoken(item)));
            // After the name, these screens play the item's own sound at 1.6 s, with only that
            // player still held.
            advance(1600 + Host.FRAME);
            assertTrue(last(), is(last(), own(item)));
            assertEquals(1, Host.held());
            // About 5 s after the drop (1600 + 16 + 3400 ms) the next group's round must be
            // showing.
            advance(3400);
            assertEquals(groups[round + 1], group.apply(a));
        }
    }

    @Test
    public void pr1PlaysNameThenVoiceAndRotatesFarmForestSavanna() throws Exception {
        nameThenOwnSound(Host.open("onClickPr07", Pr1.class).get(), DragMatchTest::kind,
                "an", "anl", "ans", "an");
    }

    private static String way(Activity a) {
        // Pr2 items are "tr" plus a number, so substring(2) is the number: 1 to 9 count as land,
        // 10 to 12 as sea, and higher as air.
        int n = Integer.parseInt(item(picture(a.findViewById(R.id.b1))).substring(2));
        return n <= 9 ? "land" : n <= 12 ? "sea" : "air";
    }

    @Test
    public void pr2PlaysNameThenVehicleAndGoesLandSeaLandAirLand() throws Exception {
        nameThenOwnSound(Host.open("onClickPr09", Pr2.class).get(), DragMatchTest::way,
                "land", "sea", "land", "air", "land", "land");
    }

    @Test
    public void pr3PlaysNameThenInstrumentAndChangesBackground() throws Exception {
        Pr3 a = Host.open("onClickPr11", Pr3.class).get();
        View background = a.findViewById(R.id.bgr);
        assertEquals("bg_m1", picture(background));
        String item = matchRound(a);
        assertTrue(last(), is(last(), spoken(item)));
        // On Pr3 the own sound comes at 1.2 s instead of 1.6 s, and by 5 s the background has
        // moved from bg_m1 to bg_m2.
        advance(1200 + Host.FRAME);
        assertTrue(last(), is(last(), own(item)));
        assertEquals(1, Host.held());
        advance(3800);
        assertEquals("bg_m2", picture(background));
    }

    @Test
    public void backReturnsToTheMenuSilentlyAndExitFinishes() throws Exception {
        Object[][] screens = {{"onClickPr01", Pr01.class}, {"onClickPr07", Pr1.class},
                {"onClickPr09", Pr2.class}, {"onClickPr11", Pr3.class}};
        for (Object[] screen : screens) {
            Class<? extends Activity> type = ((Class<?>) screen[1]).asSubclass(Activity.class);
            Activity a = Host.open((String) screen[0], type).get();
            // Only starting a drag must already make a sound play; back must then stop it, finish
            // the screen and start the menu with CLEAR_TOP and NEW_TASK.
            send(a, DragEvent.ACTION_DRAG_STARTED, a.findViewById(R.id.b1), 0, 0);
            assertTrue(Host.playing());
            a.onBackPressed();
            assertFalse(Host.playing());
            assertTrue(a.isFinishing());
            Intent menu = Host.startedMenu(a);
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                    menu.getFlags());

            Activity b = Host.open((String) screen[0], type).get();
            // The first button found is the exit; it finishes the screen without starting any
            // activity.
            Host.buttons(b).get(0).performClick();
            assertTrue(b.isFinishing());
            assertNull(shadowOf(b).getNextStartedActivity());
        }
    }

    private static int[] order(Activity a) throws Exception {
        // Clones the array so that sorting it below leaves the screen's own order untouched.
        return ((int[]) a.getClass().getDeclaredField("bRandom").get(a)).clone();
    }

    @Test
    public void roundsWrapOverShuffledOrdersAndStarsCycleThroughSix() throws Exception {
        // The third value is the number of rounds to play on that screen.
        Object[][] screens = {{"onClickPr01", Pr01.class, 7}, {"onClickPr07", Pr1.class, 10},
                {"onClickPr09", Pr2.class, 8}, {"onClickPr11", Pr3.class, 5}};
        for (Object[] screen : screens) {
            Activity a = Host.open((String) screen[0],
                    ((Class<?>) screen[1]).asSubclass(Activity.class)).get();
            Set<String> firstFive = new HashSet<>();
            for (int round = 0; round < (int) screen[2]; round++) {
                int[] sorted = order(a);
                Arrays.sort(sorted);
                // Sorted, the order must be exactly 0 to length - 1, a permutation with no repeats
                // or gaps.
                assertArrayEquals(IntStream.range(0, sorted.length).toArray(), sorted);
                Set<String> shown = new HashSet<>();
                for (int id : SLOTS) shown.add(item(picture(a.findViewById(id))));
                // The three slots must show three different items.
                assertEquals(3, shown.size());
                if (round < 5) firstFive.addAll(shown);
                matchRound(a);
                // The star picture must cycle from ss1 to ss6, so round 6 shows ss1 again; Pr01 is
                // not checked for a star.
                if (!(a instanceof Pr01)) {
                    assertEquals("ss" + (round % 6 + 1), picture(a.findViewById(R.id.star)));
                }
                advance(5000 + Host.FRAME);
            }
            // On Pr01 the first five rounds must show 15 distinct items, so no item repeats across
            // those rounds' slots.
            if (a instanceof Pr01) assertEquals(15, firstFive.size());
        }
    }
}
