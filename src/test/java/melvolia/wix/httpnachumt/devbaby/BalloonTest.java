/*
 * Drives the balloon screen that the menu handler onClickPr13 opens, under Robolectric, with Host
 * pausing frames and recording every MediaPlayer. Each test opens a fresh Pr5 through Host.open.
 * It then moves the main looper's clock with Host.at, measured from creation, or Host.advance,
 * measured from now, and reads pictures, backgrounds and sounds back as resource names. The asked
 * balloon is found from Pr5's currentB and currentSS arrays and its num index. It can be read only
 * after the first round shows, which happens between 299 ms and 300 ms plus one frame.
 */
package melvolia.wix.httpnachumt.devbaby;

import static melvolia.wix.httpnachumt.devbaby.Host.FRAME;
import static melvolia.wix.httpnachumt.devbaby.Host.advance;
import static melvolia.wix.httpnachumt.devbaby.Host.background;
import static melvolia.wix.httpnachumt.devbaby.Host.is;
import static melvolia.wix.httpnachumt.devbaby.Host.item;
import static melvolia.wix.httpnachumt.devbaby.Host.last;
import static melvolia.wix.httpnachumt.devbaby.Host.picture;
import static melvolia.wix.httpnachumt.devbaby.Host.played;
import static melvolia.wix.httpnachumt.devbaby.Host.spoken;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The balloon game Pr5, opened from the menu. */
@RunWith(RobolectricTestRunner.class)
public class BalloonTest {

    /**
     * Index k of this array is the balloon position that balloon, askedAt and rise use, so its
     * order has to line up with the positions stored in currentB.
     */
    private static final int[] BALLOONS = {R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5};

    @Before
    public void setUp() {
        // Must run before any activity is built, so that the create listener records every player
        // and frames stay paused; otherwise played() and held() would miss sounds.
        Host.prepare();
    }

    private static View balloon(Pr5 a, int k) {
        return a.findViewById(BALLOONS[k]);
    }

    /** The position of the balloon showing the picture whose name is asked now. */
    private static int askedAt(Pr5 a) {
        // The asked entry is currentSS[num], and the balloon to tap is the one whose currentB
        // holds the same value. Throwing instead of returning -1 makes a bad state fail here
        // rather than index BALLOONS out of range.
        for (int k = 0; k < 5; k++) if (a.currentB[k] == a.currentSS[a.num]) return k;
        throw new AssertionError("the asked picture is on no balloon");
    }

    private static View asked(Pr5 a) {
        return balloon(a, askedAt(a));
    }

    @Test
    public void aRoundAsksANameRepeatsItAfterAMissAndMovesOnAfterAHit() throws Exception {
        Pr5 a = Host.open("onClickPr13", Pr5.class).get();
        // At 299 ms after creation no sound exists yet. Stepping to 300 plus one frame lets the
        // first name play, since a posted task may run up to a frame late.
        Host.at(299);
        assertTrue(played().isEmpty());
        Host.at(300 + FRAME);
        View right = asked(a);
        String name = last();
        // The newest sound must be the spoken name of the item on the asked balloon. For example,
        // a picture "an3..." gives item an3 and name prefix an_n3.
        assertTrue(name, is(name, spoken(item(picture(right)))));

        // (askedAt + 1) % 5 is always a different balloon from the asked one; for example, asked
        // at 4 gives 0.
        View wrong = balloon(a, (askedAt(a) + 1) % 5);
        wrong.performClick();
        assertEquals("balon_red", background(wrong));
        assertEquals("no", last());
        // After 500 ms plus a frame, a miss must have repeated the asked name and put the
        // balloon's plain "balon" background back.
        advance(500 + FRAME);
        assertEquals(name, last());
        assertEquals("balon", background(wrong));

        String shown = picture(right);
        right.performClick();
        assertEquals("yes", last());
        // A hit swaps in a TransitionDrawable. After 700 ms the balloon must show the picture it
        // had before the tap again, and 800 ms more brings the next name.
        assertTrue(((ImageView) right).getDrawable() instanceof TransitionDrawable);
        advance(700 + FRAME);
        assertEquals(shown, picture(right));
        assertEquals("balon", background(right));
        advance(800);
        View next = asked(a);
        // The next asked balloon must differ from the one just hit, and of all players created
        // only one may still be unreleased.
        assertNotEquals(right, next);
        assertTrue(last(), is(last(), spoken(item(picture(next)))));
        assertEquals(1, Host.held());
    }

