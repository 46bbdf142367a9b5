/*
 * Wires the bet layout's seven clickable views to one caller-supplied View.OnClickListener and
 * leaves every other view unbound. Construction maps 22 views, gives each clickable view a
 * callback with its own source id, and schedules the first bind. executeBindings sets those
 * callbacks on the views only while the 0x2 flag is set. Every click goes to
 * _internalCallbackOnClick, which forwards it to the listener stored by setClick. That listener is
 * read fresh at each click.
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

public class LayoutGameBetBindingUrImpl extends LayoutGameBetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fills slots 8 to 21 by layout id; the tagged clickable views take slots 1 to 7, and the root
     * takes slot 0.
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
    private final View.OnClickListener mCallback27;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;

    /**
     * 22 is one past the highest slot, 21, used in the table above.
     */
    public LayoutGameBetBindingUrImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutGameBetBindingUrImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must line up with the superclass parameter at the same position. Swapping two
        // arguments would store a view in the wrong field or throw ClassCastException.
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
        this.flTopRight.setTag(null);
        this.ivBet.setTag(null);
        this.ivMinus.setTag(null);
        this.ivPlus.setTag(null);
        this.ivRaceHistory.setTag(null);
        this.ivRaceStatistics.setTag(null);
        this.llBalance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the stub's binding, once inflated, be driven by executeBindings on this binding.
        this.viewStubDialog.setContainingBinding(this);
        // Tags the root with this binding, so looking up the root view returns this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        // Runs last so the scheduled bind finds all seven callbacks built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, not ORs, the flags: the only work left is attaching listeners, which
                // bit 0x2 triggers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setClick or
        // invalidateAll.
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
        // Any other variable id returns false and changes nothing.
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
        // Assigned outside the lock; the flag update below is what a later executeBindings checks.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setClick that lands during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Runs only on the first bind or after invalidateAll. A lone setClick sets
                    // just 0x1 and skips this block.
                    this.flTopRight.setOnClickListener(mCallback27);
                    this.ivBet.setOnClickListener(mCallback33);
                    this.ivMinus.setOnClickListener(mCallback31);
                    this.ivPlus.setOnClickListener(mCallback32);
                    this.ivRaceHistory.setOnClickListener(mCallback29);
                    this.ivRaceStatistics.setOnClickListener(mCallback28);
                    this.llBalance.setOnClickListener(mCallback30);
        }
        // The stub has no binding until it is inflated.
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

                // The local copy keeps the check and the call on one reference. A null listener
                // means the click does nothing.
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
