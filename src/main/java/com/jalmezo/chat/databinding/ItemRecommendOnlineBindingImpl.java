/*
 * Maps the item's root and seven views with ids into an eight-slot array and passes all eight to
 * ItemRecommendOnlineBinding. It then clears the root's tag and schedules a first rebind. There
 * are no variables: setVariable returns true without storing anything, and executeBindings only
 * resets the dirty flags, so this binding never writes to the views.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemRecommendOnlineBindingImpl extends ItemRecommendOnlineBinding {

    /**
     * Ids fill slots 1 to 7 and slot 0 is the root. The vipdrawable and nationalFlagIv ids come
     * from com.jalmezo.nim.R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.headIv, 1);
        sViewsWithIds.put(R.id.fl_chat, 2);
        sViewsWithIds.put(R.id.userNameTv, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vipdrawable, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.nationalFlagIv, 6);
        sViewsWithIds.put(R.id.tv_countryname, 7);
    }

    public ItemRecommendOnlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemRecommendOnlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as rootLayout, and its tag is cleared just after.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.jalmezo.commonmodule.widget.VipDrawableMine) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first executeBindings clears this bit and does nothing else.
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
        // Reports success for any id.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