    /**
     * Five right taps, each followed by 1500 ms plus a frame, which covers the 700 + 800 ms from a
     * hit to the next name seen in the first test.
     */
    private static void answerFive(Pr5 a) {
        for (int round = 0; round < 5; round++) {
            asked(a).performClick();
            advance(1500 + FRAME);
        }
    }

    @Test
    public void fiveHitsBringTheNextFivePicturesAndTheLastGroupWrapsToTheFirst() throws Exception {
        Pr5 a = Host.open("onClickPr13", Pr5.class).get();
        Host.at(300 + FRAME);
        Set<String> first = new HashSet<>();
        // Keeps the first group's pictures as resource names so that later groups are compared by
        // picture, not by position.
        for (int k = 0; k < 5; k++) first.add(picture(balloon(a, k)));
        answerFive(a);
        // After five hits currentB must equal bRandom[5..10), the next five entries of the
        // shuffled order.
        assertArrayEquals(Arrays.copyOfRange(a.bRandom, 5, 10), a.currentB);
        for (int k = 0; k < 5; k++) assertFalse(first.contains(picture(balloon(a, k))));

        // Setting numFilling to 95 jumps to the last group. Five more hits must bring numFilling
        // back to 0 and currentB to bRandom[0..5), the same pictures as the first group.
        a.numFilling = 95;
        answerFive(a);
        assertEquals(0, a.numFilling);
        assertArrayEquals(Arrays.copyOfRange(a.bRandom, 0, 5), a.currentB);
        for (int k = 0; k < 5; k++) assertTrue(first.contains(picture(balloon(a, k))));
    }

    /** Follows balloon 1 for 25 steps of 500 ms; returns its highest rise, in dp. */
    private static float rise(Pr5 a) {
        View b1 = balloon(a, 0);
        float highest = 0, x = b1.getTranslationX(), y = b1.getTranslationY();
        for (int step = 0; step < 25; step++) {
            advance(500);
            // Every 500 ms step must move the balloon on at least one axis, so the float animation
            // never stalls.
            assertTrue(x != b1.getTranslationX() || y != b1.getTranslationY());
            x = b1.getTranslationX();
            y = b1.getTranslationY();
            // Upward moves give negative translationY, so min keeps the highest point; starting
            // from 0, a balloon that only sinks yields a rise of 0.
            highest = Math.min(highest, y);
        }
        // Dividing by density turns pixels into dp, so phone and tablet runs are compared in one
        // unit.
        return -highest / a.getResources().getDisplayMetrics().density;
    }

    @Test
    public void balloonsFloatEvery500MsOnPhones() throws Exception {
        Pr5 a = Host.open("onClickPr13", Pr5.class).get();
        assertTrue(a.mob);
        // The tablet test below expects exactly twice this rise, 47.8 dp, with the same 0.5
        // tolerance.
        assertEquals(23.9f, rise(a), 0.5f);
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void balloonsFloatFartherOnTablets() throws Exception {
        Pr5 a = Host.open("onClickPr13", Pr5.class).get();
        assertFalse(a.mob);
        assertEquals(47.8f, rise(a), 0.5f);
    }

    @Test
    public void exitBackAndPauseStopTheSoundAndTheBalloons() throws Exception {
        // Way 0 taps the exit button, way 1 presses back and way 2 pauses the controller, each on
        // a freshly opened screen.
        for (int way = 0; way < 3; way++) {
            ActivityController<Pr5> c = Host.open("onClickPr13", Pr5.class);
            Pr5 a = c.get();
            Host.at(300 + FRAME);
            assertTrue(Host.playing());
            if (way == 0) Host.buttons(a).get(0).performClick();
            else if (way == 1) a.onBackPressed();
            else c.pause();
            assertFalse(Host.playing());
            // Only exit and back finish the screen and start the menu, and only back's intent
            // flags are checked; pause leaves the activity alive.
            if (way < 2) {
                assertTrue(a.isFinishing());
                Intent menu = Host.startedMenu(a);
                if (way == 1) {
                    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                            menu.getFlags());
                }
            }
            // Waits 500 ms plus a frame for any motion already in flight. The balloon must then
            // stay exactly still for 2 s, with tolerance 0.
            advance(500 + FRAME);
            float y = balloon(a, 0).getTranslationY(), x = balloon(a, 0).getTranslationX();
            advance(2000);
            assertEquals(y, balloon(a, 0).getTranslationY(), 0f);
            assertEquals(x, balloon(a, 0).getTranslationX(), 0f);
        }
    }
}
