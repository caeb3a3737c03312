/*
 * Generic fragment host: it shows the fragment named by the starting intent's action in the same
 * layout as MainActivity, with the intent's extras as the bundle and the action bar hidden.
 */
package com.ZalleMex.SnapEffect.activity;

import android.os.Bundle;
import android.view.Menu;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.baseactivity.BaseActivity;

public class SubActivity extends BaseActivity {


    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();

        tag = getIntent().getAction();
        Bundle bundel = getIntent().getExtras();
        this.replaceFragment(tag, null, bundel);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);


        // Returning true keeps the options menu displayable.
        return true;
    }




}
