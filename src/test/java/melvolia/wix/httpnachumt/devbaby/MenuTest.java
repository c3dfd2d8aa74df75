/*
 * Checks the menu against a table: the buttons, in layout order, must each open the listed screen
 * class with the listed "pr" extra or none. Every screen opened must hold an AdView, and Pr01 and
 * Pr02 must keep the extra in prog. Also checks that back or leaving the app finishes the menu.
 */
package melvolia.wix.httpnachumt.devbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void setUp() {
        Host.prepare();
    }

    @Test
    public void eachMenuButtonOpensItsScreenWithItsExtraAndBanner() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(menu.getSupportActionBar().isShowing());

        // Row i holds the expected screen and "pr" extra for button i; null means the intent
        // carries no extra.
        Object[][] expected = {
                {Pr01.class, 4}, {Pr02.class, 1}, {Pr01.class, 2}, {Pr02.class, 2}, {Pr01.class, 3},
                {Pr02.class, 3}, {Pr1.class, null}, {Pr02.class, 4}, {Pr2.class, null}, {Pr02.class, 5},
                {Pr3.class, null}, {Pr02.class, 6}, {Pr5.class, null}, {Pr4.class, null}, {Pr02.class, null}};
        List<Button> found = Host.buttons(menu);
        // The button count must equal the row count, so an extra or missing button fails here.
        assertEquals(expected.length, found.size());
        for (int i = 0; i < expected.length; i++) {
            assertFalse(found.get(i).getText().toString().isEmpty());
            found.get(i).performClick();
            // Each click's intent is consumed here, so the final assertNull proves no button
            // started more than one activity.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) expected[i][0]).getName(), intent.getComponent().getClassName());
            if (expected[i][1] == null) {
                assertFalse(intent.hasExtra("pr"));
            } else {
                assertEquals(expected[i][1], intent.getIntExtra("pr", -1));
            }
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    ((Class<?>) expected[i][0]).asSubclass(Activity.class), intent).setup();
            assertTrue(screen.get().findViewById(R.id.adView) instanceof AdView);
            if (screen.get() instanceof Pr01) assertEquals(expected[i][1], ((Pr01) screen.get()).prog);
            if (screen.get() instanceof Pr02) {
                // A Pr02 opened without an extra must have prog 0.
                assertEquals(expected[i][1] == null ? 0 : expected[i][1], ((Pr02) screen.get()).prog);
            }
            // Pausing each screen stops its sounds before the next click.
            screen.pause();
        }
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void backOrLeavingTheAppFinishesTheMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());

        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        // userLeaving stands for the user leaving the app, for example with the home button; the
        // menu must finish then too.
        left.userLeaving();
        assertTrue(left.get().isFinishing());
    }
}
