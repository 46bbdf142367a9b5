/*
 * Builds the concrete binding for the item_album_rank layout, with no data variables or observed
 * fields. mapBindings walks the inflated tree into a 17-slot array: the root goes to slot 0 and
 * each registered id goes to its slot. The private constructor reorders those slots into the
 * superclass's parameter order, clears the root's plain tag, registers this binding on the root
 * and requests a first rebind. After that, executeBindings only resets the dirty flag.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public class ItemAlbumRankBindingImpl extends ItemAlbumRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which views are registered here, not the order of the
        // superclass fields. For example, tvAlbumNo is slot 1, while ivAlbum1 is slot 13.
        sViewsWithIds.put(R.id.tvAlbumNo, 1);
        sViewsWithIds.put(R.id.cvHead, 2);
        sViewsWithIds.put(R.id.user_status, 3);
        sViewsWithIds.put(R.id.tvUserName, 4);
        sViewsWithIds.put(R.id.llUserInfoContent, 5);
        sViewsWithIds.put(R.id.vipDrawable, 6);
        sViewsWithIds.put(R.id.ivCountry, 7);
        sViewsWithIds.put(R.id.ivBean, 8);
        sViewsWithIds.put(R.id.tvAlbumEarn, 9);
        sViewsWithIds.put(R.id.clAlbum, 10);
        sViewsWithIds.put(R.id.ivAlbum3, 11);
        sViewsWithIds.put(R.id.ivAlbum2, 12);
        sViewsWithIds.put(R.id.ivAlbum1, 13);
        sViewsWithIds.put(R.id.ivPrivate, 14);
        sViewsWithIds.put(R.id.tvAlbumCount, 15);
        // The highest slot is 16, which is why the constructor allocates 17.
        sViewsWithIds.put(R.id.ivAlbumMode, 16);
    }

    /**
     * Starting at -1 makes hasPendingBindings report true before invalidateAll narrows the flags
     * to 0x1L.
     */
    private long mDirtyFlags = -1;

    public ItemAlbumRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = root slot 0 plus the sixteen ids registered in slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemAlbumRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are picked out of sequence.
        // clAlbum takes slot 10, clRoot takes slot 0 (the root), and ivAlbum1, ivAlbum2 and
        // ivAlbum3 take slots 13, 12 and 11. Each cast must match the view type declared in the
        // layout or it throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (CircleImageView) bindings[2]
                , (RoundedImageView) bindings[13]
                , (RoundedImageView) bindings[12]
                , (RoundedImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[14]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (VipDrawable) bindings[6]
                );
        // clRoot is the root from slot 0, so this clears the root's plain tag.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit, and requestRebind schedules executeBindings to clear
                // it.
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
        // No variables exist, so the value is not stored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since 0 local fields were passed to super.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
