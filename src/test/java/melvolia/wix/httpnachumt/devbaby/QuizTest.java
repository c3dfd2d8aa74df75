/*
 * Tests the tap quizzes. Pr02 shows the four pictures of target t's group, with the right one on
 * button t % 4, and Pr4 shows six pictures, with the right one on button t % 6. Tests open screens
 * through Host and move to fixed times after creation: Pr02 fills at 3300 ms, Pr4 at 510 ms, and
 * each speaks the name 500 ms later. Tests read each screen's shuffled order and index fields
 * directly, and sometimes set them to force the last item or a wrap.
 */
package melvolia.wix.httpnachumt.devbaby;

import static melvolia.wix.httpnachumt.devbaby.Host.advance;
import static melvolia.wix.httpnachumt.devbaby.Host.is;
import static melvolia.wix.httpnachumt.devbaby.Host.item;
import static melvolia.wix.httpnachumt.devbaby.Host.last;
import static melvolia.wix.httpnachumt.devbaby.Host.nextAfter;
import static melvolia.wix.httpnachumt.devbaby.Host.own;
import static melvolia.wix.httpnachumt.devbaby.Host.picture;
import static melvolia.wix.httpnachumt.devbaby.Host.played;
import static melvolia.wix.httpnachumt.devbaby.Host.spoken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** The tap quizzes: Pr02 in its six categories and Pr4 with six pictures. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Six choice buttons; Pr02 uses only the first four.
     */
    private static final int[] CHOICES = {R.id.idB1, R.id.idB2, R.id.idB3, R.id.idB4, R.id.idB5, R.id.idB6};
    private static final List<String> PRAISE = Arrays.asList("bravo", "kol_hkavod", "mecuyan", "yofi");

    @Before
    public void setUp() {
        Host.prepare();
    }

    private static View choice(Activity a, int k) {
        return a.findViewById(CHOICES[k]);
    }

    @Test
    public void pr02AsksAnItemPraisesTheRightTapAndRepeatsAfterAMiss() throws Exception {
        ActivityController<Pr02> c = Host.open("onClickPr02", Pr02.class);
        Pr02 a = c.get();
        Host.at(3299);
        // At 3299 ms the first button has no picture yet; one frame past 3300 ms the round is
        // filled.
        assertNull(((ImageView) choice(a, 0)).getDrawable());
        Host.at(3300 + Host.FRAME);
        int t = a.bRandom[a.index];
        // The group starts at t / 4 * 4, so for t = 6 the buttons show eda5 to eda8, with eda7 on
        // button 2 (6 % 4).
        for (int k = 0; k < 4; k++) assertEquals("eda" + (t / 4 * 4 + k + 1), item(picture(choice(a, k))));
        Host.at(3799);
        // No sound exists before 3799 ms; nextAfter then moves 516 ms and requires the name of
        // eda(t + 1).
        assertTrue(played().isEmpty());
        assertTrue(is(nextAfter(0), spoken("eda" + (t + 1))));

        // A right tap shows the target in mm and plays a praise word; the next name comes 3300 ms
        // plus a frame and 516 ms later.
        choice(a, t % 4).performClick();
        assertEquals("eda" + (t + 1), item(picture(a.findViewById(R.id.mm))));
        assertTrue(PRAISE.contains(last()));
        int before = played().size();
        advance(3300 + Host.FRAME);
        int next = a.bRandom[a.index];
        assertTrue(is(nextAfter(before), spoken("eda" + (next + 1))));

        // (next + 1) % 4 is always a wrong button. A miss shows "nou", plays "no", and the same
        // name is asked again after the same delay.
        choice(a, (next + 1) % 4).performClick();
        assertEquals("nou", picture(a.findViewById(R.id.mm)));
        assertEquals("no", last());
        before = played().size();
        advance(3300 + Host.FRAME);
        assertTrue(is(nextAfter(before), spoken("eda" + (next + 1))));
        c.pause();
        // Pausing must release every player.
        assertEquals(0, Host.held());
    }

    @Test
    public void pr02WithoutACategoryOpensAnEmptyBoardThatAsksNothing() throws Exception {
        // onClickPr1 opens Pr02 with no extra; tapping and waiting past the name's time must
        // create no sound at all.
        ActivityController<Pr02> c = Host.open("onClickPr1", Pr02.class);
        Host.at(3300 + Host.FRAME);
        choice(c.get(), 0).performClick();
        advance(3800 + Host.FRAME);
        assertTrue(played().isEmpty());
        c.pause();
    }

    private static String pr4Item(int i) {
        // Maps an index from 0 to 53 to its item: 0 to 8 give an1 to an9, 9 to 17 anl1 to anl9, 18
        // to 26 ans1 to ans9, 27 to 41 tr1 to tr15, and 42 to 53 mi1 to mi12.
        return i < 9 ? "an" + (i + 1) : i < 18 ? "anl" + (i - 8) : i < 27 ? "ans" + (i - 17)
                : i < 42 ? "tr" + (i - 26) : "mi" + (i - 41);
    }

    @Test
    public void pr4AsksAnItemRewardsItsButtonAndMovesOnAfter3400() throws Exception {
        ActivityController<Pr4> c = Host.open("onClickPr14", Pr4.class);
        Pr4 a = c.get();
        Host.at(509);
        assertNull(((ImageView) choice(a, 0)).getDrawable());
        Host.at(510 + Host.FRAME);
        int t = a.bRandom[a.currentIndex];
        assertEquals(pr4Item(t), item(picture(choice(a, t % 6))));
        assertTrue(is(nextAfter(0), spoken(pr4Item(t))));

        choice(a, t % 6).performClick();
        // A right tap plays the item's own sound, and the four prize views must show ss1 to ss4,
        // each with an animation set.
        assertTrue(last(), is(last(), own(pr4Item(t))));
        int[] prizes = {R.id.pr1, R.id.pr2, R.id.pr3, R.id.pr4};
        for (int k = 0; k < 4; k++) {
            assertEquals("ss" + (k + 1), picture(a.findViewById(prizes[k])));
            assertNotNull(a.findViewById(prizes[k]).getAnimation());
        }
        int before = played().size();
        // The buttons stay invisible for 3399 ms after the tap; one more ms plus a frame shows the
        // next round.
        advance(3399);
        assertEquals(View.INVISIBLE, choice(a, 0).getVisibility());
        advance(1 + Host.FRAME);
        assertEquals(View.VISIBLE, choice(a, 0).getVisibility());
        int next = a.bRandom[a.currentIndex];
        assertTrue(is(nextAfter(before), spoken(pr4Item(next))));

        choice(a, (next + 1) % 6).performClick();
        assertEquals("no", last());
        assertEquals("nou", picture(a.findViewById(R.id.mm)));
        // A miss leaves currentIndex at 1, the value left by the one hit.
        assertEquals(1, a.currentIndex);
        c.pause();
        assertEquals(0, Host.held());
    }

    /** A right tap on the last item of the order, before its name is heard, still hears it. */
    @Test
    public void aRightTapBeforeTheNameOnTheLastItemThenHearsThatName() throws Exception {
        ActivityController<Pr02> c = Host.open("onClickPr02", Pr02.class);
        Pr02 a = c.get();
        // Puts the order's last item up next. The right tap at 3316 ms, before the name at 3800
        // ms, pushes index one past the end, yet the name that follows must still be t's.
        a.index = a.bRandom.length - 1;
        Host.at(3300 + Host.FRAME);
        int t = a.bRandom[a.index];
        choice(a, t % 4).performClick();
        assertEquals(a.bRandom.length, a.index);
        assertTrue(is(nextAfter(played().size()), spoken("eda" + (t + 1))));
        c.pause();

        ActivityController<Pr4> d = Host.open("onClickPr14", Pr4.class);
        Pr4 b = d.get();
        // The same case for Pr4's 54 items: the tap moves currentIndex from 53 to 54.
        b.currentIndex = 53;
        Host.at(510 + Host.FRAME);
        t = b.bRandom[53];
        choice(b, t % 6).performClick();
        assertEquals(54, b.currentIndex);
        assertTrue(is(nextAfter(played().size()), spoken(pr4Item(t))));
        d.pause();
    }

    @Test
    public void exitAndBackReturnSilentlyAndPauseStopsPendingNamesUntilResumed() throws Exception {
        // Each row holds a handler, the screen class it opens and the fill time in ms.
        Object[][] screens = {{"onClickPr04", Pr02.class, 3300}, {"onClickPr14", Pr4.class, 510}};
        for (Object[] screen : screens) {
            Class<? extends Activity> type = ((Class<?>) screen[1]).asSubclass(Activity.class);
            for (int way = 0; way < 3; way++) {
                ActivityController<? extends Activity> c = Host.open((String) screen[0], type);
                Activity a = c.get();
                int before = played().size();
                Host.at((int) screen[2] + Host.FRAME);
                // Way 2 pauses before the name's 500 ms pass, so no sound may appear. After resume
                // and a tap, the next sound must be neither "no" nor a praise word, so it is a
                // name.
                if (way == 2) {
                    c.pause();
                    advance(500 + Host.FRAME);
                    assertEquals(before, played().size());
                    c.resume();
                    choice(a, 0).performClick();
                    advance(3400 + Host.FRAME);
                    String name = nextAfter(played().size());
                    assertFalse(name, name.equals("no") || PRAISE.contains(name));
                    c.pause();
                    continue;
                }
                // Ways 0 and 1 wait for the name, then tap exit or press back. Either must stop
                // the sound, finish the screen and start the menu with CLEAR_TOP and NEW_TASK.
                nextAfter(before);
                assertTrue(Host.playing());
                if (way == 0) Host.buttons(a).get(0).performClick();
                else a.onBackPressed();
                assertFalse(Host.playing());
                assertTrue(a.isFinishing());
                Intent menu = Host.startedMenu(a);
                assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK,
                        menu.getFlags());
                c.pause();
            }
        }
    }

    @Test
    public void eachPr02TargetCountsOnlyOnItsButtonAndTheOrderWraps() throws Exception {
        String[] handlers = {"onClickPr02", "onClickPr04", "onClickPr06", "onClickPr08",
                "onClickPr10", "onClickPr12"};
        for (String handler : handlers) {
            ActivityController<Pr02> c = Host.open(handler, Pr02.class);
            Pr02 a = c.get();
            // prog 4, 5 and 6 each have their own order array; every other value uses bRandom.
            int[] order = a.prog == 4 ? a.bRandomA : a.prog == 5 ? a.bRandomT
                    : a.prog == 6 ? a.bRandomM : a.bRandom;
            // An index at the order's length must be back at 0 after the first fill.
            a.index = order.length;
            Host.at(3300 + Host.FRAME);
            assertEquals(0, a.index);
            // All four Pr02 buttons must accept taps.
            assertTrue(Arrays.stream(CHOICES, 0, 4).allMatch(id -> a.findViewById(id).isClickable()));

            for (int t = 0; t < order.length; t++) {
                // Writing t into order[0] and resetting index to 0 makes each target the current
                // one, filled by the method that matches prog.
                order[0] = t;
                for (int k = 0; k < 4; k++) {
                    a.index = 0;
                    if (a.prog == 4) a.fillPicA();
                    else if (a.prog == 5) a.fillPicT();
                    else if (a.prog == 6) a.fillPicM();
                    else a.fillPic();
                    String shown = picture(choice(a, k));
                    choice(a, k).performClick();
                    String answer = picture(a.findViewById(R.id.mm));
                    // Only button t % 4 moves index to 1 and shows the tapped picture in mm; every
                    // other button shows "nou" and leaves index at 0.
                    if (k == t % 4) {
                        assertEquals(1, a.index);
                        assertEquals(shown, answer);
                    } else {
                        assertEquals(0, a.index);
                        assertEquals("nou", answer);
                    }
                }
            }
            c.pause();
        }
    }

    @Test
    public void everyPr4ItemSitsOnItsButtonAndTheOrderWraps() throws Exception {
        ActivityController<Pr4> c = Host.open("onClickPr14", Pr4.class);
        Pr4 a = c.get();
        // 54 is one past the last item and must wrap to 0 at the first fill.
        a.currentIndex = 54;
        Host.at(510 + Host.FRAME);
        assertEquals(0, a.currentIndex);
        for (int i = 0; i < 54; i++) {
            // Making each of the 54 items first in turn checks that it lands on button i % 6.
            a.bRandom[0] = i;
            a.fillPic();
            assertEquals(pr4Item(i), item(picture(choice(a, i % 6))));
        }
        c.pause();
    }
}
