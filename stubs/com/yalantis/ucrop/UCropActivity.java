// Stand-in for the crop screen of the uCrop library, which no registry here serves: it keeps the
// whole picture instead of letting the user choose a part, and writes it to the destination.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.ZalleMex.SnapEffect.utils.UCrop;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the source image and writes it as JPEG to the destination file, then finishes with
 * RESULT_OK, or with UCrop.RESULT_ERROR and the error when the source is no image.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + source);
            }
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the output URI is returned, while the real activity also adds the crop's aspect
            // ratio, size and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
