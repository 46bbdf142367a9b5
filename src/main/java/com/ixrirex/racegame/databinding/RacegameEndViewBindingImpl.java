/*
 * Concrete binding for the race end screen. The static table assigns twenty-two view ids to slots
 * 1–22, and mapBindings fills a 23-slot array with the root ConstraintLayout in slot 0. The
 * private constructor passes those slots to the superclass in its parameter order. setVariable
 * routes the two known variable ids to the setters, which only store the values, and
 * executeBindings only resets the dirty flags without touching any view.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

import com.ixrirex.racegame.BR;

public class RacegameEndViewBindingImpl extends RacegameEndViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor below must index bindings with these same numbers; for example,
        // winPrizeView is slot 3, and bindings[3] is passed as the last argument.
        sViewsWithIds.put(R.id.statusBgView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
        sViewsWithIds.put(R.id.winPrizeView, 3);
        sViewsWithIds.put(R.id.next_view, 4);
        sViewsWithIds.put(R.id.lose_next_view, 5);
        sViewsWithIds.put(R.id.fl_next_or_send, 6);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 7);
        sViewsWithIds.put(R.id.leftBg, 8);
        sViewsWithIds.put(R.id.groupContainer, 9);
        sViewsWithIds.put(R.id.group1, 10);
        sViewsWithIds.put(R.id.group2, 11);
        sViewsWithIds.put(R.id.group3, 12);
        sViewsWithIds.put(R.id.rightLayout, 13);
        sViewsWithIds.put(R.id.bottomBg, 14);
        sViewsWithIds.put(R.id.giftLogo, 15);
        sViewsWithIds.put(R.id.diamondIcon, 16);
        sViewsWithIds.put(R.id.giftPrice, 17);
        sViewsWithIds.put(R.id.sendGiftText, 18);
        sViewsWithIds.put(R.id.ll_lucky_packet, 19);
        sViewsWithIds.put(R.id.svga_win_car_bg, 20);
        sViewsWithIds.put(R.id.view, 21);
        sViewsWithIds.put(R.id.winCarView, 22);
    }
    /**
     * The superclass declares no field for the root, so it is held privately here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RacegameEndViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root slot plus the 22 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RacegameEndViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings read, before setRootTag stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags nonzero and schedules a rebind through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true; 0x4 is the only bit this
                // class ever sets.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for BR.clickListener and BR.raceGameInfo and false for any other id. A
        // value of the wrong type throws ClassCastException, such as a String passed with
        // BR.raceGameInfo; null passes the cast and clears the field.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.raceGameInfo == variableId) {
            setRaceGameInfo((com.ixrirex.racegame.entity.RaceGameInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the reference; it sets no dirty bit and does not call requestRebind.
        this.mClickListener = ClickListener;
    }
    @Override
    public void setRaceGameInfo(@Nullable com.ixrirex.racegame.entity.RaceGameInfo RaceGameInfo) {
        this.mRaceGameInfo = RaceGameInfo;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags under the instance lock, so hasPendingBindings turns false; the
            // stored variables are not read.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll immediately replaces this
     * with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
