/*
 * Binds a UserReceive to an open packet list row. setUserReceive stores the value, sets bit 0b1
 * and requests a rebind, while invalidateAll sets 0b10. executeBindings takes and clears the
 * flags, and when either bit is set it writes the flag image, name, country and VIP level. It
 * shows the luckiest label only for the luckiest receiver. The view fields and userReceive come
 * from ItemOpenPacketListBinding, and the casts in the constructor must follow its parameter
 * order.
 */
package com.jalmezo.module_dialog.databinding;

import com.jalmezo.module_dialog.R;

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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.module_dialog.entity.UserReceive;

import app.base.common.binding.adapter.GroupNavigator;

public class ItemOpenPacketListBindingImpl extends ItemOpenPacketListBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * The constructor's invalidateAll overwrites the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView luckiestView;

    static {
        viewIdToIndex.put(R.id.civ_user_head, 6);
        viewIdToIndex.put(R.id.ll_national, 7);
        viewIdToIndex.put(R.id.ll_diamonds_info, 8);
        viewIdToIndex.put(R.id.tv_get_diamonds, 9);
    }

    public ItemOpenPacketListBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIdToIndex));
    }

    private ItemOpenPacketListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[1], (VipDrawable) bindings[4]);
        // nationalFlagView is already assigned by the superclass call, so its tag can be cleared
        // before rootLayout is set.
        this.nationalFlagView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.luckiestView = (TextView) bindings[5];
        this.luckiestView.setTag(null);
        this.countryNameView.setTag(null);
        this.usernameView.setTag(null);
        this.levelView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setUserReceive(@Nullable UserReceive userReceive) {
        this.userReceive = userReceive;

        synchronized (this) {
            dirtyFlags |= 0b1L;
        }
        // 4 is the variable id for userReceive here, and setVariable must switch on the same
        // number.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserReceive userReceive = this.userReceive;
        boolean isLuckiest = false;
        // Holds a View visibility constant, where 0 is VISIBLE and 8 is GONE.
        int nationalFlagVisible = 0;
        String countryName = null;
        String username = null;
        int userLev = 0;
        int userSex = 0;
        String nationalFlagUrl = null;

        if((dirtyFlags & 0b11L) != 0) {
            if(userReceive != null) {
                countryName = userReceive.getCountryName();

                // isLuckiest() returns a number, and only the value 1 counts as luckiest; 0, 2 or
                // any other value hides the label.
                isLuckiest = userReceive.isLuckiest() == 1;
                username = userReceive.getUsername();
                userLev = userReceive.getUserLev();

                nationalFlagUrl = userReceive.getNationalFlagUrl();
                userSex = userReceive.getSex();
            }
            if((dirtyFlags & 0b11L) != 0) {
                if (isLuckiest) {
                    dirtyFlags |= 0b1000L;
                } else {
                    dirtyFlags |= 0b100L;
                }
            }
            // For example, isLuckiest() == 1 gives 0 (VISIBLE) and the label shows; any other
            // value gives 0b1000, which is 8 (GONE). The value is applied to luckiestView below,
            // not to the flag image.
            nationalFlagVisible = isLuckiest ? 0b0 : 0b1000;
        }

        if((dirtyFlags & 0b11L) != 0) {
            // With a null UserReceive the views get a null URL, null texts, and level 0 with sex
            // 0.
            GroupNavigator.loadImage(nationalFlagView, nationalFlagUrl);
            luckiestView.setVisibility(nationalFlagVisible);

            TextViewBindingAdapter.setText(countryNameView, countryName);
            TextViewBindingAdapter.setText(usernameView, username);

            // Sex and level are passed together to the static VipDrawable.bindLevel.
            VipDrawable.bindLevel(levelView, userSex, userLev);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending 0b1, and 0b10 alone still passes the 0b11 mask in
            // executeBindings.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        switch (variableId) {
            case 4: {
                setUserReceive((UserReceive) variable);
            }
            break;
            default:
                // Any id other than 4 is rejected and the binding is left unchanged.
                success = false;
                break;
        }
        return success;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingFlag) {
        return false;
    }

}
