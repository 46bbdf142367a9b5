/*
 * Holds four views of a layout with a ShapeBgView background, an icon image, a title and a
 * RecyclerView list; the binding declares no bindable values.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.commonmodule.widget.ShapeBgView;

public abstract class DialogVipUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final ShapeBgView shapeBg;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * A RecyclerView whose adapter and layout manager are not set here, so whoever uses the
     * binding must set them.
     */
    @NonNull
    public final RecyclerView vipList;

    public DialogVipUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeBgView shapeBg, CardView containerLayout, ImageView iconImage, TextView titleText, RecyclerView vipList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeBg = shapeBg;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.vipList = vipList;
    }

}
