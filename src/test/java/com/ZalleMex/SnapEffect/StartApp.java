/*
 * Produces screenshots, not assertions. It resolves the launcher intent from the package manager
 * and launches each activity through Robolectric with the intent that named it. It then draws the
 * window's decor view into an ARGB bitmap and saves that as a PNG. Native graphics mode is what
 * makes the drawing produce real pixels.
 */
package com.ZalleMex.SnapEffect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The host's part, not a test: starts the launcher activity that the manifest names, lets the
 * splash run out and writes a PNG of each screen it reaches into target/screens/.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity splash = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screenshot(splash, "1-splash");

        // Lets the splash timer run, along with the ad close it leads to, so the splash's next
        // started activity can be launched as the second screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        screenshot(launch(shadowOf(splash).getNextStartedActivity()), "2-home");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded by the name in the intent's component, so the intent must be
        // explicit. A null component throws here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Drains posted work so the fragment transactions and layout done at start are in place
        // before the screenshot.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
