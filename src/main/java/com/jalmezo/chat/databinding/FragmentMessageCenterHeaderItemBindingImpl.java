/*
 * Concrete binding for the message-center header. It maps the inflated view tree into 29 slots,
 * passes slots 1 to 28 to the superclass fields and keeps slot 0, the root LinearLayout, for
 * itself. No variables or observed fields take part, so the binding cycle only tracks a dirty
 * flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. The static id-to-slot table is shared by
 * every instance and is read only while constructing.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMessageCenterHeaderItemBindingImpl extends FragmentMessageCenterHeaderItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 28 are filled from here;
        // slot 0 is the root, which has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365771, 1);
        sViewsWithIds.put(2131366108, 2);
        sViewsWithIds.put(2131366110, 3);
        sViewsWithIds.put(2131366112, 4);
        sViewsWithIds.put(2131366109, 5);
        sViewsWithIds.put(2131366111, 6);
        sViewsWithIds.put(2131365698, 7);
        sViewsWithIds.put(2131363586, 8);
        sViewsWithIds.put(2131362342, 9);
        sViewsWithIds.put(2131362344, 10);
        sViewsWithIds.put(2131362341, 11);
        sViewsWithIds.put(2131362343, 12);
        sViewsWithIds.put(2131365727, 13);
        sViewsWithIds.put(2131362550, 14);
        sViewsWithIds.put(2131363300, 15);
        sViewsWithIds.put(2131363303, 16);
        sViewsWithIds.put(2131363298, 17);
        sViewsWithIds.put(2131363302, 18);
        sViewsWithIds.put(2131365748, 19);
        sViewsWithIds.put(2131362553, 20);
        sViewsWithIds.put(2131365184, 21);
        sViewsWithIds.put(2131365186, 22);
        sViewsWithIds.put(2131365183, 23);
        sViewsWithIds.put(2131365185, 24);
        sViewsWithIds.put(2131365720, 25);
        sViewsWithIds.put(2131362779, 26);
        sViewsWithIds.put(2131362781, 27);
        sViewsWithIds.put(2131362780, 28);
    }
    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows the value to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMessageCenterHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is slot 0 plus the 28 table entries; the count has to grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMessageCenterHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching superclass parameter. For example, the table
        // sends one id to slot 11, which becomes bigSaleMessageContentTv, the first view argument.
        // The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.jalmezo.commonmodule.widget.PreviewTextView) bindings[10]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[14]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[20]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.jalmezo.commonmodule.widget.PreviewTextView) bindings[16]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.jalmezo.commonmodule.widget.PreviewTextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.PreviewTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock, so these three methods see
        // a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a rebind was requested and not yet run. Right after
            // construction the value is 1, so this returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
