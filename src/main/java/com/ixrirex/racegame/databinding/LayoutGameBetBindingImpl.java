/*
 * Connects the bet layout's views to one click listener supplied by the caller. The public
 * constructor has mapBindings collect 22 views into an array. The private constructor hands them
 * to the superclass, builds seven callbacks and calls invalidateAll, which schedules the first
 * executeBindings; that pass attaches the callbacks once. mDirtyFlags is the shared state: bit 0x2
 * means the listeners still need attaching, and bit 0x1 means setClick ran. Callbacks read mClick
 * only when a click happens, so changing the listener never needs views rebound.
 */
package com.ixrirex.racegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

import com.ixrirex.racegame.BR;
import com.ixrirex.racegame.generated.callback.OnClickListener;

/**
 * Binding for the bet layout. Each of the seven clickable views gets its own OnClickListener with a
 * source id from 1 to 7. Every id forwards to the one listener set through setClick.
 */
public class LayoutGameBetBindingImpl extends LayoutGameBetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 8 to 21 of the bindings array. Slot 0 is the root, and slots 1 to 7
     * hold the clickable views, which mapBindings finds through their binding tags instead of
     * through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_container, 8);
        sViewsWithIds.put(R.id.ll_top_left, 9);
        sViewsWithIds.put(R.id.iv_red_countDown, 10);
        sViewsWithIds.put(R.id.tv_race_numPeople, 11);
        sViewsWithIds.put(R.id.tv_race_totalbetEnergy, 12);
        sViewsWithIds.put(R.id.tv_race_surplus, 13);
        sViewsWithIds.put(R.id.tv_race_mybalance, 14);
        sViewsWithIds.put(R.id.ll_track_warpper, 15);
        sViewsWithIds.put(R.id.ll_car_warpper, 16);
        sViewsWithIds.put(R.id.tv_bet, 17);
        sViewsWithIds.put(R.id.viewStub_dialog, 18);
        sViewsWithIds.put(R.id.cl_guide, 19);
        sViewsWithIds.put(R.id.guide_view_first, 20);
        sViewsWithIds.put(R.id.guide_view_second, 21);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Size 22 covers slots 0 to 21: the root, seven tagged views and fourteen id-mapped views. A
     * smaller size would leave no room for slot 21.
     */
    public LayoutGameBetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutGameBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so slot
        // 19 goes first. The 0 means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[20]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
            );
        // Clears the marker each view carried for mapBindings, now that the reference is stored in
        // a field.
        this.flTopRight.setTag(null);
        this.ivBet.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPlus.setTag(null);
        this.ivRaceHistory.setTag(null);
        this.ivRaceStatistics.setTag(null);
        this.llBalance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewStubDialog.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 4);
        mCallback6 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 6);
        mCallback9 = new OnClickListener(this, 5);
        mCallback7 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 1);
        // Must run after the callbacks are built, because the scheduled executeBindings passes
        // them to setOnClickListener. It also replaces the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped. That bit triggers no view work.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Clicks read this field when they happen, so a new listener, or null, applies to the next
        // click even before any rebind runs.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock, so a setClick or invalidateAll that runs
        // during this pass leaves its bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 after a lone setClick, 0x1 & 0x2 is 0, so the listeners are not attached
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
                    this.flTopRight.setOnClickListener(mCallback5);
                    this.ivBet.setOnClickListener(mCallback11);
                    this.ivMinus.setOnClickListener(mCallback9);
                    this.ivPlus.setOnClickListener(mCallback10);
                    this.ivRaceHistory.setOnClickListener(mCallback7);
                    this.ivRaceStatistics.setOnClickListener(mCallback6);
                    this.llBalance.setOnClickListener(mCallback8);
        }
        // Null until the stub is inflated; after that, the stub's binding runs its pending work
        // here as well.
        if (viewStubDialog.getBinding() != null) {
            executeBindingsOn(viewStubDialog.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // click
                android.view.View.OnClickListener mClick = this.mClick;
                // click != null
                boolean mClickJavaLangObjectNull = false;

                mClickJavaLangObjectNull = (mClick) != (null);
                if (mClickJavaLangObjectNull) {
                    mClick.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
