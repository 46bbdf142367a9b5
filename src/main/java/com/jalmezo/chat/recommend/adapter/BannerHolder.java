/*
 * Binds one banner into a recycled item view, preferring an animated source over a static image
 * and showing only the view that the chosen source needs.
 */
package com.jalmezo.chat.recommend.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.nim.R;

public class BannerHolder extends SimpleAdapter<BannerEntity>.SimpleHolder {

    public BannerHolder(BannerAdapter adapter, View itemView) {
        // The adapter.super(...) form calls the SimpleHolder constructor with this adapter as its
        // enclosing instance, because SimpleHolder is an inner class of SimpleAdapter.
        adapter.super(itemView);
    }

    @Override
    public void setData(Object data, int position) {
        BannerEntity banner = (BannerEntity) data;
        RawPagImageView imageView = itemView.findViewById(R.id.pagImage);
        ImageView imageView2 = itemView.findViewById(net.aihelp.R.id.image);


        // A non-empty motion URL wins even when an image URL is also set.
        if (!TextUtils.isEmpty(banner.getMotionUrl())) {
            imageView.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView.setSource(banner.getMotionUrl(), true);
        } else if (!TextUtils.isEmpty(banner.getImgUrl())) {
            imageView.setVisibility(View.GONE);
            imageView2.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadImage(Utils.getApp(), banner.getImgUrl(), imageView2, false);
        }
    }
}
