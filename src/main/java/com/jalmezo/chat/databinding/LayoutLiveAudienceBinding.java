/*
 * Abstract base binding for a layout with four LiveBtnGroup button groups inside a
 * ConstraintLayout root, keeping each as a final public field, plus a bindable click listener that
 * the subclass fills in through setVariable.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.live.view.LiveBtnGroup;
import com.jalmezo.chat.live.view.LiveRoomVideoLayout;

public abstract class LayoutLiveAudienceBinding extends ViewDataBinding {

    /**
     * Stays null until setVariable supplies it; while it is null, clicks on the button groups do
     * nothing.
     */
    @Bindable
    public View.OnClickListener mClickHandler;
    @NonNull
    public final LiveBtnGroup firstBtnGroup;
    @NonNull
    public final LiveBtnGroup secondBtnGroup;
    @NonNull
    public final LiveBtnGroup thirdBtnGroup;
    @NonNull
    public final LiveBtnGroup fourthBtnGroup;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutLiveAudienceBinding(Object obj, View view, int i,ConstraintLayout rootLayout,LiveBtnGroup firstBtnGroup,
                                        LiveBtnGroup secondBtnGroup,LiveBtnGroup thirdBtnGroup,
                                        LiveBtnGroup fourthBtnGroup,LiveRoomVideoLayout liveVideo) {
        // i is forwarded to ViewDataBinding as the number of locally observed fields.
        super(obj, view, i);
        this.rootLayout = rootLayout;
        this.firstBtnGroup = firstBtnGroup;
        this.secondBtnGroup = secondBtnGroup;
        this.thirdBtnGroup = thirdBtnGroup;
        this.fourthBtnGroup = fourthBtnGroup;

    }

}
