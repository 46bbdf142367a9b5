/*
 * Binds an inflated layout of ten indexed views, one of them an included box layout, and sends
 * clicks on three of its views to one settable View.OnClickListener. The constructor maps the view
 * tree into a slot array and passes typed views to the base class. It then clears binding tags,
 * creates three callback objects and calls invalidateAll, so the first executeBindings attaches
 * those callbacks. setClickListener only stores the listener and marks a dirty bit; the callbacks
 * read the field on each click, so a later listener takes effect without reattaching anything.
 * mDirtyFlags is read and written under this object's monitor, and every pass also runs the
 * included binding.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFastFemaleMatchWaitBindingImpl extends FragmentFastFemaleMatchWaitBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0, the root, holds one include: the box layout, which mapBindings places at slot 4 of
     * the ten-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 5 through 9; the root and slots 1 to 3 are found by their binding tags
     * instead, which the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // 0x1: included layout changed, 0x2: click listener set, 0x4: invalidated
    public long mDirtyFlags = -1L;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"video_layout_famale_box"},
            new int[] {4},
            new int[] { com.caltaro.chamet.R.layout.video_layout_famale_box});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.caltaro.chamet.R.id.ttv_fast_match_prepare, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.svgviewStatus, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 7);
        sViewsWithIds.put(com.caltaro.chamet.R.id.svg_match_motion_face, 8);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_btn, 9);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentFastFemaleMatchWaitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 is one more than the highest slot index, 9, used in the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFastFemaleMatchWaitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, for the included box binding that onFieldChange
        // handles; the views are passed by position, so this order must match the base
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[2]
            , (com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[6]
            , (android.view.TextureView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.closeIconView.setTag(null);
        // Registers the include so its changes come back through onFieldChange under local field
        // id 0.
        setContainedBinding(this.mboundView4);
        this.waitImageView.setTag(null);
        this.waitContainer.setTag(null);
        this.cancelIconView.setTag(null);
        setRootTag(root);
        // Source ids passed back to _internalCallbackOnClick: mCallback2 carries 2, mCallback4
        // carries 3 and mCallback3 carries 1.
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks exist because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any earlier 0x1 or 0x2 bits, since 0x4 alone
            // triggers every step executeBindings has.
            mDirtyFlags = 4L;
        }
        // The include is invalidated too, so its own views rebind in the same pass.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the include is asked only when they are
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the clickListener id is accepted; any other id returns false and changes nothing,
        // and a value of the wrong type for this id fails the cast with ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit. executeBindings never reattaches for bit 0x2,
        // so the new listener reaches clicks only because the callbacks read this field.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView4(((com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView4(com.jalmezo.videochat.databinding.VideoLayoutFamaleBoxBinding MboundView4, int fieldId) {
        // Only field id 0 sets bit 0x1; returning true lets the base class schedule a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // every known source id forwards the click to the same listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copied to a local once, so the null check and the call use the same reference
                // even if setClickListener runs in between; with no listener the click is dropped.
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so bits set by another thread during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidate bit reattaches callbacks. Example: after setClickListener the flags
        // are 0x2, 0x2 & 0x4 is 0, so this block is skipped and only the include is rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeIconView.setOnClickListener(mCallback2);
            this.waitImageView.setOnClickListener(mCallback3);
            this.cancelIconView.setOnClickListener(mCallback4);
        }
        // Runs the include's pending bindings in the same pass, whichever bits were set.
        executeBindingsOn(mboundView4);
    }
}
