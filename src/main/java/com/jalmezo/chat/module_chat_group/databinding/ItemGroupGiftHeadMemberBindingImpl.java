/*
 * Renders one admin entry. setVariable with id 12 stores a GroupAdminEntity, sets flag 0x1 and
 * requests a rebind, and executeBindings then reads position, picture URL and role from it. Role 1
 * shows the admin badge and hides the member badge and position text. For any other role, a
 * position above zero shows the member badge and position text, and zero or less hides them. The
 * avatar receives a resized picture URL, and the text holds the position as a string.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemGroupGiftHeadMemberBindingImpl extends ItemGroupGiftHeadMemberBinding  {

    public ItemGroupGiftHeadMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no id table: the root ConstraintLayout at 0 and the four bound views at 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemGroupGiftHeadMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[3]
            );
        this.avatarView.setTag(null);
        this.memberBadge.setTag(null);
        this.adminBadge.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.positionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; every setter below checks 0x3, so either bit updates all
                // the views.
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
        // Only id 12 is accepted; setting 0x1 makes the next executeBindings recompute every view
        // from the new admin.
        if (12 == variableId) {
            this.admin = (com.jalmezo.chat.module_chat_group.http.entity.GroupAdminEntity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.chat.module_chat_group.http.entity.GroupAdminEntity admin = this.admin;
        boolean positionPositive = true;
        int userPosition = 0;
        java.lang.String userPic = null;
        java.lang.String scaledUserPic = null;
        boolean isAdmin = false;
        int adminBadgeVisibility = 0;
        java.lang.String stringValueOfAdminPosition = null;
        int adminRole = 0;

        // Either bit means every admin-derived value is recomputed; there is no finer split per
        // field.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null admin skips these reads, so the defaults above apply: position 0 gives
                // the text "0" and a hidden member badge, and role 0 gives an INVISIBLE admin
                // badge.
                if (admin != null) {
                    // read admin.position
                    userPosition = admin.getPosition();
                    // read admin.userPic
                    userPic = admin.getUserPic();
                    // read admin.role
                    adminRole = admin.getRole();
                }

                // read String.valueOf(admin.position)
                stringValueOfAdminPosition = java.lang.String.valueOf(userPosition);

                // read StringUtils.getScaleImageUrl(admin.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                scaledUserPic = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
                // read (admin.role) == (1)
                isAdmin = (adminRole) == (1);
            // The branch bits are 0x8 and 0x80 for an admin and 0x4 and 0x40 otherwise; only 0x40
            // gates the position test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAdmin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (admin.role) == (1) ? View.VISIBLE : View.INVISIBLE
                adminBadgeVisibility = isAdmin ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        int positionVisibility = 0;
        // The position is tested only for non-admins, because 0x40 is set only in the non-admin
        // branch; for an admin, positionVisibility is left unused.
        if ((dirtyFlags & 0x40L) != 0) {

                // read (userPosition) > (0)
                positionPositive = (userPosition) > (0);
            if((dirtyFlags & 0x40L) != 0) {
                // Example: position 3 gives VISIBLE, while position 0 or -1 gives GONE.
                if(positionPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (userPosition) > (0) ? View.VISIBLE : View.GONE
                positionVisibility = positionPositive ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // GONE is the result for an admin, so an admin at position 5 still shows no member badge
        // and no position text.
        int memberBadgeVisibility = android.view.View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
                // admins never show the position badge
                if (!isAdmin) {
                    memberBadgeVisibility = positionVisibility;
                }
        }
        else {
            memberBadgeVisibility = android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: role 1 gives admin badge VISIBLE and member badge and text GONE; role 2 at
            // position 4 gives admin badge INVISIBLE, which keeps its layout space, and member
            // badge and text "4" VISIBLE.
            this.avatarView.setImage(scaledUserPic);
            this.memberBadge.setVisibility(memberBadgeVisibility);
            this.adminBadge.setVisibility(adminBadgeVisibility);
            // The text is set even when hidden, so positionText always holds the current position
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, stringValueOfAdminPosition);
            this.positionText.setVisibility(memberBadgeVisibility);
        }
    }
    // dirty flag: 0x1 admin changed, 0x2 full rebind, higher bits mark the branches taken
    public long mDirtyFlags = 0xffffffffffffffffL;
}
