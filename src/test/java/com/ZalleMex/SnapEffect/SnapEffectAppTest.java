/*
 * Checks two app-wide behaviours under Robolectric. The application class empties Glide's bitmap
 * pool on low memory. The splash screen shows an interstitial ad after three seconds and opens
 * MainActivity only once that ad closes. The splash test steps the paused main looper by hand so
 * it can stop one millisecond short of the timer.
 */
package com.ZalleMex.SnapEffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;

import com.ZalleMex.SnapEffect.activity.MainActivity;
import com.ZalleMex.SnapEffect.activity.SplashActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SnapEffectAppTest {

    @Test
    public void lowMemoryClearsGlidesMemoryCache() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SnapEffectApp);
        BitmapPool pool = Glide.get(app).getBitmapPool();
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        pool.put(bitmap);
        // Proves the pool keeps bitmaps of this size. The put is repeated because get removed the
        // bitmap from the pool.
        assertSame(bitmap, pool.get(10, 10, Bitmap.Config.ARGB_8888));
        pool.put(bitmap);

        app.onLowMemory();

        assertNull(pool.get(10, 10, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void splashShowsTheAdThenOpensMainActivity() {
        long created = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Moves the clock to 2999 ms after creation, just short of the three-second delay, so no
        // activity may have started yet.
        looper.idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The 3 s task shows the ad; MainActivity waits for the ad's close.
        looper.runOneTask();
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Runs the ad close that show() posted, which lets the splash start MainActivity and
        // finish.
        looper.idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
