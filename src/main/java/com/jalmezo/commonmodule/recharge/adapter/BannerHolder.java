/*
 * Binds one banner entry to a recycled item view, showing the animated motion view when a motion
 * URL exists and otherwise loading the static image into the plain ImageView.
 */
package com.jalmezo.commonmodule.recharge.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.BannerEntity;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.RawPagImageView;

public class BannerHolder extends RecommendBannerAdapter.SimpleHolder {

    public BannerHolder(RecommendBannerAdapter outerAdapter, View itemView) {
        // SimpleHolder is an inner class of the adapter, so it needs the adapter instance
        outerAdapter.super(itemView);
    }


    @Override
    public void setData(Object object, int position) {
        // The adapter always passes a BannerEntity here; any other object would throw
        // ClassCastException.
        BannerEntity data = (BannerEntity) object;

        RawPagImageView pagImageView = itemView.findViewById(R.id.pagImage);
        ImageView imageView = itemView.findViewById(R.id.image);
        // The motion URL wins over the image URL. When both are empty neither branch runs, so the
        // two views keep the visibility set by the previous binding of this recycled holder.
        if(!TextUtils.isEmpty(data.getMotionUrl())){
            pagImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            pagImageView.setSource(data.getMotionUrl(),true);
        }else if(!TextUtils.isEmpty(data.getImgUrl())){
            pagImageView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadImage(Utils.getApp(),data.getImgUrl(),imageView,false);
        }
    }
}
