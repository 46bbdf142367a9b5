/*
 * Feeds a looping banner list: with any entries it reports Integer.MAX_VALUE items and maps every
 * adapter position back into mInfos with position modulo the list size, so scrolling seems
 * endless. Each bound entity shows either an animated source in a RawPagImageView or a static
 * picture loaded through ImageUtil. A click hands the wrapped entity to onItemClickListener.
 */
package com.jalmezo.commonmodule.widget.livebanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.RawPagImageView;

import java.util.List;

public class LiveRoomAdBannerAdapter extends SimpleAdapter<BannerEntity> {
    public LiveRoomAdBannerAdapter(List<BannerEntity> infos) {
        super(infos);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero items, which also keeps the modulo in onBindViewHolder
        // from dividing by zero. Three entries give Integer.MAX_VALUE positions.
        return mInfos == null || mInfos.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_live_banner;
    }

    @Override
    public SimpleAdapter<BannerEntity>.SimpleHolder getViewHolder(View view, int viewType) {
        return new SimpleAdapter<BannerEntity>.SimpleHolder(view) {
            @Override
            public void setData(Object object, int position) {
                BannerEntity entity = (BannerEntity) object;
                RawPagImageView pagImageView = itemView.findViewById(R.id.pagImage);
                ImageView imageView = itemView.findViewById(R.id.image);
                // An animated source wins over the static image; the other view is set GONE so
                // at most one of them shows.
                if (!TextUtils.isEmpty(entity.getMotionUrl())){
                    pagImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    pagImageView.setSource(entity.getMotionUrl(),true);
                }else if (!TextUtils.isEmpty(entity.getImgUrl())) {
                    pagImageView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                    ImageUtil.getInstance().loadImage(Utils.getApp(), entity.getImgUrl(), imageView,false);
                }else {
                    pagImageView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleHolder holder, final int position) {
        holder.itemView.setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                // The entity is wrapped but the position is not: with three entries, position 7
                // passes entry 1 together with 7.
                onItemClickListener.onChildClick(view, mInfos.get(position%mInfos.size()), position);
            }
        });
        holder.itemView.setOnLongClickListener((view) -> {
            // Returning false leaves the long press unconsumed.
            boolean res = false;
            return res;
        });
        // The holder receives the wrapped entity, so position 4 of a two-entry list binds entry 0.
        holder.setData(mInfos.get(position%mInfos.size()), position);
    }
}
