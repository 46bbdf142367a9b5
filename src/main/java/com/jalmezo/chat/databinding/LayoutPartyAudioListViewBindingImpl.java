/*
 * Builds the party audio list binding from an inflated view. mapBindings fills a three-slot array;
 * the private constructor casts slot 2 to the RecyclerView and slot 1 to the voice layout, and
 * slot 0 holds the FrameLayout root. With no variables bound, the dirty flag is the only state:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.chat.party.view.LiveRoomAudienceVoiceLayout;

public class LayoutPartyAudioListViewBindingImpl extends LayoutPartyAudioListViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two view ids map to slots 1 and 2, and slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(2131367454, 1);
        sViewsWithIds.put(2131365588, 2);
    }

    public LayoutPartyAudioListViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
        // The flag is set before the rebind is requested, so hasPendingBindings returns true until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private LayoutPartyAudioListViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[2], (LiveRoomAudienceVoiceLayout) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the view so that
        // the root can later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
