/*
 * Holds the root LinearLayout of a small chat bottom panel and a bindable click listener. The
 * constructor passes the binding component, root and local field count to the parent type, then
 * keeps mainLayout as a field.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.TranslateFontView1;

public abstract class ItemChatBottomMoreSmallBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * The subclass's setVariable assigns this directly, without notifying observers.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    public ItemChatBottomMoreSmallBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout mainLayout, LinearLayout cameraView, LinearLayout photoView, LinearLayout videoView
        , TranslateFontView1 translateView, ImageView ivTakeCamera, ImageView videoImageView
) {
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
    }

}
