/*
 * Runs the app under Robolectric as a launcher rather than an assertion test, building the real
 * menu first. With no "open" property it draws the menu. Otherwise, for each handler in the
 * comma-separated "open" property, it invokes the handler and builds the screen from the intent it
 * started. It then waits for the first round and its name, saves a PNG and prints the sounds
 * created meanwhile. Native graphics mode and a fixed landscape qualifier make the drawings real
 * pixels at one size.
 */
package melvolia.wix.httpnachumt.devbaby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app in Robolectric. With -Dopen=onClickPr07,... it calls each menu handler
 * on the menu, starts the screen it opens, lets the first round show, draws it to
 * target/screens/<handler>.png and prints the sounds played. With no -Dopen it draws the menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class Launch {

    @Test
    public void start() throws Exception {
        Host.prepare();
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        String open = System.getProperty("open", "");
        if (open.isEmpty()) {
            Host.advance(Host.FRAME); // frames are laid out only as the clock moves
            draw(menu, "menu");
            return;
        }
        for (String handler : open.split(",")) {
            // Sounds created before this handler are skipped, so each screen lists only its own.
            int before = Host.played().size();
            MainActivity.class.getMethod(handler, View.class).invoke(menu, (View) null);
            Intent intent = shadowOf(menu).getNextStartedActivity();
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, intent).setup();
            // Pr02's round fills at 3300 ms after creation, so 3400 ms covers it.
            Host.advance(3400);
            Host.advance(500); // Pr02 and Pr4 speak the name 500 ms after the round shows
            draw(controller.get(), handler);
            System.out.println(handler + " -> " + screen.getSimpleName());
            for (int id : Host.played().subList(before, Host.played().size())) {
                System.out.println("  sound: " + Host.name(id));
            }
            // Pausing stops this screen's sounds before the next handler opens its screen.
            controller.pause();
        }
    }

    private static void draw(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so the views must have been laid out
        // by advancing the clock first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // Creates target/screens if it is missing; the result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
