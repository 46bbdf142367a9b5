/*
 * A frame that shows one VIP badge image picked from the user's sex and level, or from a gray
 * level. Three static lookup tables map a level to a drawable id. The setLevel overloads choose a
 * table, set the image and hide the badge when no level applies. Static helpers expose the same
 * sex and level lookup without needing a view instance.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.databinding.LayoutVipLevelBinding;

public class VipDrawable extends FrameLayout {

    /**
     * Binding for layout_vip_level; every setLevel overload writes to its ivVipLevel image.
     */
    private final LayoutVipLevelBinding vipLevelBinding;

    public VipDrawable(Context context) {
        this(context, null);
    }

    public VipDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this frame (attachToRoot true), so the badge image
        // becomes a child of this view.
        vipLevelBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.layout_vip_level, this, true);
    }

    /**
     * @param sex        0:女 其他:男
     * @param vipLevel   vip等级
     * @param grayLevel   灰贵族等级
     */
    public void setLevel(int sex, int vipLevel, int grayLevel) {
        int rawID;
        // The gray table is used only when vipLevel is 0 and grayLevel is positive; for example
        // sex 1, vip 0, gray 3 gives gray_lv3, while vip 2, gray 3 gives the normal level-2 badge.
        if(vipLevel == 0 && grayLevel > 0){
            rawID = getLevelGrayRes(grayLevel);
        } else {
            rawID = (sex == 0) ? getLevelFemaleRes(vipLevel) : getLevelMaleRes(vipLevel);
        }
        // The image is hidden when both levels are 0 or below, but the resource is still set; with
        // vip 0 and gray 0 the hidden image is level_label_v0.
        vipLevelBinding.ivVipLevel.setVisibility(vipLevel > 0 || grayLevel > 0 ? VISIBLE : GONE);
        vipLevelBinding.ivVipLevel.setImageResource(rawID);
    }

    /**
     * Ignores gray levels; the badge shows only when vipLevel is above 0.
     */
    public void setLevel(int sex, int vipLevel) {
        int rawID = (sex == 0) ? getLevelFemaleRes(vipLevel) : getLevelMaleRes(vipLevel);
        vipLevelBinding.ivVipLevel.setVisibility(vipLevel > 0 ? VISIBLE : GONE);
        vipLevelBinding.ivVipLevel.setImageResource(rawID);
    }

    /**
     * Shows this whole frame only when showAfterSet is true; a false value leaves the frame's
     * current visibility unchanged.
     */
    public void setLevel(int sex, int vipLevel, boolean showAfterSet) {
        setLevel(sex, vipLevel);
        if(showAfterSet){
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Loads through the application context from Utils.getApp(), so it can be called without a
     * view.
     */
    public static Drawable getDrawable(int sex, int vipLevel){
        return ContextCompat.getDrawable(Utils.getApp(),getDrawableId(sex, vipLevel));
    }

    public static int getDrawableId(int sex, int vipLevel){
        int rawID = (sex == 0) ? getLevelFemaleRes(vipLevel) : getLevelMaleRes(vipLevel);
        return rawID;
    }

    /**
     * sex 0 uses this table. Levels 0 to 10 map one to one, and level 0 shares level_label_v0 with
     * the other tables.
     */
    private static int getLevelFemaleRes(int vipLevel) {
        switch (vipLevel) {
            case 0:
                return R.drawable.level_label_v0;
            case 1:
                return R.drawable.level_label_female_v1;
            case 2:
                return R.drawable.level_label_female_v2;
            case 3:
                return R.drawable.level_label_female_v3;
            case 4:
                return R.drawable.level_label_female_v4;
            case 5:
                return R.drawable.level_label_female_v5;
            case 6:
                return R.drawable.level_label_female_v6;
            case 7:
                return R.drawable.level_label_female_v7;
            case 8:
                return R.drawable.level_label_female_v8;
            case 9:
                return R.drawable.level_label_female_v9;
            case 10:
                return R.drawable.level_label_female_v10;
        }
        // Any other female level, including 20 or a negative number, falls back to the v10 badge.
        return R.drawable.level_label_female_v10;
    }


    /**
     * The male table also has entries for 20, 30, 40 and 50.
     */
    private static int getLevelMaleRes(int vipLevel) {
        switch (vipLevel) {
            case 0:
                return R.drawable.level_label_v0;
            case 1:
                return R.drawable.level_label_male_v1;
            case 2:
                return R.drawable.level_label_male_v2;
            case 3:
                return R.drawable.level_label_male_v3;
            case 4:
                return R.drawable.level_label_male_v4;
            case 5:
                return R.drawable.level_label_male_v5;
            case 6:
                return R.drawable.level_label_male_v6;
            case 7:
                return R.drawable.level_label_male_v7;
            case 8:
                return R.drawable.level_label_male_v8;
            case 9:
                return R.drawable.level_label_male_v9;
            case 10:
                return R.drawable.level_label_male_v10;
            case 20:
                return R.drawable.level_label_male_v20;
            case 30:
                return R.drawable.level_label_male_v30;
            case 40:
                return R.drawable.level_label_male_v40;
            case 50:
                return R.drawable.level_label_male_v50;
        }
        // Unlisted male levels fall back to v40; for example 25 or 60 both give
        // level_label_male_v40.
        return R.drawable.level_label_male_v40;
    }

    /**
     * Has the same level keys as the male table; unlisted gray levels fall back to gray_lv40.
     */
    private static int getLevelGrayRes(int grayLevel) {
        switch (grayLevel) {
            case 0:
                return R.drawable.level_label_v0;
            case 1:
                return R.drawable.gray_lv1;
            case 2:
                return R.drawable.gray_lv2;
            case 3:
                return R.drawable.gray_lv3;
            case 4:
                return R.drawable.gray_lv4;
            case 5:
                return R.drawable.gray_lv5;
            case 6:
                return R.drawable.gray_lv6;
            case 7:
                return R.drawable.gray_lv7;
            case 8:
                return R.drawable.gray_lv8;
            case 9:
                return R.drawable.gray_lv9;
            case 10:
                return R.drawable.gray_lv10;
            case 20:
                return R.drawable.gray_lv20;
            case 30:
                return R.drawable.gray_lv30;
            case 40:
                return R.drawable.gray_lv40;
            case 50:
                return R.drawable.gray_lv50;
        }
        return R.drawable.gray_lv40;
    }

}
