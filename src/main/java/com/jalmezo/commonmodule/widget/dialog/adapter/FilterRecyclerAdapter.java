/*
 * Binds filter entries to list rows as an image with a name beneath it, marking the selected entry
 * with a mask drawable and accent text color. selectItem stores the position, sets the selected
 * flag on entries whose resid matches the chosen one and clears it on all others, then refreshes
 * the whole list. convert turns each entry's flag into the mask and color, using the Context from
 * the constructor.
 */
package com.jalmezo.commonmodule.widget.dialog.adapter;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.entity.BeautyEntity;

import h.A.b.g_2;

import java.util.List;

/**
 * @name 滤镜界面RecyclerView适配器
 */
public class FilterRecyclerAdapter extends BaseQuickAdapter<BeautyEntity, BaseViewHolder> {

    /**
     * -1 until selectItem is first called; it is not adjusted when the data changes.
     */
    public int selectedPosition = -1;
    public Context context;

    public FilterRecyclerAdapter(int layoutResId, List<BeautyEntity> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectItem(int position) {
        selectedPosition = position;
        List<BeautyEntity> data = getData();
        // Reads the list directly, so a position outside the data makes List.get throw instead of
        // selecting nothing.
        BeautyEntity entity = data.get(position);
        for (int i = 0; i < data.size(); i++) {
            BeautyEntity beauty = data.get(i);
            // Comparing resid rather than index means duplicate resids are highlighted together.
            if (beauty.getResid() == entity.getResid()) {
                beauty.setSelected(true);
            } else {
                beauty.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, BeautyEntity item) {
        ImageView iv = helper.getView(g_2.image);
        ImageView iv_mask = helper.getView(g_2.image_mask);
        TextView tv_name = helper.getView(g_2.tv_name);
        if (item.isSelected()) {
            iv_mask.setBackgroundResource(R.drawable.bg_filter_mask);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_9B44FD));
        } else {
            // A transparent background clears the mask a recycled row may still carry from a
            // selected entry.
            iv_mask.setBackgroundResource(R.color.transparent);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_6A6670));
        }
        // The same resid that identifies the entry for selection is shown as the image resource.
        iv.setImageResource(item.getResid());
        tv_name.setText(item.getName());
    }

}
