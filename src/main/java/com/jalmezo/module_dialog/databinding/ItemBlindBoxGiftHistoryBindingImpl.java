/*
 * Binds a BlindBoxGiftHistoryInfo to a history row. The setter stores the value, sets a dirty bit
 * and requests a rebind. executeBindings then takes the bits and clears them under the lock before
 * pushing the name, avatar and country flag to the views. Bit 0b1 means the variable changed and
 * bit 0b10 means invalidateAll ran, and either one refreshes every bound view. Views looked up
 * only by id, in slots 4 to 7, get no values here.
 */
package com.jalmezo.module_dialog.databinding;

import com.jalmezo.module_dialog.BR;
import com.jalmezo.module_dialog.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxGiftHistoryInfo;

import app.base.common.binding.adapter.GroupNavigator;
import app.base.common.util.ImageUrlUtils;

public class ItemBlindBoxGiftHistoryBindingImpl extends ItemBlindBoxGiftHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView countryFlagView;

    static {
        viewIdToIndex.put(R.id.ll_user_name_info, 4);
        viewIdToIndex.put(R.id.vd_level, 5);
        viewIdToIndex.put(R.id.tv_reward_integrals, 6);
        viewIdToIndex.put(R.id.tv_collective_completed_time, 7);
    }

    public ItemBlindBoxGiftHistoryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIdToIndex));
    }

    private ItemBlindBoxGiftHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must agree with viewIdToIndex and the layout's tags. For example, slot 7 is
        // the id tv_collective_completed_time and becomes completedTimeView.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[2], (CircleImageView) bindings[1], (VipDrawable) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags after mapping leaves only the root tag, which setRootTag uses
        // to link the root view to this binding.
        this.rootLayout.setTag(null);
        this.countryFlagView = (ImageView) bindings[3];
        this.countryFlagView.setTag(null);
        this.userNameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);

        // Schedules a first pass, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void setGiftHistoryInfo(@Nullable BlindBoxGiftHistoryInfo giftHistoryInfo) {
        this.giftHistoryInfo = giftHistoryInfo;
        // The lock guards dirtyFlags against executeBindings, which reads and clears it on the
        // same monitor.
        synchronized (this) {
            dirtyFlags |= 0b1L;
        }

        // BR.giftHistoryInfo must stay the same id that setVariable switches on.
        notifyPropertyChanged(BR.giftHistoryInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one step means a setter call during this pass
            // leaves a new bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BlindBoxGiftHistoryInfo giftHistoryInfo = this.giftHistoryInfo;
        String nickName = null;
        String userPic = null;
        String resizedUrl = null;
        String resizeOptions = null;
        String countryFlagUrl = null;

        // 0b11 covers both the setter bit and the invalidateAll bit.
        if ((dirtyFlags & 0b11L) != 0L) {
            // With a null info all three strings stay null, and the resize call below receives a
            // null picture.
            if(giftHistoryInfo != null) {
                nickName = giftHistoryInfo.getNickName();
                userPic = giftHistoryInfo.getUserPic();
                countryFlagUrl = giftHistoryInfo.getCountryFlagUrl();
            }

            // The query asks for the picture scaled to fit within 300 by 300 at quality 100.
            resizeOptions = "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100";
            resizedUrl = ImageUrlUtils.getResizedUrl(userPic, resizeOptions);
        }

        // This uses the same mask as above, so views are written exactly when their values were
        // computed.
        if ((dirtyFlags & 0b11L) != 0L) {
            GroupNavigator.loadImage(countryFlagView, countryFlagUrl);
            TextViewBindingAdapter.setText(userNameView, nickName);
            avatarView.setImage(resizedUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from the setter or from invalidateAll, means a pass is still
            // owed.
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so a pending 0b1 is dropped; 0b10 alone
            // still passes the 0b11 mask.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        switch(variableId) {
            case BR.giftHistoryInfo: {
                setGiftHistoryInfo((BlindBoxGiftHistoryInfo) variable);
            } break;
            // Unknown ids return false and leave the binding unchanged.
            default:
                success = false;
                break;
        }

        return success;
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingFlag) {
        // The local field count is 0, so no observed fields exist and field changes never cause a
        // rebind.
        return false;
    }

}
