/*
 * Concrete binding for the private chat translate setting dialog, with no data variables. A static
 * table maps four view ids to slots 1 to 4 of the array that mapBindings fills, and slot 0 holds
 * the root LinearLayout. mDirtyFlags tracks whether a rebind is pending: it is -1 at first,
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0. Because no
 * expressions are bound, executing a rebind only clears the flag.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.nim.R;

public class DialogPrivateChatTranslateSettingBindingImpl extends DialogPrivateChatTranslateSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot. The slots must match the indexes the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any non-zero value means bindings are pending. Starting at -1 reports pending work even
     * before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.llActiveTranslate, 1);
        sViewsWithIds.put(R.id.activeMode, 2);
        sViewsWithIds.put(R.id.llTranslateLanguage, 3);
        sViewsWithIds.put(R.id.tvLanguageName, 4);
    }

    public DialogPrivateChatTranslateSettingBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size of 5 is the root slot 0 plus slots 1 to 4 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only an exact 0 counts as clean, so both -1 and 1 report pending bindings.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    private DialogPrivateChatTranslateSettingBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slots are not in the order of the parent's parameters. Slot 2 is activeMode, slot 1
        // is llActiveTranslate, slot 3 is llTranslateLanguage and slot 4 is tvLanguageName.
        super(dataBindingComponent, view, 0, (RTLImageView) objArr[2], (LinearLayout) objArr[1], (LinearLayout) objArr[3], (AppCompatTextView) objArr[4]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind at the end of construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observable fields to watch, so no change is ever reported.
        return false;
    }
}
