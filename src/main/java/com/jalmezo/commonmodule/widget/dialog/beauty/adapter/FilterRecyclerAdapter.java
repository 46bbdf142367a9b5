/*
 * A quick-adapter list of BeautyEntity rows, each showing an image loaded with Glide from the
 * entity's resid, a mask overlay and a name. update records the chosen position and flags the
 * entities, and convert draws from the flags. A selected row gets the filter mask drawable and the
 * highlight colour; any other row gets a transparent mask.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty.adapter;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.entity.BeautyEntity;


import java.util.List;

public class FilterRecyclerAdapter extends BaseQuickAdapter<BeautyEntity, BaseViewHolder> {
    private int currentSelectedPosition = -1;
    private Context context;
    public FilterRecyclerAdapter(int layoutResId, @Nullable List<BeautyEntity> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }
    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    public void update(int position) {//set one item selected
        currentSelectedPosition = position;
        List<BeautyEntity> data = this.getData();
        // data.get throws for a position outside the list, before any flag is changed.
        BeautyEntity itemId = data.get(position);
        // Every item whose resid equals the chosen one's is flagged, so duplicate resids are
        // highlighted together.
        for (BeautyEntity id:data) {
            if(id.getResid()==itemId.getResid()){
                id.setSelected(true);
            }else {
                id.setSelected(false);
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BeautyEntity data) {
        ImageView imageView = holder.getView(R.id.image);
        ImageView mask = holder.getView(R.id.image_mask);
        TextView nameView = holder.getView(R.id.tv_name);
        if(data.isSelected()){
            // The selection is shown through the mask view's background, while the image itself is
            // loaded the same way for every row.
            mask.setBackgroundResource(R.drawable.bg_filter_mask);
            nameView.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
        }else{
            mask.setBackgroundResource(R.color.transparent);
            nameView.setTextColor(context.getResources().getColor(R.color.color_6A6670));
        }
        // resid serves as the image source passed to Glide's load.
        Glide.with(imageView).load(data.getResid()).into(imageView);
        nameView.setText(data.getName());
    }
}
