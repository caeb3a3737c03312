/*
 * Swaps platform fragments into R.id.container by class name, so each fragment's tag is its class
 * name and findFragmentByTag can find it.
 */
package com.ZalleMex.SnapEffect.baseactivity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ZalleMex.SnapEffect.R;

/**
 * Shows platform fragments by class name in the container of the activity_main layout.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Replaces the shown fragment with a new fragmentName, tagged with that name, and adds the
     * change to the back stack under backStackName when that is not null.
     */
    public void replaceFragment(String fragmentName, String backStackName, Bundle args) {
        Fragment fragment = Fragment.instantiate(this, fragmentName, args);
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, fragmentName);
        // With a null backStackName this replace is not recorded, so Back cannot undo it.
        if (backStackName != null) {
            transaction.addToBackStack(backStackName);
        }
        // commit() only schedules the change, so the new fragment is attached on a later turn of
        // the main looper.
        transaction.commit();
    }
}
