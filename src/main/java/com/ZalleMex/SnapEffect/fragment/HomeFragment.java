/*
 * Lets the user pick any image through the system's content chooser, then starts the crop screen
 * with that image as source and a fixed cropped.jpg in the app cache as destination. The crop
 * result goes to the activity, not to this fragment, because UCrop.start uses the activity's
 * startActivityForResult.
 */
package com.ZalleMex.SnapEffect.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.utils.UCrop;

import java.io.File;

/**
 * Lets the user pick a photo and sends it to the crop screen.
 */
public class HomeFragment extends Fragment {

    private static final int REQUEST_PICK = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.btn_pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                // This is the fragment's startActivityForResult, so the pick result comes back to
                // onActivityResult below.
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick does nothing.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            // Every crop writes over this same file, so only the latest crop is kept.
            Uri destination = Uri.fromFile(new File(getActivity().getCacheDir(), "cropped.jpg"));
            UCrop.start(getActivity(), data.getData(), destination);
        }
    }
}
