/*
 * Maps nineteen views of a list item by resource id, passes eighteen of them to the base binding,
 * keeps the root FrameLayout and schedules a first rebind. Its one variable id, 12, takes a
 * NearbyEntity or null. The value is cast but not stored, and executeBindings only clears the
 * dirty flags, so no data reaches the views through this binding.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemNearbyListItemBindingImpl extends ItemNearbyListItemBinding {

    /**
     * Slot 0 is the root, and ids 1 to 18 come from com.caltaro.chamet.R and com.jalmezo.nim.R.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rootview, 1);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_head, 2);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svga_status, 4);
        sViewsWithIds.put(R.id.font_icon_status, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 7);
        sViewsWithIds.put(R.id.tvCommonLanguageName, 8);
        sViewsWithIds.put(R.id.videoCallIv, 9);
        sViewsWithIds.put(R.id.videoCallTrial, 10);
        sViewsWithIds.put(R.id.videoCallSvga, 11);
        sViewsWithIds.put(com.jalmezo.nim.R.id.nickNameTv, 12);
        sViewsWithIds.put(R.id.ageTv, 13);
        sViewsWithIds.put(com.jalmezo.nim.R.id.nationalFlagIv, 14);
        sViewsWithIds.put(com.jalmezo.nim.R.id.countryTv, 15);
        sViewsWithIds.put(com.jalmezo.nim.R.id.vipdrawable, 16);
        sViewsWithIds.put(com.jalmezo.nim.R.id.priceLl, 17);
        sViewsWithIds.put(com.jalmezo.nim.R.id.priceTv, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public ItemNearbyListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the count must exceed the largest slot number in the table, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemNearbyListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots to fit the base constructor, starting with slot 13 and
        // ending with slot 16. A view of another type under one of these ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.AutoScaleTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[16]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root is the only view here whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag and the only entry in the flag mapping.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is compared as a literal. It returns true for id 12 even when the value is null,
        // and false for any other id.
        if (12 == variableId) {
            // the entity is only type-checked here; this layout binds none of its values
            com.jalmezo.chat.entity.NearbyEntity nearbyEntity = (com.jalmezo.chat.entity.NearbyEntity) variable;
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
        // Once the flags are cleared, hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
