/*
 * Wires a betting layout that embeds two other layouts and keeps the embedded bindings in step
 * with this one. The static tables assign slots to 24 views and to the two includes, and the
 * constructor links both included bindings as children. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on both children. A
 * change reported by a child sets that child's bit in mDirtyFlags. Nothing else is bound, so
 * executing only clears the flags and runs the children.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caltaro.games.R;

public class LayoutBucketLuckyBoxBetBindingImpl extends LayoutBucketLuckyBoxBetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 27 slots to match the binding array. setIncludes on slot 0 records
        // that the root contains the two included layouts, whose bindings go in slots 1 and 2,
        // each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_lucky_number_multi_bet_bar_layout", "include_change_game_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_lucky_number_multi_bet_bar_layout,
                R.layout.include_change_game_layout});
        // Ids start at slot 3 because slots 0 to 2 are taken by the root and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middleBg, 3);
        sViewsWithIds.put(R.id.ivTimerBg, 4);
        sViewsWithIds.put(R.id.tvCountDownTime, 5);
        sViewsWithIds.put(R.id.ivWheelBg, 6);
        sViewsWithIds.put(R.id.wheelContent, 7);
        sViewsWithIds.put(R.id.wheelPicker0, 8);
        sViewsWithIds.put(R.id.wheelPicker1, 9);
        sViewsWithIds.put(R.id.wheelPicker2, 10);
        sViewsWithIds.put(R.id.ivWheelMask, 11);
        sViewsWithIds.put(R.id.viewBSEO, 12);
        sViewsWithIds.put(R.id.myBetDiamondLayout, 13);
        sViewsWithIds.put(R.id.tvMySpend, 14);
        sViewsWithIds.put(R.id.dot, 15);
        sViewsWithIds.put(R.id.ivDiamond, 16);
        sViewsWithIds.put(R.id.tvMyBetDiamond, 17);
        sViewsWithIds.put(R.id.bet_container, 18);
        sViewsWithIds.put(R.id.gameStateLogo, 19);
        sViewsWithIds.put(R.id.confirmBgLayout, 20);
        sViewsWithIds.put(R.id.close, 21);
        sViewsWithIds.put(R.id.tipTitle, 22);
        sViewsWithIds.put(R.id.diamondCount, 23);
        sViewsWithIds.put(R.id.diamond, 24);
        sViewsWithIds.put(R.id.confirm, 25);
        sViewsWithIds.put(R.id.tv_toast, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyBoxBetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 27 covers the root, the two includes and the 24 ids; mapBindings fills
        // slots 1 and 2 with bindings, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyBoxBetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // slots 1 and 2 are cast to the included binding types rather than to views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (com.caltaro.games.databinding.IncludeLuckyNumberMultiBetBarLayoutBinding) bindings[1]
            , (com.caltaro.games.databinding.IncludeChangeGameLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (com.caltaro.module_games.bucket.lucky_pro.view.LuckyBSEOView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[8]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[9]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[10]
            );
        // Links each included binding to this one as its parent before invalidateAll runs below,
        // so a rebind requested by a child is routed through this binding.
        setContainedBinding(this.includeBetBar);
        setContainedBinding(this.includeChangeGame);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any child bits, then invalidates both
                // children so they rebind as well.
                mDirtyFlags = 0x4L;
        }
        includeBetBar.invalidateAll();
        includeChangeGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags first, under the lock, and then each child, so a dirty
            // include on its own makes the whole binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBetBar.hasPendingBindings()) {
            return true;
        }
        if (includeChangeGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        includeBetBar.setLifecycleOwner(lifecycleOwner);
        includeChangeGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the change-game include and 1 is the bet bar; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChangeGame((com.caltaro.games.databinding.IncludeChangeGameLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBetBar((com.caltaro.games.databinding.IncludeLuckyNumberMultiBetBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChangeGame(com.caltaro.games.databinding.IncludeChangeGameLayoutBinding IncludeChangeGame, int fieldId) {
        // Only BR._all, which means the child reported a change to everything, sets bit 0x1; any
        // other field id returns false and leaves the flags alone. For example, with flags at 0
        // this call leaves them at 0x1, and hasPendingBindings then returns true until
        // executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBetBar(com.caltaro.games.databinding.IncludeLuckyNumberMultiBetBarLayoutBinding IncludeBetBar, int fieldId) {
        // Same rule as for the change-game include but with bit 0x2, so flags at 0x1 become 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each included binding's pending work; this layout has no expressions of its own to
        // apply.
        executeBindingsOn(includeBetBar);
        executeBindingsOn(includeChangeGame);
    }
    // dirty flag: 0x1 include change game, 0x2 include bet bar, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
