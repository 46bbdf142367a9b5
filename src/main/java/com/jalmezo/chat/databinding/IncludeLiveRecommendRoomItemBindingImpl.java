/*
 * Implements the room-item binding: it maps four child ids to array slots, casts the slots into
 * the base fields, and accepts one variable, the entity. The dirty-flag word is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the object's lock. setVariable
 * forwards a matching id to setEntity, which only stores the value.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class IncludeLiveRecommendRoomItemBindingImpl extends IncludeLiveRecommendRoomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civPoster, 1);
        sViewsWithIds.put(R.id.type_name_layout, 2);
        sViewsWithIds.put(R.id.tv_recommend_type_name, 3);
        sViewsWithIds.put(R.id.hostCount, 4);
    }

    public IncludeLiveRecommendRoomItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: slot 0 is the root and the four mapped ids take slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeLiveRecommendRoomItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order; for example,
        // hostCount comes from slot 4 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jalmezo.commonmodule.widget.MarqueeTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // this.root is the ConstraintLayout field taken from slot 0, not the View parameter, and
        // clearing its tag drops the marker that mapBindings used.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the word to 0.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is routed to setEntity, and the cast throws ClassCastException if
        // the value is not a LiveListEntity.
        if (20 == variableId) {
            setEntity((com.jalmezo.chat.entity.LiveListEntity) variable);
        }
        else {
            // A false result tells the caller that this binding took no variable for that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.jalmezo.chat.entity.LiveListEntity Entity) {
        // Only stores the reference for getEntity, and the dirty flags are not touched here.
        this.mEntity = Entity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
