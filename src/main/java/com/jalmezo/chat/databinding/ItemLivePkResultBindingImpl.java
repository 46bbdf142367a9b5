/*
 * Shows one PK result row. setPkResult stores a LiveRoomPkResult, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and zeroes the flags under the lock
 * and, for either bit, writes the username and hands a resized avatar URL to the avatar view. The
 * gift icon and earnings text are only looked up.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemLivePkResultBindingImpl extends ItemLivePkResultBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 come from these ids. Slots 0 to 2 are the root, the avatar and the
        // username, whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.live_gift_icon, 3);
        sViewsWithIds.put(R.id.live_gift_earn, 4);
    }

    public ItemLivePkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemLivePkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass order: avatar 1, earnings 4, icon 3, username 2.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.usernameText.setTag(null);
        setRootTag(root);
        // This is the last step, so the first pass sees every view, and bit 0x2 makes it fill the
        // row even before setPkResult is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than pkResult returns false and changes nothing.
        if (BR.pkResult == variableId) {
            setPkResult((com.jalmezo.commonmodule.entity.LiveRoomPkResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPkResult(@Nullable com.jalmezo.commonmodule.entity.LiveRoomPkResult PkResult) {
        this.pkResult = PkResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pkResult);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.entity.LiveRoomPkResult pkResult = this.pkResult;
        java.lang.String pkResultUsername = null;
        java.lang.String pkResultUserpic = null;
        java.lang.String stringUtilsGetScaleImageUrlPkResultUserpicXOssProcessImageResizeMLfitW300H30 = null;

        // Mask 0x3 matches 0x1 from setPkResult and 0x2 from invalidateAll. With a null pkResult
        // the username and userpic stay null, and the null userpic still goes into
        // getScaleImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                // getScaleImageUrl receives the userpic together with a fixed image-processing
                // parameter string naming width and height 300, and its result is what the
                // avatar's setImage loads.
                if (pkResult != null) {
                    // read pkResult.username
                    pkResultUsername = pkResult.getUsername();
                    // read pkResult.userpic
                    pkResultUserpic = pkResult.getUserpic();
                }


                // read StringUtils.getScaleImageUrl(pkResult.userpic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                stringUtilsGetScaleImageUrlPkResultUserpicXOssProcessImageResizeMLfitW300H30 = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(pkResultUserpic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.avatarImage.setImage(stringUtilsGetScaleImageUrlPkResultUserpicXOssProcessImageResizeMLfitW300H30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, pkResultUsername);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pkResult
        flag 1 (0x2L): null
    flag mapping end*/
}
