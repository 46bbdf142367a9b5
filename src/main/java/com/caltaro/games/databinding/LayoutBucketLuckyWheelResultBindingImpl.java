/*
 * Binds the lucky-wheel result layout's views to a binding object that holds no variables and
 * observes no fields. The constructor maps the tree into 26 slots: the root goes in slot 0 and the
 * 25 views found by id go in slots 1 to 25. It passes them to the base class in its parameter
 * order and marks itself dirty. Later rebinds only clear that flag.
 */
package com.caltaro.games.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.caltaro.games.R;

public class LayoutBucketLuckyWheelResultBindingImpl extends LayoutBucketLuckyWheelResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The constructor indexes the array by these slot numbers. For example, resultText gets
        // slot 1, and bindings[1] is the value the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resultText, 1);
        sViewsWithIds.put(R.id.resultImage, 2);
        sViewsWithIds.put(R.id.winNoBetLogo, 3);
        sViewsWithIds.put(R.id.winLogo, 4);
        sViewsWithIds.put(R.id.winCount, 5);
        sViewsWithIds.put(R.id.resultDiamondIcon, 6);
        sViewsWithIds.put(R.id.anchor, 7);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 8);
        sViewsWithIds.put(R.id.topBg, 9);
        sViewsWithIds.put(R.id.groupContainer, 10);
        sViewsWithIds.put(R.id.group1, 11);
        sViewsWithIds.put(R.id.group2, 12);
        sViewsWithIds.put(R.id.group3, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.bottomBg, 15);
        sViewsWithIds.put(R.id.giftLogo, 16);
        sViewsWithIds.put(R.id.diamondIcon, 17);
        sViewsWithIds.put(R.id.giftPrice, 18);
        sViewsWithIds.put(R.id.sendGiftText, 19);
        // This slot holds a GameLuckyPacketView, the only view type in this layout from outside
        // the android and androidx packages. The constructor casts bindings[20] to it.
        sViewsWithIds.put(R.id.luckyPacketLayout, 20);
        sViewsWithIds.put(R.id.winnersLayout, 21);
        sViewsWithIds.put(R.id.winnersText, 22);
        sViewsWithIds.put(R.id.winnerImg, 23);
        sViewsWithIds.put(R.id.winnersCount, 24);
        sViewsWithIds.put(R.id.nextIcon, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyWheelResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyWheelResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields, which is why onFieldChange always
        // returns false. Views are passed in the base constructor's parameter order, not slot
        // order, so each cast must agree with both.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The root ConstraintLayout sits in slot 0. Clearing its tag leaves that tag free for
        // setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, since there is nothing finer to
                // track here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * This field starts with all bits set once the base constructor returns. The constructor's
     * invalidateAll then replaces that value with 0x1.
     */
    private long mDirtyFlags = -1L;
}
