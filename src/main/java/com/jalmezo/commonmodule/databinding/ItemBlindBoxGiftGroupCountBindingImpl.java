/*
 * Binds a GiftGroupCount to a row, writing its count into countText while the divider is only
 * held. setGiftGroupCount, reached directly or through setVariable, stores the value and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears those bits under
 * the object's lock, then reads the count and writes it only when either bit was set. mDirtyFlags
 * is the state these methods share.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class ItemBlindBoxGiftGroupCountBindingImpl extends ItemBlindBoxGiftGroupCountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, at slot 2; countText in slot 1 and the root in slot 0
        // are located through their layout tags.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public ItemBlindBoxGiftGroupCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, countText and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemBlindBoxGiftGroupCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tag that marked countText for mapBindings.
        this.countText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (BR.giftGroupCount == variableId) {
            setGiftGroupCount((com.jalmezo.commonmodule.entity.GiftGroupCount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftGroupCount(@Nullable com.jalmezo.commonmodule.entity.GiftGroupCount GiftGroupCount) {
        this.mGiftGroupCount = GiftGroupCount;
        synchronized(this) {
            // Bit 0x1 marks the variable as changed; the OR keeps any bits already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.giftGroupCount);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside one lock means a setter running during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftGroupCountCount = null;
        com.jalmezo.commonmodule.entity.GiftGroupCount giftGroupCount = mGiftGroupCount;

        // Mask 0x3 covers the variable bit and the invalidate-all bit. Example: right after
        // construction the flags are 2 and 2 & 3 = 2, so the text is written even with no
        // GiftGroupCount set, in which case the value passed is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (giftGroupCount != null) {
                    // read giftGroupCount.count
                    giftGroupCountCount = giftGroupCount.getCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, giftGroupCountCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
