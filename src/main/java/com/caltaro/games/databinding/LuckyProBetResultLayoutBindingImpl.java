/*
 * Concrete binding for the bet result layout. A static table maps view ids to slots in an array,
 * which the base class's mapBindings fills by walking the inflated tree. The private constructor
 * hands each slot, cast to its view type, to the abstract binding's fields. No variables or
 * observable fields are handled here, so setVariable, field-change callbacks and executeBindings
 * do no view work, and only the dirty flag changes. Construction ends with invalidateAll, which
 * marks the binding dirty and schedules a rebind that clears the flag.
 */
package com.caltaro.games.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.games.R;

public class LuckyProBetResultLayoutBindingImpl extends LuckyProBetResultLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is mapped to its slot in the bindings array, and slot 0 is kept for the root
        // view, so numbering starts at 1. For example, R.id.tvResultNum maps to slot 4, and
        // bindings[4] is then passed as the tvResultNum argument below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.resultNumberLayout, 2);
        sViewsWithIds.put(R.id.resultText, 3);
        sViewsWithIds.put(R.id.tvResultNum, 4);
        sViewsWithIds.put(R.id.tvResultFlag, 5);
        sViewsWithIds.put(R.id.winGroup, 6);
        sViewsWithIds.put(R.id.ivWinFlag, 7);
        sViewsWithIds.put(R.id.ivDiamondIcon, 8);
        sViewsWithIds.put(R.id.tvDiamondCount, 9);
        sViewsWithIds.put(R.id.tvRewardOdds, 10);
        sViewsWithIds.put(R.id.ivLoseFlag, 11);
        sViewsWithIds.put(R.id.sendGiftLayoutWithGroup, 12);
        sViewsWithIds.put(R.id.giftGroup, 13);
        sViewsWithIds.put(R.id.leftBg, 14);
        sViewsWithIds.put(R.id.groupContainer, 15);
        sViewsWithIds.put(R.id.group1, 16);
        sViewsWithIds.put(R.id.group2, 17);
        sViewsWithIds.put(R.id.group3, 18);
        sViewsWithIds.put(R.id.rightLayout, 19);
        sViewsWithIds.put(R.id.bottomBg, 20);
        sViewsWithIds.put(R.id.giftLogo, 21);
        sViewsWithIds.put(R.id.diamondIcon, 22);
        sViewsWithIds.put(R.id.giftPrice, 23);
        sViewsWithIds.put(R.id.sendGiftText, 24);
        sViewsWithIds.put(R.id.luckyPacketLayout, 25);
    }

    public LuckyProBetResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root in slot 0 plus the 25 ids mapped above. It must stay one
        // more than the highest slot, or a mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LuckyProBetResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Each cast
        // must match the view's type in the layout, or construction throws ClassCastException. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.jalmezo.commonmodule.game.view.GameLuckyPacketView) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[1]
            , (com.jalmezo.commonmodule.limitedgift.view.GradientTextView) bindings[9]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[5]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[4]
            , (com.caltaro.module_games.bucket.widget.CMSpecialFontTextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            );
        // Clears the layout tag on the root view. setRootTag then attaches this binding to the
        // root so it can be looked up from that view.
        this.betResultLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks a rebind as pending. requestRebind then schedules
                // executeBindings rather than running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, so any id and any value, including null, return true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the only work done, and it is what turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
