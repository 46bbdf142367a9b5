package com.caltaro.games.databinding;

import com.caltaro.games.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBucketLuckyNumberMainBindingImpl extends LayoutBucketLuckyNumberMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_game_bet_confirm_layout"},
            new int[] {5},
            new int[] {R.layout.include_game_bet_confirm_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomBg, 1);
        sViewsWithIds.put(R.id.game_bet_bar_layout, 2);
        sViewsWithIds.put(R.id.game_middle_layout, 3);
        sViewsWithIds.put(R.id.game_title_layout, 4);
        sViewsWithIds.put(R.id.llyt_main, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBucketLuckyNumberMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutBucketLuckyNumberMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberBetView) bindings[2]
            , (com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberMiddleView) bindings[3]
            , (com.caltaro.module_games.bucket.luckynumber.BucketLuckyNumberGameTitleView) bindings[4]
            , (com.caltaro.games.databinding.IncludeGameBetConfirmLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        setContainedBinding(this.includeBetConfirmLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeBetConfirmLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeBetConfirmLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeBetConfirmLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBetConfirmLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
