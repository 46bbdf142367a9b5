/*
 * Locates the thirteen views of the party audit item and keeps an empty rebind cycle for them.
 * mapBindings fills a 13-slot array, with slot 0 for the root and slots 1 to 12 from the id keys
 * in sViewsWithIds. The private constructor casts each slot and passes it to
 * ItemPartyAuditListBinding. Only mDirtyFlags changes afterwards: invalidateAll sets it to 1 and
 * schedules a pass, and executeBindings sets it to 0 without touching any view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.nim.R;

public class ItemPartyAuditListBindingImpl extends ItemPartyAuditListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are the slot each view takes, twelve entries for slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363973, 1);
        sViewsWithIds.put(2131367253, 2);
        sViewsWithIds.put(2131365860, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(2131364663, 6);
        sViewsWithIds.put(2131363634, 7);
        sViewsWithIds.put(2131366337, 8);
        sViewsWithIds.put(2131364597, 9);
        sViewsWithIds.put(2131365401, 10);
        sViewsWithIds.put(2131364593, 11);
        sViewsWithIds.put(2131366546, 12);
    }

    private long mDirtyFlags = -1L;

    public ItemPartyAuditListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemPartyAuditListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional and follow the superclass constructor. clRootView takes slot 0,
        // userHead takes slot 2 from the second key, tvUserName takes slot 4 from
        // R.id.tv_user_name, and llContent takes slot 5 from R.id.llContent.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[1], (CMActivityLabelLayout) bindings[9], (ConstraintLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[11], (RawPagSmallImageView) bindings[10], (SVIPLevel) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (AppCompatTextView) bindings[12], (CMProfilePhotoRelativeLayout) bindings[2]);
        // clRootView is the root, so this clears its marker tag before setRootTag stores this
        // binding on it.
        this.clRootView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire pass, and callers set the views directly.
            mDirtyFlags = 0;
        }
    }
}
