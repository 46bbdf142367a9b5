/*
 * Fills a group member row from a GroupMembersEntity and a Boolean that shows or hides the
 * selection icon. Each setter stores its value, ORs in its own dirty bit and asks for a rebind.
 * executeBindings then copies and clears the bits under the lock. From the item it derives avatar,
 * name, country, flag, selection colour and role label, and from the Boolean the icon's
 * visibility. Bit 0x1 is the item, 0x2 is the Boolean and 0x4 is a full invalidate. Views are
 * touched only when their inputs' bits are set.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.DataBindAdapter;

import com.jalmezo.chat.module_chat_group.BR;

public class ItemGroupFriendListBindingImpl extends ItemGroupFriendListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 are absent here: they are the views that carry bindings, which mapping
        // finds by their tags and which the constructor later untags. Ids 7 to 9 cover the
        // remaining referenced views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_national, 7);
        sViewsWithIds.put(R.id.vip_user_level, 8);
        sViewsWithIds.put(R.id.v_unSelect, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupFriendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, six bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemGroupFriendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[8]
            );
        // Clears the binding tags on the six bound views and the root after mapping has used them.
        this.civUserHead.setTag(null);
        this.fivUserRole.setTag(null);
        this.ivNationalFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountryName.setTag(null);
        this.tvSelectIcon.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-invalidate bit. It is covered by both masks 0x5 and 0x6 in
                // executeBindings, so a first or forced pass updates every bound view.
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
        // Unknown ids fall through and return false, so the caller knows the variable does not
        // belong to this layout.
        if (BR.item == variableId) {
            setItem((com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity) variable);
        }
        else if (BR.isShowSelectIcon == variableId) {
            setIsShowSelectIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalmezo.chat.module_chat_group.page.entity.GroupMembersEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks only the item-dependent work, the 0x5 mask, as stale.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsShowSelectIcon(@Nullable java.lang.Boolean IsShowSelectIcon) {
        this.mIsShowSelectIcon = IsShowSelectIcon;
        synchronized(this) {
            // Marks only the icon visibility, the 0x6 mask, as stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowSelectIcon);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupMembersEntity item = mItem;
        java.lang.Boolean isShowSelectIcon = mIsShowSelectIcon;
        int itemRole = 0;
        java.lang.String username = null;
        boolean isHost = false;
        int selectIconColor = 0;
        java.lang.String scaledUserPic = null;
        java.lang.String roleText = null;
        java.lang.String nationalFlagUrl = null;
        java.lang.String countryName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            boolean isSelect = false;
            java.lang.String userPic = null;
            // With a null item, the role stays 0, isSelect is false and the text and URL locals
            // stay null. The role label then ends up GONE, and the unselected colour is used.
            if (item != null) {
                itemRole = item.getRole();
                isSelect = item.isSelect();
                userPic = item.getUserPic();
                username = item.getUsername();
                countryName = item.getCountryName();
                nationalFlagUrl = item.getNationalFlagUrl();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 and 0x10 record which branch was taken. This method reads none of the
                // bits above 0x4 except 0x800.
                if (isSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            isHost = itemRole == 1;
            selectIconColor = ((isSelect) ? (ViewDataBinding.getColorFromResource(tvSelectIcon, R.color.color_9B44FD)) : (ViewDataBinding.getColorFromResource(tvSelectIcon, R.color.color_B5AEC0)));
            // Hands the picture URL and a fixed resize parameter string to
            // StringUtils.getScaleImageUrl, and the result goes to civUserHead.
            scaledUserPic = StringUtils.getScaleImageUrl(userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
            if ((dirtyFlags & 0x5L) != 0) {
                if (isHost) {
                        // 0x800 is set only for a non-host, and it gates the admin test below. For
                        // example, role 2 gives isHost false, then 0x800 set, then isAdmin true,
                        // so the label is visible with the admin text.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Non-host rows always get the admin string, even when the label will be hidden.
            roleText = ((isHost) ? (fivUserRole.getResources().getString(R.string.group_host_role)) : (fivUserRole.getResources().getString(R.string.all_icon_admin)));
        }

        int selectIconVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Boolean into false, so with no value set the icon is
            // INVISIBLE, which keeps its space in the layout.
            boolean showSelectIcon = ViewDataBinding.safeUnbox(isShowSelectIcon);
            if ((dirtyFlags & 0x6L) != 0) {
                if (showSelectIcon) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            selectIconVisibility = ((showSelectIcon) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Outside the 0x5 branch this may be false even for role 2, but then roleVisibility is not
        // used, because the view updates below are gated by the same mask.
        boolean isAdmin = (dirtyFlags & 0x800L) != 0 && itemRole == 2;
        int roleVisibility = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // the role label is shown for the group host and for admins
            boolean showRole = isHost || isAdmin;
            if ((dirtyFlags & 0x5L) != 0) {
                if (showRole) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, role 1 or 2 makes the label VISIBLE, while role 0 or 3 makes it GONE,
            // which removes its space.
            roleVisibility = ((showRole) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // These item-derived updates run on a setItem or full pass. A change of only the Boolean
        // leaves them alone.
        if ((dirtyFlags & 0x5L) != 0) {
            civUserHead.setImage(scaledUserPic);
            TextViewBindingAdapter.setText(fivUserRole, roleText);
            fivUserRole.setVisibility(roleVisibility);
            DataBindAdapter.loadImage(ivNationalFlag, nationalFlagUrl);
            TextViewBindingAdapter.setText(tvCountryName, countryName);
            tvSelectIcon.setTextColor(selectIconColor);
            TextViewBindingAdapter.setText(tvUserName, username);
        }
        // Only the icon's visibility depends on the Boolean. Its colour comes from the item,
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
                tvSelectIcon.setVisibility(selectIconVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
