/*
 * Holds the gift image and the collect-schedule text of one gift item, and declares no variables.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveProfileCollectGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final TextView collectScheduleText;

    /**
     * ivGiftImage and tvCollectSchedule are stored as giftImage and collectScheduleText.
     */
    public ItemLiveProfileCollectGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGiftImage, TextView tvCollectSchedule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftImage = ivGiftImage;
        this.collectScheduleText = tvCollectSchedule;
    }
}
