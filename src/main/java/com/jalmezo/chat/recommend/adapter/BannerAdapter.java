/*
 * Feeds banners to a carousel that seems endless: the item count is huge, and each adapter
 * position wraps back onto the list by remainder. Binding passes the wrapped banner to
 * BannerHolder and reports clicks with that banner and the raw position.
 */
package com.jalmezo.chat.recommend.adapter;

import android.view.View;

import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;

import java.util.List;

public class BannerAdapter extends SimpleAdapter<BannerEntity> {

    public BannerAdapter(List<BannerEntity> infos) {
        super(infos);
    }

    @Override
    public int getItemCount() {
        // With no banners the count is 0, so nothing is shown. Otherwise Integer.MAX_VALUE
        // positions exist, and each maps to index position % size; for example, 3 banners and
        // position 7 give index 1.
        return null == mInfos || mInfos.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public SimpleHolder getViewHolder(View view, int viewType) {
        return new BannerHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SimpleHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onChildClick(v, mInfos.get(position % mInfos.size()), position);
            }
        });
        // Returning false leaves long presses unconsumed.
        holder.itemView.setOnLongClickListener(v -> false);
        holder.setData(mInfos.get(position % mInfos.size()), position);
    }

    @Override
    public int getLayoutId(int viewType) {
        // banner item layout
        return 2131559281;
    }
}
