/*
 * Builds the binding for the small chat bottom panel. mapBindings fills seven view slots, and the
 * constructor hands them to the parent type, clears the root's tag and requests the first pass.
 * The layout has no bound expressions, so executeBindings only clears mDirtyFlags. The click
 * listener given to setVariable is only stored in mClickListener.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ItemChatBottomMoreSmallBindingImpl extends ItemChatBottomMoreSmallBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids locate slots 1 to 6 and come from both the com.jalmezo.nim and
        // com.caltaro.chamet packages. Slot 0 is the root, mainLayout.
        sViewsWithIds.put(R.id.translateView, 1);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_photoView, 2);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_cameraView, 3);
        sViewsWithIds.put(com.caltaro.chamet.R.id.tv_take_camera, 4);
        sViewsWithIds.put(com.caltaro.chamet.R.id.ll_videoView, 5);
        sViewsWithIds.put(com.caltaro.chamet.R.id.videoView, 6);
    }

    public ItemChatBottomMoreSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemChatBottomMoreSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalmezo.commonmodule.widget.TranslateFontView1) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the root's tag now that it is held in mainLayout.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Its value is assigned with no change notification or
        // rebind, and any other id returns false.
        if (8 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flags is all that ends the pending state.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones starting value with 0x2, so the first pass is still pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
