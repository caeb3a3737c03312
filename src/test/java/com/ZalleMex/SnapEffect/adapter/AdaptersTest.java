/*
 * Binds each adapter to a RecyclerView inside a plain activity and inspects the view holders it
 * creates. It checks three things. Color rows paint their color, and position 0 is framed with
 * square_bg. Font rows use their font file, and a tap sets selected_position. Image rows overlay
 * only the selected position.
 */
package com.ZalleMex.SnapEffect.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ZalleMex.SnapEffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView bind(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Layout runs on the main looper, so draining it creates the rows before
        // findViewHolderForAdapterPosition is called.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static <T> T row(RecyclerView list, int position) {
        // An unchecked cast to whatever holder type the call site expects. A wrong type fails at
        // the assignment, and a row that was not laid out gives null.
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void colorSwatchesShowTheirColorAndFrameTheSelectedOne() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        // The callback is null, so nothing in this test may tap a color row.
        RecyclerView list = bind(new ColorAdaptor(activity, colors, null));
        for (int i = 0; i < colors.length; i++) {
            ColorAdaptor.ViewHolder row = row(list, i);
            assertEquals(colors[i], ((ColorDrawable) row.img.getBackground()).getColor());
            if (i == 0) {
                // Position 0 is framed without any tap, so it starts as the selected one.
                assertEquals(R.drawable.square_bg, shadowOf(row.layout.getBackground()).getCreatedFromResId());
            } else {
                assertEquals(Color.TRANSPARENT, ((ColorDrawable) row.layout.getBackground()).getColor());
            }
        }
    }

    @Test
    public void fontRowsUseTheirFontAndTapSelects() {
        ArrayList<String> fonts = new ArrayList<>(Arrays.asList("fonts/DejaVuSans.ttf", "fonts/DejaVuSerif.ttf"));
        FontAdapter adapter = new FontAdapter(activity, fonts, null);
        RecyclerView list = bind(adapter);
        for (int i = 0; i < fonts.size(); i++) {
            FontAdapter.ViewHolder row = row(list, i);
            assertEquals(fonts.get(i), shadowOf(row.btn.getTypeface()).getFontDescription().getFamilyName());
        }

        ((FontAdapter.ViewHolder) row(list, 1)).btn.performClick();
        // Tapping row 1 updates selected_position even with a null callback.
        assertEquals(1, adapter.selected_position);
    }

    @Test
    public void imageRowsOverlayTheSelectedOne() {
        RecycleViewAdapter adapter = new RecycleViewAdapter(activity,
                new Integer[]{android.R.drawable.star_on, android.R.drawable.star_off});
        // Set before binding, so the rows are drawn with position 1 already selected and no tap is
        // needed.
        adapter.selected_position = 1;
        RecyclerView list = bind(adapter);
        assertNull(((RecycleViewAdapter.ViewHolder) row(list, 0)).selectedView.getBackground());
        assertEquals(activity.getResources().getColor(R.color.transparentn),
                ((ColorDrawable) ((RecycleViewAdapter.ViewHolder) row(list, 1)).selectedView.getBackground()).getColor());
    }
}
