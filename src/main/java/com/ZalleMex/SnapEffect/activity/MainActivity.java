/*
 * Hosts the app's fragments, opening on the home fragment. A successful UCrop result hands the
 * cropped image to the editor fragment through the static Utility.path. Back presses go to the
 * editor fragment while it is visible; otherwise the activity handles them normally.
 */
package com.ZalleMex.SnapEffect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.baseactivity.BaseActivity;
import com.ZalleMex.SnapEffect.fragment.EditorFragment;
import com.ZalleMex.SnapEffect.fragment.HomeFragment;
import com.ZalleMex.SnapEffect.utils.UCrop;
import com.ZalleMex.SnapEffect.utils.Utility;

public class MainActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();


        // Starts on the home fragment with no second name and no arguments bundle.
        replaceFragment(HomeFragment.class.getName(), null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // Only a successful crop result gets here; the crop output's file
            // path goes into the static Utility.path before the editor fragment replaces home.
            Utility.path = UCrop.getOutput(data).getPath();

            replaceFragment(EditorFragment.class.getName(), HomeFragment.class.getName(), null);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, UCrop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onBackPressed() {
        EditorFragment editorFragment = (EditorFragment) getFragmentManager().findFragmentByTag(EditorFragment.class.getName());
        // While the editor fragment is visible, it handles back itself instead of the default back
        // handling.
        if (null != editorFragment && editorFragment.isVisible()) {
            editorFragment.backpressed();
        } else {


            super.onBackPressed();
        }


    }


}
