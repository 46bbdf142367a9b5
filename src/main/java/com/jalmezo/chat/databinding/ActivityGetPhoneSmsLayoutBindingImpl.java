/*
 * Binds the views of a phone-and-SMS layout whose root is a LinearLayout. A static table gives
 * each view id a slot, mapBindings fills a ten-slot array from the inflated tree, and the private
 * constructor passes those views to the superclass. There are no variables or observable fields,
 * so the dirty flag only moves between pending (1) and done (0). invalidateAll marks it and
 * schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.shortvideo.R;

public class ActivityGetPhoneSmsLayoutBindingImpl extends ActivityGetPhoneSmsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids come from two resource classes and from literal ints, and each is tied to a
        // fixed slot from 1 to 9. Slot 0 is left out of the table because the root is read
        // directly as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(2131364770, 2);
        sViewsWithIds.put(2131366573, 3);
        sViewsWithIds.put(2131362922, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.clear, 5);
        sViewsWithIds.put(2131362917, 6);
        sViewsWithIds.put(2131365908, 7);
        sViewsWithIds.put(2131367193, 8);
        sViewsWithIds.put(2131365280, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGetPhoneSmsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the root plus the nine mapped slots, so it must grow whenever a slot is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGetPhoneSmsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, not in slot order: slot 5 (the clear
        // id) comes first and slot 1 (title_view) comes seventh. The zero is the count of
        // observable fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.jalmezo.commonmodule.widget.CommonTitleView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root view, so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every flag bit, so it replaces that value
        // with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
