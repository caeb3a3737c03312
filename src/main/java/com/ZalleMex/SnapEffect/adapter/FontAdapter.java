/*
 * RecyclerView adapter that shows one TextView per font asset path in mStyle, each drawn in its
 * own typeface. A tap stores the item in selected_position and redraws the old and new items so
 * the square_bg highlight moves; selection starts on item 0.
 */
package com.ZalleMex.SnapEffect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ZalleMex.SnapEffect.R;
import com.ZalleMex.SnapEffect.utils.ICallbackColor;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {

	ArrayList<String> mStyle = new ArrayList<String>();
	Context context;
	private ICallbackColor onClickListener;
	int selected_position = 0;
	
    /**
     * mStyle is kept by reference, so later changes to the caller's list appear here once the
     * adapter is notified. getItemCount needs it assigned first.
     */
    public FontAdapter(Context context, ArrayList<String> mStyle, ICallbackColor onClick) {
    	this.context=context;
    	this.mStyle=mStyle;
    	
    	mIsItemClicked = new boolean[getItemCount()];

    }

    @Override
    public int getItemCount() {
        return mStyle.size();
    }

    

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

    	// Creates a new Typeface on every bind. Each mStyle entry must name a font file under
    	// assets, or createFromAsset throws.
    	holder.btn.setTypeface(Typeface.createFromAsset(context.getAssets(), mStyle.get(position)));
    	if (selected_position == position) {
    		holder.layout.setBackgroundResource(R.drawable.square_bg);
    	} else {
    		holder.layout.setBackgroundColor(Color.TRANSPARENT);
    	}
        
    	// The old selection is notified before the change and the new one after, so both rows
    	// rebind. For example, moving from 0 to 3 redraws 0 plain and 3 highlighted.
    	holder.btn.setOnClickListener(new View.OnClickListener() {


				@Override
				public void onClick(View v) {
					Log.e("FontAdapter", mStyle.get(position));


					notifyItemChanged(selected_position);
					selected_position = position;
					notifyItemChanged(selected_position);

				}
			});
    	
    }
    private boolean[] mIsItemClicked;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_font_style, parent, false);
        ViewHolder holder = new ViewHolder(v);
        v.setId(viewType);
        parent.setFocusable(false);
        parent.setFocusableInTouchMode(false);
        
        

        return holder;
    }
    /**
     * Reads an Integer stored earlier with setTag; a missing tag gives null, and unboxing it
     * throws NullPointerException.
     */
    private int getDrawableId(ImageView imageView)
    {
        return (Integer) imageView.getTag();

    }
    

    @Override
    public long getItemId(int position) {
        return position;
    }

    
    /**
     * One view type per position means RecyclerView only reuses a holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
    	TextView btn;
        RelativeLayout layout;

        public ViewHolder(View v) {
            super(v);
            btn= v.findViewById(R.id.btn);
			layout = v.findViewById(R.id.ll_adapter_text_style);

        }
    }
    }
