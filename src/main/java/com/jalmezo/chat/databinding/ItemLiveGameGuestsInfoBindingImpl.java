/*
 * Concrete binding for the guest seat item: it maps the inflated layout's views into a four-slot
 * array and passes them to the abstract parent. It declares no variables and no observed fields,
 * so its dirty flag only records whether the first bind has run.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.party.view.PartyAudioLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.nim.R;

public class ItemLiveGameGuestsInfoBindingImpl extends ItemLiveGameGuestsInfoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        // Maps view ids to slots in the bindings array; slot 0 is the root, so it has no entry
        // here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363973, 1);
        sViewsWithIds.put(R.id.civ_user_head, 2);
        sViewsWithIds.put(2131367369, 3);
    }

    public ItemLiveGameGuestsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemLiveGameGuestsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CMProfilePhotoRelativeLayout) bindings[2], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (PartyAudioLayout) bindings[3]);
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.clGuestsInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent gets a count of 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only clears the dirty flag, because no view property depends on a bound value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
