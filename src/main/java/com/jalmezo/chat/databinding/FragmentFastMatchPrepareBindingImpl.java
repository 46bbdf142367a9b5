/*
 * Concrete binding that maps the inflated layout into fields and keeps a dirty-flag bitmask.
 * Setters and child-change callbacks set bits in it, and executeBindings reads and clears them
 * under the instance lock. The font icon is wired once to a generated click callback that forwards
 * to whatever listener is current. The bottom-button binding gets the listener directly each time
 * it changes. That included binding is invalidated, flushed and given the lifecycle owner together
 * with this one.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public class FragmentFastMatchPrepareBindingImpl extends FragmentFastMatchPrepareBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback2;

    @NonNull
    public final ConstraintLayout mboundView0;
    // bit 1: bottom button binding, bit 2: click listener, bit 4: invalidate all
    public long mDirtyFlags;

    static {
        // Six slots in all: slot 0 is the root, which includes item_bottom_fast_match_btn in slot
        // 2, and the id-mapped views below take slots 3 to 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_bottom_fast_match_btn"}, new int[]{2}, new int[]{R.layout.item_bottom_fast_match_btn});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ttv_fast_match_prepare, 3);
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.svg_match_motion_face, 5);
    }

    public FragmentFastMatchPrepareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFastMatchPrepareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the bottom-button binding, which
        // is why onFieldChange handles only id 0.
        super(dataBindingComponent, view, 1, (FontIconView) bindings[1], (ItemBottomFastMatchBtnBinding) bindings[2], (View) bindings[4], (RawSvgaImageView) bindings[5], (TextureView) bindings[3]);
        this.mDirtyFlags = -1;
        this.fontIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Created once with callback id 1; the font icon keeps this same object, and it reads
        // clickListener only when a click happens.
        this.mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // invalidateAll overwrites the all-ones value set above with just bit 4, so the first
        // executeBindings both wires the icon and pushes the listener.
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j2;
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // a bit for the next pass instead of being lost.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.clickListener;
        long j3 = j2 & 6;
        if ((j2 & 4) != 0) {
            this.fontIcon.setOnClickListener(this.mCallback2);
        }
        if (j3 != 0) {
            this.bottomBtnBinding.setClickListener(onClickListener);
        }
        // Runs on every pass whatever the flags, so pending changes inside the included layout are
        // flushed too.
        ViewDataBinding.executeBindingsOn(this.bottomBtnBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.bottomBtnBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.bottomBtnBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        if (i2 != 0) {
            return false;
        }
        return onBottomBtnChanged((ItemBottomFastMatchBtnBinding) obj, i3);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBtnBinding.setLifecycleOwner(lifecycleOwner);
    }

    // 6 is the id of the click listener variable
    @Override
    public boolean setVariable(int i2, @Nullable Object obj) {
        if (6 != i2) {
            return false;
        }
        setClickListener((View.OnClickListener) obj);
        return true;
    }

    /**
     * Only change id 0 of the child marks bit 1 and returns true to report the change as handled;
     * other ids return false.
     */
    public final boolean onBottomBtnChanged(ItemBottomFastMatchBtnBinding itemBottomFastMatchBtnBinding, int i2) {
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i2, View view) {
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
