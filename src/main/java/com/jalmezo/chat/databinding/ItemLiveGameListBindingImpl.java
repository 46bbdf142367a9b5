/*
 * Binds a live-room game card from a LiveListEntity and routes clicks on its click area to a
 * caller-supplied listener. setVariable handles two ids: 13 stores liveList and sets bit 0x1, and
 * 6 stores onItemClick and sets bit 0x2, while invalidateAll sets 0x4. executeBindings takes and
 * zeroes the flags under the lock, rewrites the text and image views when 0x1 or 0x4 is set, and
 * attaches the click callback only when 0x4 is set. The callback looks up onItemClick at each
 * click, so changing the listener needs no rebind.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemLiveGameListBindingImpl extends ItemLiveGameListBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that are looked up but never written to slots 6 to 21. Slots 0 to 5
     * are the card root and the views the binding writes to or listens on.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_bigHead, 6);
        sViewsWithIds.put(R.id.iv_top_rank_tag, 7);
        sViewsWithIds.put(R.id.iv_top_pk_tag, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 9);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svga_status, 10);
        sViewsWithIds.put(R.id.font_icon_status, 11);
        sViewsWithIds.put(R.id.iv_status, 12);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 13);
        sViewsWithIds.put(R.id.layout_head_group, 14);
        sViewsWithIds.put(R.id.headIv5, 15);
        sViewsWithIds.put(R.id.headIv4, 16);
        sViewsWithIds.put(R.id.headIv3, 17);
        sViewsWithIds.put(R.id.headIv2, 18);
        sViewsWithIds.put(R.id.headIv1, 19);
        sViewsWithIds.put(R.id.headIv0, 20);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_vip_level, 21);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback60;

    public ItemLiveGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ItemLiveGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 5 is the country name,
        // slot 20 is headIv0 and slot 0 is the card root. A mismatch would wire the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[11]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[20]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[19]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[18]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[17]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[16]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawSvgaImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the six bound views are cleared after lookup, and then the root is tagged with
        // this binding.
        this.countryNameText.setTag(null);
        this.cardRoot.setTag(null);
        this.countryFlagImage.setTag(null);
        this.clickArea.setTag(null);
        this.onlineCountText.setTag(null);
        this.roomNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // The click callback is built just before this call, so the first pass never attaches a
        // null listener to the click area.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 or 0x2 bits, but 0x4 matches every check in
                // executeBindings, so all views and the listener are redone.
                mDirtyFlags = 0x4L;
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
        // An object of the wrong type for either id fails with ClassCastException, and any other
        // id returns false without touching state.
        if (13 == variableId) {
            this.liveList = (com.jalmezo.chat.entity.LiveListEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (6 == variableId) {
            this.onItemClick = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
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
        long dirtyFlags = 0;
        // Starts at 0, so a null liveList shows "0" in the online count rather than clearing it.
        int liveListOnLineUserCount = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.chat.entity.LiveListEntity liveList = this.liveList;
        java.lang.String liveListCountryName = null;
        java.lang.String liveListRoomName = null;
        java.lang.String liveListCountryFlagUrl = null;
        java.lang.String liveListOnLineUserCount1 = null;

        // Mask 0x5 joins the liveList bit 0x1 and the invalidate bit 0x4. Flags of 0x1 give 0x1
        // and flags of 0x2 give 0, so only new data or full invalidation reloads the texts and the
        // flag image.
        if ((dirtyFlags & 0x5L) != 0) {



                if (liveList != null) {
                    // read liveList.countryName
                    liveListCountryName = liveList.getCountryName();
                    // read liveList.roomName
                    liveListRoomName = liveList.getRoomName();
                    // read liveList.onLineUserCount
                    liveListOnLineUserCount = liveList.getOnLineUserCount();
                    // read liveList.countryFlagUrl
                    liveListCountryFlagUrl = liveList.getCountryFlagUrl();
                }


                // read String.valueOf(liveList.onLineUserCount)
                liveListOnLineUserCount1 = java.lang.String.valueOf(liveListOnLineUserCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryNameText, liveListCountryName);
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.countryFlagImage, liveListCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineCountText, liveListOnLineUserCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, liveListRoomName);
        }
        // The listener is attached only on full invalidation. It is the same object each time, so
        // later liveList changes need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickArea.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has only one callback, id 1. The field is
        // read into a local once, so the null check and the call always see the same listener.
        android.view.View.OnClickListener onItemClick = this.onItemClick;
        // onItemClick != null
        boolean onItemClickJavaLangObjectNull = false;



        onItemClickJavaLangObjectNull = (onItemClick) != (null);
        if (onItemClickJavaLangObjectNull) {


            // With no listener set, a click does nothing.
            onItemClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveList
        flag 1 (0x2L): onItemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
