/*
 * Feeds banner entries to BannerHolder as an endless looping list: the reported size is huge, and
 * every position is folded back onto the real entries with a modulo.
 */
package com.jalmezo.commonmodule.recharge.adapter;

import android.view.View;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;

public class RecommendBannerAdapter extends SimpleAdapter<BannerEntity> {

    @Override
    public int getItemCount() {
        // A non-empty list reports Integer.MAX_VALUE items so the pager can keep scrolling. For
        // example, with 3 banners, position 7 shows entry 7 % 3 = 1.
        return mInfos == null || mInfos.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recharge_banner_item;
    }

    @Override
    public SimpleHolder getViewHolder(View view, int viewType) {
        return new BannerHolder(this, view);
    }

    @Override
    public void onBindViewHolder(SimpleHolder holder, final int position) {
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The entry is the wrapped one, but the listener receives the raw, unwrapped
                // position.
                onItemClickListener.onChildClick(view, mInfos.get(position % mInfos.size()), position);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {

            // Returning false leaves the long click unconsumed.
            return false;
        });
        holder.setData(mInfos.get(position % mInfos.size()), position);
    }

    protected RecommendBannerAdapter() {
        // The adapter starts with no data. getItemCount treats a null or empty mInfos as zero
        // items.
        super(null);
    }
}
