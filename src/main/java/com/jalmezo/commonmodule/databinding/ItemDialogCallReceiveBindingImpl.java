/*
 * Implements the incoming-call binding: isAutoAccept, set directly or through setVariable, decides
 * which of two accept images is visible. The setter stores the value, sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots the flags, unboxes the value and gives
 * svgaAutoAccept and vcIvAccept opposite visibilities. invalidateAll sets bit 0x2, so the first
 * pass runs even before any value is given.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.R;

import com.jalmezo.commonmodule.BR;

public class ItemDialogCallReceiveBindingImpl extends ItemDialogCallReceiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 15 are looked up by id; slots 0 to 2 are the root, svgaAutoAccept and
        // vcIvAccept, the views touched by expressions, found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.iv_rand_match_head, 5);
        sViewsWithIds.put(R.id.call_name, 6);
        sViewsWithIds.put(R.id.tv_call_price, 7);
        sViewsWithIds.put(R.id.vc_reject_layout, 8);
        sViewsWithIds.put(R.id.vc_iv_reject, 9);
        sViewsWithIds.put(R.id.vc_tv_reject_time, 10);
        sViewsWithIds.put(R.id.vc_accept_layout, 11);
        sViewsWithIds.put(R.id.autoAcceptProgress, 12);
        sViewsWithIds.put(R.id.cardRipple, 13);
        sViewsWithIds.put(R.id.rippleView, 14);
        sViewsWithIds.put(R.id.tvAccepted, 15);
    }

    public ItemDialogCallReceiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDialogCallReceiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, so the slot indices jump
        // around; cmTouchView receives slot 0, the root.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleProgressView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.jalmezo.commonmodule.widget.CMTouchMoveLayoutView) bindings[0]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Order matters here: cmTouchView is the root, so clearing its tag after setRootTag would
        // erase the binding's own tag.
        this.cmTouchView.setTag(null);
        this.svgaAutoAccept.setTag(null);
        this.vcIvAccept.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks isAutoAccept; both fall inside the
                // 0x3 mask that executeBindings checks.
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
        // The cast throws ClassCastException if a non-Boolean is passed under this id; any other
        // id returns false.
        if (BR.isAutoAccept == variableId) {
            setIsAutoAccept((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAutoAccept(@Nullable java.lang.Boolean IsAutoAccept) {
        this.mIsAutoAccept = IsAutoAccept;
        synchronized(this) {
            // Bits are OR-ed in, so a pending full rebind (0x2) is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAutoAccept);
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
            // Taking and zeroing the flags in one locked step means a value set during the pass
            // triggers its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAutoAccept = mIsAutoAccept;
        int androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAutoAccept)
            androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept = androidx.databinding.ViewDataBinding.safeUnbox(isAutoAccept);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept) {
                        // 0x28 and 0x14 each set one bit per ternary below, recording which branch
                        // each one takes; they change only the local copy.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isAutoAccept) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isAutoAccept) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAutoAccept) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: true makes svgaAutoAccept VISIBLE and vcIvAccept INVISIBLE, and false or null
        // reverses that. INVISIBLE keeps each view's space, so the layout does not shift when they
        // swap.
        if ((dirtyFlags & 0x3L) != 0) {

            this.svgaAutoAccept.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewVISIBLEViewINVISIBLE);
            this.vcIvAccept.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsAutoAcceptViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
