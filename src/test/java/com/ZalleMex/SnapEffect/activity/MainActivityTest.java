/*
 * Drives MainActivity end to end with Robolectric: a real tap on the pick button, a faked chooser
 * result, and a crop screen built from the crop intent, whose result is fed back to the activity.
 * Fragments are looked up by a tag equal to their class name. The tests cover a good crop opening
 * the editor, a failed crop staying on home, Back on home finishing, and SubActivity taking its
 * fragment class from the intent action.
 */
package com.ZalleMex.SnapEffect.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.fragment.EditorFragment;
import com.ZalleMex.SnapEffect.fragment.HomeFragment;
import com.ZalleMex.SnapEffect.utils.UCrop;
import com.ZalleMex.SnapEffect.utils.Utility;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /**
     * Each test gets a fresh activity, since JUnit makes a new instance of the class for each test
     * method.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Fragment shown(Class<? extends Fragment> type) {
        return main.getFragmentManager().findFragmentByTag(type.getName());
    }

    /** Taps the home button, hands over the picked file, runs the crop screen and returns its result code. */
    private int pickAndCrop(File picked) {
        shown(HomeFragment.class).getView().findViewById(R.id.btn_pick).performClick();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Robolectric matches the result to its request by intent, so it reaches HomeFragment's
        // onActivityResult, which then starts the crop from the activity.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // create() alone does all of the crop screen's work, since it finishes inside onCreate and
        // leaves its result code and intent on its shadow.
        ShadowActivity cropScreen = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get());
        shadow.receiveResult(crop.intent, cropScreen.getResultCode(), cropScreen.getResultIntent());
        // Lets the activity's response to the crop result, such as a fragment replace, commit
        // before the caller inspects fragments.
        shadowOf(Looper.getMainLooper()).idle();
        return cropScreen.getResultCode();
    }

    @Test
    public void croppedPhotoOpensInTheEditorAndBackReturnsHome() throws IOException {
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 30 by 20 PNG. The size checks below prove the whole picture survived the crop and
            // the JPEG round trip.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(Activity.RESULT_OK, pickAndCrop(picked));

        EditorFragment editor = (EditorFragment) shown(EditorFragment.class);
        assertTrue(editor.isVisible());
        // The activity must have stored the cropped file's path for the editor, and it must match
        // the fixed destination HomeFragment chose.
        assertEquals(new File(main.getCacheDir(), "cropped.jpg").getPath(), Utility.path);
        Bitmap photo = ((BitmapDrawable) ((ImageView) editor.getView()).getDrawable()).getBitmap();
        assertEquals(30, photo.getWidth());
        assertEquals(20, photo.getHeight());

        // Back must undo the editor's back-stack entry and leave home visible again.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(EditorFragment.class));
        assertTrue(shown(HomeFragment.class).isVisible());
    }

    @Test
    public void cropErrorLeavesHomeShowing() throws IOException {
        File picked = new File(main.getCacheDir(), "picked.txt");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // No decoder reads these bytes as an image, so the crop screen answers with
            // RESULT_ERROR.
            out.write("not an image".getBytes());
        }
        assertEquals(UCrop.RESULT_ERROR, pickAndCrop(picked));

        assertNull(shown(EditorFragment.class));
        assertTrue(shown(HomeFragment.class).isVisible());
    }

    @Test
    public void backOnHomeFinishes() {
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void subActivityShowsTheFragmentNamedByItsAction() {
        // The intent's action is a fragment class name, and its extras must arrive as that
        // fragment's arguments.
        Intent intent = new Intent(HomeFragment.class.getName()).putExtra("key", "value");
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, intent).setup().get();
        Fragment fragment = sub.getFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        assertTrue(fragment.isVisible());
        assertEquals("value", fragment.getArguments().getString("key"));
    }
}
