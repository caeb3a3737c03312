/*
 * RecyclerView adapter that shows one swatch per color int in the given array. It outlines the
 * item at selected_position, which starts at 0, so the first color is highlighted. Each position
 * has its own view type, so a holder is only recycled for the same position.
 */
package com.ZalleMex.SnapEffect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.utils.ICallbackColor;

import java.util.ArrayList;

public class ColorAdaptor extends RecyclerView.Adapter<ColorAdaptor.ViewHolder> {


    ArrayList<String> mStyle = new ArrayList<String>();
    Context context;
    private ICallbackColor onClickListener;
    int[] data;
    int selected_position = 0;

    public ColorAdaptor(Context context, int[] data, ICallbackColor onClickListener) {
        this.context = context;
        this.onClickListener = onClickListener;
        this.data = data;

        // getItemCount reads data, so data must be assigned before this line; a null array throws
        // here.
        mIsItemClicked = new boolean[getItemCount()];

    }

    @Override
    public int getItemCount() {
        return data.length;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

		// Each array value is an ARGB color int applied directly as the swatch background.
		holder.img.setBackgroundColor(data[position]);

        // Only the selected item gets square_bg. Others are reset to transparent because a rebound
        // holder may still carry the old highlight.
        if(selected_position==position){
            // Here i am just highlighting the background
            holder.layout.setBackgroundResource(R.drawable.square_bg);
        }else{
            holder.layout.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    private boolean[] mIsItemClicked;

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_color, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The view's id becomes its view type, which equals its position.
        v.setId(viewType);
        // Clears focusability on the RecyclerView itself each time a holder is created.
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);

        return holder;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        LinearLayout layout;

        public ViewHolder(View v) {
            super(v);
            img = v.findViewById(R.id.iv_image);
            layout = v.findViewById(R.id.ll_adapter);

        }
    }

}
