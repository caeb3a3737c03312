/*
 * RecyclerView adapter that loads each drawable resource id in imageIds into an ImageView with
 * Glide. It marks the item at the public selected_position with a tinted overlay.
 * selected_position starts at -1, which matches no position, so nothing is marked until outside
 * code sets it and notifies the adapter.
 */
package com.ZalleMex.SnapEffect.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZalleMex.SnapEffect.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class RecycleViewAdapter extends RecyclerView.Adapter<RecycleViewAdapter.ViewHolder> {

    public Integer[] imageIds = {};
    ArrayList<String> mStyle = new ArrayList<String>();
    Context context;
    public  int selected_position = -1;

    public RecycleViewAdapter(Context context, Integer[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;

        mIsItemClicked = new boolean[getItemCount()];

    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    /**
     * setBackground needs API 16, hence the annotation on this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide loads the resource id asynchronously into the holder's ImageView rather than
        // blocking the bind.
        Glide.with(context).load(imageIds[position]).into(holder.img);

        if(selected_position==position){


            // Here i am just highlighting the background
            holder.selectedView.setBackgroundColor(context.getResources().getColor(R.color.transparentn));
        }else{
            holder.selectedView.setBackground(null);
        }

    }

    private boolean[] mIsItemClicked;

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_view, parent, false);

        ViewHolder holder = new ViewHolder(v);


        // The view id equals the view type, which equals the position.
        v.setId(viewType);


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

    /**
     * Holds the sticker image, its container and the iv_ok overlay that shows selection; contView
     * keeps the root view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        RelativeLayout layout;
        View contView;
        RelativeLayout selectedView;

        public ViewHolder(View v) {
            super(v);
            contView = v;
            img = v.findViewById(R.id.iv_sticker);
            layout = v.findViewById(R.id.ll_sticker);
            selectedView = v.findViewById(R.id.iv_ok);

        }
    }

}
