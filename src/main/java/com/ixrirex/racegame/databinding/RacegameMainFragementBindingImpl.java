package com.ixrirex.racegame.databinding;

import com.ixrirex.racegame.R;
import com.ixrirex.racegame.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RacegameMainFragementBindingImpl extends RacegameMainFragementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"racegame_main"},
            new int[] {7},
            new int[] {R.layout.racegame_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_race_background, 1);
        sViewsWithIds.put(R.id.iv_free_advertising, 2);
        sViewsWithIds.put(R.id.iv_race_history, 3);
        sViewsWithIds.put(R.id.iv_race_rank, 4);
        sViewsWithIds.put(R.id.iv_race_rule, 5);
        sViewsWithIds.put(R.id.iv_race_statistics, 6);
        sViewsWithIds.put(R.id.pag_free_adv, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RacegameMainFragementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RacegameMainFragementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ixrirex.racegame.databinding.RacegameMainBinding) bindings[7]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[8]
            );
        setContainedBinding(this.llGameMain);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llGameMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llGameMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llGameMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the four top buttons take the click listener
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivRaceHistory.setOnClickListener(mClick);
            this.ivRaceRank.setOnClickListener(mClick);
            this.ivRaceRule.setOnClickListener(mClick);
            this.ivRaceStatistics.setOnClickListener(mClick);
        }
        executeBindingsOn(llGameMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
