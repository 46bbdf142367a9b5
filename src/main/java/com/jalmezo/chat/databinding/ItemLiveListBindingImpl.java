/*
 * Binds one live-list row. A LiveListEntity fills the room title, the online-user count and the
 * flag image, and one click listener serves two tappable views. The setters record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views that the set bits cover. The two callbacks made in the constructor send
 * clicks through _internalCallbackOnClick, which reads the current listener at click time. Bit 0x1
 * stands for the entity, 0x2 for the listener and 0x4 for the full refresh that invalidateAll asks
 * for.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

/**
 * Implements the callback Listener interface so that the two click callbacks can reach
 * _internalCallbackOnClick with their source ids.
 */
public class ItemLiveListBindingImpl extends ItemLiveListBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 (the root) and
     * slots 1 to 5 are absent from this map. Those six are the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every index put here must stay below the array size of 40 passed to mapBindings. The
        // highest index used is 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_live_list_box, 6);
        sViewsWithIds.put(R.id.img_nouser, 7);
        sViewsWithIds.put(R.id.tv_empty_hint, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.cv_head, 10);
        sViewsWithIds.put(R.id.iv_bigHead, 11);
        sViewsWithIds.put(R.id.iv_male, 12);
        sViewsWithIds.put(R.id.ll_status, 13);
        sViewsWithIds.put(R.id.svga_status, 14);
        sViewsWithIds.put(R.id.iv_room_guild_label, 15);
        sViewsWithIds.put(R.id.iv_tag, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.fl_user_level, 18);
        sViewsWithIds.put(R.id.tv_user_level, 19);
        sViewsWithIds.put(R.id.iv_sex, 20);
        sViewsWithIds.put(R.id.ll_live_num_hot, 21);
        sViewsWithIds.put(R.id.tv_hourly_ranking_label, 22);
        sViewsWithIds.put(R.id.ll_voice_type, 23);
        sViewsWithIds.put(R.id.ll_corner_label, 24);
        sViewsWithIds.put(R.id.line_left, 25);
        sViewsWithIds.put(R.id.rawPagView_multiple, 26);
        sViewsWithIds.put(R.id.ll_room_base, 27);
        sViewsWithIds.put(R.id.iv_guild_list, 28);
        sViewsWithIds.put(R.id.iv_vip_level, 29);
        sViewsWithIds.put(R.id.sVipLevel, 30);
        sViewsWithIds.put(R.id.iv_resource_left_top_corner, 31);
        sViewsWithIds.put(R.id.rawPagView_resource_left_top_corner_mark, 32);
        sViewsWithIds.put(R.id.tv_explosion, 33);
        sViewsWithIds.put(R.id.cl_room_view, 34);
        sViewsWithIds.put(R.id.iv_resource_right_top_corner, 35);
        sViewsWithIds.put(R.id.cl_resource_rank, 36);
        sViewsWithIds.put(R.id.iv_top_rank_tag, 37);
        sViewsWithIds.put(R.id.ll_avatar_frame, 38);
        sViewsWithIds.put(R.id.tvDislike, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * mCallback35 uses source id 1 and is attached to rlPkOrRank. This one uses source id 2 and is
     * attached to ivTopRankTag. Both ids end in the switch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public ItemLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a 40-slot array. The private
        // constructor reads views from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ItemLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are passed by position, so their order and slot numbers must match the
        // parameter list of the base constructor. A mismatch fails at runtime with a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (com.jalmezo.commonmodule.widget.RoomListLabelLayout) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[30]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[37]
            );
        // Clears the tags of the views that have binding expressions, once they have been
        // collected into the array.
        this.ivTopRankTag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nationalFlagIv.setTag(null);
        this.rlPkOrRank.setTag(null);
        this.tvLiveNum.setTag(null);
        this.tvTitle.setTag(null);
        // Ties the root view to this binding, so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 given here must match the case labels in _internalCallbackOnClick.
        // Otherwise the click is dropped.
        mCallback36 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        // rebind all scope variables
        invalidateAll();
    }

    /**
     * The constructor's invalidateAll call resets this to 0x4, so the all-ones start value does
     * not survive construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so it drops any pending 0x1 or 0x2 bit. That loses
                // nothing, because 0x4 alone makes executeBindings run every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 on its own, counts as pending, even though no block in
            // executeBindings acts on 0x2 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 and 8 are the same ids that setEntity and setClick pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (20 == variableId) {
            setEntity((com.jalmezo.chat.entity.LiveListEntity) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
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
            // Marks only the entity bit. The next executeBindings rereads the name, count and flag
            // URL.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x2 alone. The callbacks read mClick on every
            // click, so a new listener takes effect without changing any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // Takes the flags and clears them in one locked step. A setter that runs during
            // binding therefore sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxEntityOnLineUserCount = null;
        java.lang.String entityRoomName = null;
        java.lang.String entityCountryFlagUrl = null;
        com.jalmezo.chat.entity.LiveListEntity entity = mEntity;

        // Mask 0x5 covers the entity bit and the full-refresh bit. For example, flags 0x2 give 0x2
        // & 0x5 = 0, so this block is skipped, while 0x4 gives 0x4 and the block runs.
        if ((dirtyFlags & 0x5L) != 0) {
            int entityOnLineUserCount = 0;
            if (entity != null) {
                entityRoomName = entity.getRoomName();
                // With a null entity the count stays 0, so the row shows "0" and both strings stay
                // null.
                entityOnLineUserCount = entity.getOnLineUserCount();
                entityCountryFlagUrl = entity.getCountryFlagUrl();
            }
            androidxDatabindingViewDataBindingSafeUnboxEntityOnLineUserCount = java.lang.String.valueOf(entityOnLineUserCount);
            // The flag URL is always passed through getScaleImageUrl with the fixed resize
            // parameters, even when the entity is null.
            entityCountryFlagUrl = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(entityCountryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100");
        }
        // Uses the same mask as the block above, so the values computed there are set only when
        // they were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadNationImage(this.nationalFlagIv, entityCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveNum, androidxDatabindingViewDataBindingSafeUnboxEntityOnLineUserCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityRoomName);
        }
        // Listeners are attached only on a full refresh. Their callbacks are fixed instances that
        // never change, so one attach is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivTopRankTag.setOnClickListener(mCallback36);
            this.rlPkOrRank.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickinterface = mClick;

                // Reads mClick into a local first, so the null check and the call see the same
                // listener even if setClick runs in between.
                boolean clickinterfaceJavaLangObjectNull = (clickinterface) != (null);
                if (clickinterfaceJavaLangObjectNull) {
                    clickinterface.onClick(callbackArg_0);
                }
                break;
            }
            // Both sources forward to the same listener with the clicked view. The listener can
            // only tell rlPkOrRank and ivTopRankTag apart by that view argument.
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener clickinterface = mClick;

                boolean clickinterfaceJavaLangObjectNull = (clickinterface) != (null);
                if (clickinterfaceJavaLangObjectNull) {
                    clickinterface.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
// flag mapping
//   flag 0 (0x1L): entity
//   flag 1 (0x2L): click
//   flag 2 (0x4L): null
// end
