/*
 * Writes the friend entity and room id into the friend row, refreshing only the views whose inputs
 * changed. setItem, setRoomId and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and updates only the
 * views they select. The item drives the name, country name, scaled flag image, the select icon's
 * glyph and color, and whether vUnSelect is visible. The room id alone decides whether the select
 * icon is shown. Every access to mDirtyFlags is synchronized on this, so a setter on another
 * thread cannot lose its bit.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.chat.module_chat_group.R;

import com.jalmezo.chat.module_chat_group.BR;

public class ItemGroupMyFriendBindingImpl extends ItemGroupMyFriendBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id-only views to their slots in the bindings array. Slots 0 to 5 are absent because
     * those views carry bindings and have their tags cleared in the constructor after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civ_user_head, 6);
        sViewsWithIds.put(R.id.rl_love, 7);
        sViewsWithIds.put(R.id.img_love, 8);
        sViewsWithIds.put(R.id.svga_love, 9);
        sViewsWithIds.put(R.id.tv_love_level, 10);
        sViewsWithIds.put(R.id.ll_national, 11);
        sViewsWithIds.put(R.id.vip_user_level, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags: 0x1 item, 0x2 roomId, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's hierarchy into a 13-slot array, indexes 0 to 12, and hands it to the private
     * constructor.
     */
    public ItemGroupMyFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGroupMyFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order, so each cast must pick its own
        // index. For example, tvSelectIcon is slot 1 while ivNationalFlag is slot 3.
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[12]
            );
        // Once the bound views are located, their tags are cleared.
        this.ivNationalFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryName.setTag(null);
        this.tvSelectIcon.setTag(null);
        this.tvUserName.setTag(null);
        this.vUnSelect.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts all ones, and invalidateAll then sets exactly 0x4, which forces the
        // first pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both test masks, 0x5 for the item views and 0x6 for the room-id
                // visibility. So 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, and one pass updates
                // everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a variable changed or a full refresh was asked for since the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps generic variable ids to the typed setters. An id other than item or roomId returns
        // false and changes nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity) variable);
        }
        else if (BR.roomId == variableId) {
            setRoomId((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity Item) {
        // The field is written before the bit is set, so the pass that sees the bit reads the new
        // value.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects only the item-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The view update is deferred to a later executeBindings pass; several setter calls before
        // that pass share one update.
        super.requestRebind();
    }
    @Override
    public void setRoomId(@Nullable java.lang.Long RoomId) {
        this.mRoomId = RoomId;
        synchronized(this) {
            // Bit 0x2 selects only the select icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.roomId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots the bits and zeroes them under the lock. A setter that runs after this point
        // sets its bit again, which causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity item = mItem;
        // roomId
        java.lang.Long roomId = mRoomId;
        // item.countryFlagUrl
        java.lang.String itemCountryFlagUrl = null;
        // item.nickName
        java.lang.String itemNickName = null;
        // item.select
        boolean itemSelect1 = false;
        // item.isSelect()
        boolean itemSelect4 = false;
        // item.isInGroup()
        boolean itemIsInGroup1 = false;
        // item.countryName
        java.lang.String itemCountryName = null;
        // StringUtils.getScaleImageUrl(item.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
        java.lang.String stringUtilsGetScaleImageUrlItemCountryFlagUrlXOssProcessImageResizeMLfitW100H100QualityQ100 = null;
        // item.isInGroup() ? View.VISIBLE : View.GONE
        int itemIsInGroupViewVISIBLEViewGONE = 0;
        // (item.isSelect() || item.isInGroup()) ? @string/all_icon_select : @string/all_icon_select_normal
        java.lang.String itemSelectTvSelectIconAndroidStringAllIconSelectItemSelectTvSelectIconAndroidStringAllIconSelectNormal = null;
        // (item.select || item.isInGroup()) ? @color/color_9B44FD : @color/color_B5AEC0
        int itemSelectImgSelectAndroidColorColor9B44FDItemSelectAndroidColorColorB5AEC0 = 0;
        // roomId > 0
        boolean roomIdLong0 = false;
        // roomId > 0 ? View.VISIBLE : View.GONE
        int roomIdLong0ViewVISIBLEViewGONE = 0;

        // Runs when the item changed or all was invalidated. A null item leaves every string null
        // and every boolean false, so the texts are cleared, the unselected glyph and color are
        // used, and vUnSelect is hidden.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.countryFlagUrl
                    itemCountryFlagUrl = item.getCountryFlagUrl();
                    // read item.isInGroup()
                    itemIsInGroup1 = item.isInGroup();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.select
                    itemSelect1 = item.isSelect();
                    // read item.isSelect()
                    itemSelect4 = item.isSelect();
                    // read item.countryName
                    itemCountryName = item.getCountryName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsInGroup1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelect1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelect4) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read StringUtils.getScaleImageUrl(item.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
            stringUtilsGetScaleImageUrlItemCountryFlagUrlXOssProcessImageResizeMLfitW100H100QualityQ100 = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(itemCountryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100");
            // read item.isInGroup() ? View.VISIBLE : View.GONE
            itemIsInGroupViewVISIBLEViewGONE = ((itemIsInGroup1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // safeUnbox turns a null roomId into 0, so null or non-positive ids hide the select icon.
        // For example, roomId 42 gives VISIBLE, while 0 or null gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // read roomId > 0
            roomIdLong0 = (androidx.databinding.ViewDataBinding.safeUnbox(roomId)) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(roomIdLong0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read roomId > 0 ? View.VISIBLE : View.GONE
            roomIdLong0ViewVISIBLEViewGONE = ((roomIdLong0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the icon shows as selected when the friend is selected or already in the group
            boolean showSelected = itemSelect4 || itemIsInGroup1;
            // Both tests read isSelect() and isInGroup(), so glyph and color are decided by the
            // same conditions.
            boolean useSelectedColor = itemSelect1 || itemIsInGroup1;
            if((dirtyFlags & 0x5L) != 0) {
                if(showSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(useSelectedColor) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // Example: a friend already in the group but not selected still gets all_icon_select
            // and color_9B44FD. A friend who is neither selected nor in the group gets
            // all_icon_select_normal and color_B5AEC0.
            itemSelectTvSelectIconAndroidStringAllIconSelectItemSelectTvSelectIconAndroidStringAllIconSelectNormal = tvSelectIcon.getResources().getString((showSelected) ? (R.string.all_icon_select) : (R.string.all_icon_select_normal));
            itemSelectImgSelectAndroidColorColor9B44FDItemSelectAndroidColorColorB5AEC0 = getColorFromResource(tvSelectIcon, (useSelectedColor) ? (R.color.color_9B44FD) : (R.color.color_B5AEC0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility follows the room id only, so a changed item alone never shows or hides
            // the icon.
            this.tvSelectIcon.setVisibility(roomIdLong0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The flag is loaded through DataBindAdapter.loadImage from the URL that
            // getScaleImageUrl built with the fixed resize and quality parameters.
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivNationalFlag, stringUtilsGetScaleImageUrlItemCountryFlagUrlXOssProcessImageResizeMLfitW100H100QualityQ100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, itemCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectIcon, itemSelectTvSelectIconAndroidStringAllIconSelectItemSelectTvSelectIconAndroidStringAllIconSelectNormal);
            this.tvSelectIcon.setTextColor(itemSelectImgSelectAndroidColorColor9B44FDItemSelectAndroidColorColorB5AEC0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, itemNickName);
            // vUnSelect is VISIBLE only for friends already in the group and GONE otherwise.
            this.vUnSelect.setVisibility(itemIsInGroupViewVISIBLEViewGONE);
        }
    }
}
