package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The level badge of the video-chat and join banners: a VipDrawable set by sex and level.
 */
public class VipDrawableMine extends VipDrawable {

    public VipDrawableMine(Context context) {
        super(context);
    }

    public VipDrawableMine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVipLevel(int sex, int vipLevel) {
        setLevel(sex, vipLevel);
    }
}
