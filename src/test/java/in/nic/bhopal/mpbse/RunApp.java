/*
 * Backend.start runs before the activity is built, so HomeActivity's start-up calls reach the
 * reset server. The run then waits for those calls to land and reads the screen twice: once as
 * text and once as pixels.
 */
package in.nic.bhopal.mpbse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.nic.bhopal.mpbse.activity.newui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app from its launcher against the backend replacement, lets the start-up
 * calls finish, prints the texts on screen and saves the screen as target/home.png.
 * Run it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Backend.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Dynamic actions reach the database from a network callback; once any are stored, the
        // start-up data has arrived.
        Backend.waitFor(() -> !activity.applicationDB.dynamicActionDAO().getAll().isEmpty());
        // The extra second and the looper pass after it let callbacks still in flight draw before
        // the screen is read.
        Thread.sleep(1000);
        Backend.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the laid-out size of the decor view; NATIVE graphics mode makes draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/home.png");
    }

    private static void printTexts(View view) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
