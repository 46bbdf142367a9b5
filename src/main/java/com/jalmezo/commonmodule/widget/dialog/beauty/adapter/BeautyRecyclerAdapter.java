/*
 * A quick-adapter list of BeautyEntity rows, each shown as an icon-font glyph plus a name.
 * Selection is stored in two places: currentSelectedPosition and a selected flag on each entity.
 * update sets both, and convert colours each row from the entity flag.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty.adapter;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.entity.BeautyEntity;
import com.jalmezo.commonmodule.widget.FontIconView;


import java.util.List;

public class BeautyRecyclerAdapter extends BaseQuickAdapter<BeautyEntity, BaseViewHolder> {
    /**
     * Stays -1 until update is first called.
     */
    private int currentSelectedPosition = -1;
    private Context context;
    public BeautyRecyclerAdapter(int layoutResId, @Nullable List<BeautyEntity> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }
    public int getCurrentSelectedPosition() {
        return currentSelectedPosition;
    }

    /**
     * Selection is matched by resid rather than by position, so every item that shares the chosen
     * item's resid is flagged. For example, if items 1 and 4 have the same resid, update(4)
     * highlights both.
     */
    public void update(int position) {//set one item selected
        currentSelectedPosition = position;
        List<BeautyEntity> data = this.getData();
        BeautyEntity itemId = getItem(position);
        for (BeautyEntity id:data) {
            if(id.getResid()==itemId.getResid()){
                id.setSelected(true);
            }else {
                id.setSelected(false);
            }
        }
        // A full refresh is needed because any row's flag may have changed.
        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BeautyEntity beautyEntity) {
        // Both views get the same colour: the highlight colour when the entity is selected, the
        // normal colour otherwise.
        FontIconView iconView=holder.getView(R.id.iconFont);
        TextView nameView=holder.getView(R.id.tv_name);
        if(beautyEntity.isSelected()){
            iconView.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
            nameView.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
        }else{
            iconView.setTextColor(context.getResources().getColor(R.color.color_6A6670));
            nameView.setTextColor(context.getResources().getColor(R.color.color_6A6670));
        }
        // resid is passed to setText as the icon text for the glyph.
        iconView.setText(beautyEntity.getResid());
        nameView.setText(beautyEntity.getName());
    }
}
