/*
 * Wraps the crop screen's intent protocol. start puts the source and destination URIs under the
 * extras keys and launches the screen with REQUEST_CROP. The caller's onActivityResult then reads
 * the destination with getOutput on RESULT_OK, or the Throwable with getError on RESULT_ERROR.
 */
package com.ZalleMex.SnapEffect.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCropActivity;

/**
 * Starts the crop screen for a result and reads that result.
 */
public class UCrop {

    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_INPUT_URI = "com.ZalleMex.SnapEffect.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.ZalleMex.SnapEffect.OutputUri";
    public static final String EXTRA_ERROR = "com.ZalleMex.SnapEffect.Error";

    /**
     * Starts the crop screen, which crops source into destination, with request code 69.
     */
    public static void start(Activity activity, Uri source, Uri destination) {
        Intent intent = new Intent(activity, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * Gives null when the result has no output extra. The result itself must not be null.
     */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * The cast throws if EXTRA_ERROR holds a Serializable that is not a Throwable.
     */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
