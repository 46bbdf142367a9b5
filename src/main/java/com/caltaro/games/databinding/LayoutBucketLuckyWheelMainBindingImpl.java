/*
 * Connects the lucky-wheel main layout's views, including two included layouts, to one binding
 * that coordinates its children. The constructor maps the tree into 26 slots, hands the typed
 * views to the base class, marks both included bindings as contained, and invalidates everything.
 * A whole-object change reported for either child sets its own dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both children, so
 * the outer layout and its includes refresh together. There are no variables or expressions of its
 * own, so executeBindings only clears its flags and runs the children's pending bindings.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutBucketLuckyWheelMainBindingImpl extends LayoutBucketLuckyWheelMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 26 slots are divided as follows: slot 0 is the root, slots 1 and 2 hold the included
        // bindings, and slots 3 to 25 hold views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Declares that the view in slot 0 contains the two included layouts. Their bindings go to
        // slots 1 and 2, which the constructor casts to LayoutBucketLuckyWheelBgBinding and
        // IncludeChangeGameLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bucket_lucky_wheel_bg", "include_change_game_layout"},
            new int[] {1, 2},
            new int[] {com.caltaro.games.R.layout.layout_bucket_lucky_wheel_bg,
                com.caltaro.games.R.layout.include_change_game_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id gets a fixed slot, and the constructor reads slots by these numbers.
        // Renumbering one here must be matched in the constructor's argument list.
        sViewsWithIds.put(com.caltaro.games.R.id.wheelBetTopView, 3);
        sViewsWithIds.put(com.caltaro.games.R.id.iv_light, 4);
        sViewsWithIds.put(com.caltaro.games.R.id.countDownTv, 5);
        sViewsWithIds.put(com.caltaro.games.R.id.wheelTurnTableView, 6);
        sViewsWithIds.put(com.caltaro.games.R.id.wheelResultView, 7);
        sViewsWithIds.put(com.caltaro.games.R.id.wheelBetView, 8);
        sViewsWithIds.put(com.caltaro.games.R.id.iv_ln_wheel_bg, 9);
        sViewsWithIds.put(com.caltaro.games.R.id.ll_wheel_content, 10);
        sViewsWithIds.put(com.caltaro.games.R.id.wheel_num_0, 11);
        sViewsWithIds.put(com.caltaro.games.R.id.wheel_num_1, 12);
        sViewsWithIds.put(com.caltaro.games.R.id.wheel_num_2, 13);
        sViewsWithIds.put(com.caltaro.games.R.id.iv_ln_wheel_mask, 14);
        sViewsWithIds.put(com.caltaro.games.R.id.pag_change, 15);
        sViewsWithIds.put(com.caltaro.games.R.id.gameStateLogo, 16);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_layout, 17);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_logo, 18);
        sViewsWithIds.put(com.caltaro.games.R.id.confirmBgLayout, 19);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_confirm_bg, 20);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_close, 21);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_Title, 22);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_diamond_count, 23);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_diamond, 24);
        sViewsWithIds.put(com.caltaro.games.R.id.bet_confirm, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyWheelMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyWheelMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, and it matches the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (com.caltaro.games.databinding.LayoutBucketLuckyWheelBgBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (com.caltaro.games.databinding.IncludeChangeGameLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[15]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelBetTopView) bindings[3]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelBetView) bindings[8]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[11]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[12]
            , (com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker) bindings[13]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelResultView) bindings[7]
            , (com.caltaro.module_games.bucket.luckywheel.BucketLuckyWheelTurnTableView) bindings[6]
            );
        // Marks each included binding as contained by this one, so a child's rebind requests are
        // routed through this binding instead of being scheduled on their own.
        setContainedBinding(this.bgLayout);
        setContainedBinding(this.includeChangeGame);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which child reported the change. Any id other than 0 or 1 returns
        // false, meaning nothing was handled.
        switch (localFieldId) {
            case 0 :
                return onChangeBgLayout((com.caltaro.games.databinding.LayoutBucketLuckyWheelBgBinding) object, fieldId);
            case 1 :
                return onChangeIncludeChangeGame((com.caltaro.games.databinding.IncludeChangeGameLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBgLayout(com.caltaro.games.databinding.LayoutBucketLuckyWheelBgBinding BgLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts, and any other field id is ignored. For
        // example, BR._all from bgLayout turns mDirtyFlags from 0 into 0x1, so hasPendingBindings
        // becomes true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeChangeGame(com.caltaro.games.databinding.IncludeChangeGameLayoutBinding IncludeChangeGame, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs to includeChangeGame, kept apart from bgLayout's 0x1 and
                    // from the full-invalidation bit 0x4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so any lifecycle-aware observers inside them follow
        // this binding's owner.
        bgLayout.setLifecycleOwner(lifecycleOwner);
        includeChangeGame.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so 0x4 replaces any pending child bits. Nothing is
                // lost, because executeBindings clears every bit in one step anyway.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their bindings also rerun after a full
        // invalidation.
        bgLayout.invalidateAll();
        includeChangeGame.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so callers need only ask the outer
        // binding.
        if (bgLayout.hasPendingBindings()) {
            return true;
        }
        if (includeChangeGame.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported while
            // they execute therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings within this pass, with bgLayout
        // first and then includeChangeGame.
        executeBindingsOn(bgLayout);
        executeBindingsOn(includeChangeGame);
    }
    /**
     * Although declared last, this field is initialized as soon as the base constructor returns,
     * before the rest of the constructor body runs. The invalidateAll call there then sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;
}
