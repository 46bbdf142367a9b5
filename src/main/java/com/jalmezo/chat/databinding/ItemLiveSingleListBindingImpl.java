/*
 * Binds a single live room list item: from the set LiveListEntity it shows the room name in tvName
 * and loads a scaled country flag into nationalFlagIv. setEntity stores the entity, sets bit 0x1
 * under the object's lock, announces variable 20 and requests a rebind; invalidateAll sets 0x2 for
 * a full refresh. executeBindings swaps out the bits under the same lock and rewrites both views
 * when either bit is present. Every other view in the row is only located and exposed through the
 * parent's fields.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLiveSingleListBindingImpl extends ItemLiveSingleListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 3 to 29 of the thirty-slot array. Slots 0, 1 and 2 are the root
        // LinearLayout, tvName and nationalFlagIv, the views that carry bindings.
        sViewsWithIds.put(2131366711, 3);
        sViewsWithIds.put(com.jalmezo.nim.R.id.img_nouser, 4);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_empty_hint, 5);
        sViewsWithIds.put(com.jalmezo.nim.R.id.line, 6);
        sViewsWithIds.put(2131363541, 7);
        sViewsWithIds.put(2131364462, 8);
        sViewsWithIds.put(2131363275, 9);
        sViewsWithIds.put(2131363386, 10);
        sViewsWithIds.put(2131366143, 11);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_vip_level, 12);
        sViewsWithIds.put(2131364330, 13);
        sViewsWithIds.put(2131363389, 14);
        sViewsWithIds.put(2131366146, 15);
        sViewsWithIds.put(2131364193, 16);
        sViewsWithIds.put(2131364270, 17);
        sViewsWithIds.put(com.jalmezo.nim.R.id.ll_status, 18);
        sViewsWithIds.put(com.jalmezo.nim.R.id.svga_status, 19);
        sViewsWithIds.put(2131364240, 20);
        sViewsWithIds.put(com.jalmezo.nim.R.id.tv_status, 21);
        sViewsWithIds.put(2131364852, 22);
        sViewsWithIds.put(2131363346, 23);
        sViewsWithIds.put(2131367133, 24);
        sViewsWithIds.put(2131363343, 25);
        sViewsWithIds.put(2131363996, 26);
        sViewsWithIds.put(2131365761, 27);
        sViewsWithIds.put(2131364135, 28);
        sViewsWithIds.put(2131364062, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLiveSingleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots cover indexes 0 to 29. mapBindings fills them from the view tree under root
        // before the private constructor casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemLiveSingleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[25]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (com.jalmezo.commonmodule.widget.RoomListLabelLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[17]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[6]
            , (com.jalmezo.chat.singleLive.view.ListItemVideoLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // The root LinearLayout is kept here because the parent class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the bound views; setRootTag then records this binding on the root
        // view.
        this.nationalFlagIv.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the name and flag are written on the first pass
        // even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already matches the 0x3 mask in
                // executeBindings.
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
        // Only id 20 is accepted and other ids return false. A value that is not a LiveListEntity
        // throws ClassCastException.
        if (20 == variableId) {
            setEntity((com.jalmezo.chat.entity.LiveListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.jalmezo.chat.entity.LiveListEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR keeps a pending full refresh. For example, 0x2 followed by setEntity gives 0x3,
            // and a single pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copy and clear happen under the lock, so a setEntity that lands during the pass sets
            // new bits and causes another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.chat.entity.LiveListEntity entity = mEntity;
        java.lang.String stringUrlEntityGetCountryFlagUrl = null;
        java.lang.String entityGetRoomName = null;
        java.lang.String entityGetCountryFlagUrl = null;

        // 0x3 is the entity bit 0x1 or the full-refresh bit 0x2. Nothing else drives these views,
        // so a pass with neither bit writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entity the name and flag URL stay null, and the helper calls below still
            // run with null arguments.
            if (entity != null) {
                // read entity.getRoomName()
                entityGetRoomName = entity.getRoomName();
                // read entity.getCountryFlagUrl()
                entityGetCountryFlagUrl = entity.getCountryFlagUrl();
            }

                // read StringUtils.getScaleImageUrl(entity.getCountryFlagUrl(),"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                stringUrlEntityGetCountryFlagUrl = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(entityGetCountryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100");
        }
        // Both views are written in the same pass from values read above, so the name and the flag
        // always come from the same entity.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadNationImage(this.nationalFlagIv, stringUrlEntityGetCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, entityGetRoomName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
