/*
 * Shows in a single ImageView the photo decoded from the path in Utility.path at the time the view
 * is made, and goes back by popping the back stack.
 */
package com.ZalleMex.SnapEffect.fragment;

import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.utils.Utility;

/**
 * Shows the cropped photo at Utility.path.
 */
public class EditorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView view = (ImageView) inflater.inflate(R.layout.fragment_editor, container, false);
        // The file is decoded once per view creation, so Utility.path must be set before this
        // fragment is shown. A missing or unreadable file gives a null bitmap and an empty view.
        view.setImageBitmap(BitmapFactory.decodeFile(Utility.path));
        return view;
    }

    /**
     * Returns to the home screen that the editor replaced.
     */
    public void backpressed() {
        getFragmentManager().popBackStack();
    }
}
