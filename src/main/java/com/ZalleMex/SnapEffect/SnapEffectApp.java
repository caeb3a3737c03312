/*
 * Empties Glide's image caches: memory at start-up and on low memory, and the disk cache once per
 * process start.
 */
package com.ZalleMex.SnapEffect;

import android.app.Application;

import com.bumptech.glide.Glide;

public class SnapEffectApp extends Application {

    Runnable runnable= new ClearDiskCacheTask();
    @Override
    public void onCreate() {
        super.onCreate();
        Glide.get(this).clearMemory();

        new Thread(runnable).start();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();

    }

    class ClearDiskCacheTask implements Runnable {
        @Override
        public void run() {
            // Runs on the thread started in onCreate, because Glide refuses to clear its disk
            // cache on the main thread.
            Glide.get(SnapEffectApp.this).clearDiskCache();
        }
    }
}
