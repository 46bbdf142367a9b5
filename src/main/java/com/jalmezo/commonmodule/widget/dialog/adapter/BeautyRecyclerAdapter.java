/*
 * Binds beauty-option entries to list rows, showing each entry's icon glyph and name in one color
 * when it is selected and another otherwise. selectItem records the position, flags every entry
 * whose resid matches the chosen entry and clears the rest, then redraws all rows. convert reads
 * that flag for each row. The Context kept from the constructor supplies the color lookups.
 */
package com.jalmezo.commonmodule.widget.dialog.adapter;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.entity.BeautyEntity;
import com.jalmezo.commonmodule.widget.FontIconView;

import h.A.b.g_2;

import java.util.List;

/**
 * @name 美颜弹窗RecyclerView适配器
 */
public class BeautyRecyclerAdapter extends BaseQuickAdapter<BeautyEntity, BaseViewHolder> {

    /**
     * Starts at -1, meaning nothing picked yet; selectItem sets it, and it is not recomputed when
     * the data list changes.
     */
    public int selectedPosition = -1;
    public Context context;

    public BeautyRecyclerAdapter(int layoutResId, List<BeautyEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        List<BeautyEntity> data = getData();
        // Matching is by resid, not position, so entries that share a resid are selected together;
        // if items 1 and 4 share one, selectItem(1) flags both.
        BeautyEntity entity = getItem(position);
        for (BeautyEntity beauty : data) {
            if (beauty.getResid() == entity.getResid()) {
                beauty.setSelected(true);
            } else {
                beauty.setSelected(false);
            }
        }
        // Redraws every row, since any row's flag may have flipped.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BeautyEntity item) {
        FontIconView iconFont = helper.getView(g_2.iconFont);
        TextView tv_name = helper.getView(g_2.tv_name);
        if (item.isSelected()) {
            iconFont.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
            tv_name.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
        } else {
            iconFont.setTextColor(context.getResources().getColor(R.color.color_6A6670));
            tv_name.setTextColor(context.getResources().getColor(R.color.color_6A6670));
        }
        iconFont.setText(item.getResid());
        tv_name.setText(item.getName());
    }

}
