/*
 * Concrete binding for the call screen. mapBindings collects the ConstraintLayout root into slot 0
 * and seven ids into slots 1 to 7. The private constructor casts each slot to the type the base
 * constructor expects. The layout has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings just set, test and clear one dirty bit.
 */
package com.jalmezo.videochat.databinding;

import com.jalmezo.videochat.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class VideoActivitySimultaneousCallBindingImpl extends VideoActivitySimultaneousCallBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 7; id names differ from field names, for example title feeds
        // titleTv, zoomFl feeds zoomCard and hangUp feeds hangUpView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.zoomFl, 5);
        sViewsWithIds.put(R.id.zoomTv, 6);
        sViewsWithIds.put(R.id.hangUp, 7);
    }
    public long mDirtyFlags = -1L;

    public VideoActivitySimultaneousCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private VideoActivitySimultaneousCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of numeric order to match parameter order, e.g. slot 2 (cardView)
        // comes first and slot 1 (textureView) fourth. Every cast must match the layout's view
        // class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.TextureView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just above; setRootTag then ties this binding to the root
        // view.
        setRootTag(root);
        // Marks pending and requests the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single-bit scheme, so plain assignment.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested pass has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so nothing triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit only.
            mDirtyFlags = 0;
        }
    }
}
