/*
 * Fills a history row from a BlindBoxGiftHistoryInfo: the country flag image, the nickname and the
 * avatar. setBlindBoxGiftHistoryInfo stores the object and sets dirty bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings reads the three strings only when either bit is set. Before
 * reaching the avatar view, the picture string goes through StringUtils.getScaleImageUrl with a
 * fixed parameter string. The vip level, reward and completion time views are located and exposed,
 * but executeBindings writes nothing to them.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class ItemBlindBoxGiftHistoryBindingImpl extends ItemBlindBoxGiftHistoryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views matched by id fill slots 4 to 6; the root and the tagged avatar (1), nickname (2)
        // and flag (3) fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vd_level, 4);
        sViewsWithIds.put(R.id.tv_reward_integrals, 5);
        sViewsWithIds.put(R.id.tv_collective_completed_time, 6);
    }

    public ItemBlindBoxGiftHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6: the root plus the six views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemBlindBoxGiftHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[4]
            );
        // Removes the tags mapBindings used to find the tagged views.
        this.countryFlag.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nickName.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        if (BR.blindBoxGiftHistoryInfo == variableId) {
            setBlindBoxGiftHistoryInfo((com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlindBoxGiftHistoryInfo(@Nullable com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo BlindBoxGiftHistoryInfo) {
        this.mBlindBoxGiftHistoryInfo = BlindBoxGiftHistoryInfo;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read the new object; requestRebind then
            // schedules that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.blindBoxGiftHistoryInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the info object is not observed; changes inside it show only after
        // the setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are captured and reset in one locked step so a setter called during binding
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blindBoxGiftHistoryInfoCountryFlagUrl = null;
        java.lang.String blindBoxGiftHistoryInfoNickName = null;
        java.lang.String blindBoxGiftHistoryInfoUserPic = null;
        com.jalmezo.commonmodule.xdialog.blindboxgift.bean.BlindBoxGiftHistoryInfo blindBoxGiftHistoryInfo = mBlindBoxGiftHistoryInfo;
        java.lang.String userPicJavaLangObjectNullBlindBoxGiftHistoryInfoUserPic = null;

        // Mask 0x3 covers the variable bit and the invalidate-all bit. A null info leaves all
        // three strings null, and getScaleImageUrl is still called, with a null picture.
        if ((dirtyFlags & 0x3L) != 0) {

                if (blindBoxGiftHistoryInfo != null) {
                    // read blindBoxGiftHistoryInfo.countryFlagUrl
                    blindBoxGiftHistoryInfoCountryFlagUrl = blindBoxGiftHistoryInfo.getCountryFlagUrl();
                    // read blindBoxGiftHistoryInfo.nickName
                    blindBoxGiftHistoryInfoNickName = blindBoxGiftHistoryInfo.getNickName();
                    // read blindBoxGiftHistoryInfo.userPic
                    blindBoxGiftHistoryInfoUserPic = blindBoxGiftHistoryInfo.getUserPic();
                }

                // read StringUtils.getScaleImageUrl(blindBoxGiftHistoryInfo.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                userPicJavaLangObjectNullBlindBoxGiftHistoryInfoUserPic = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(blindBoxGiftHistoryInfoUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        // All three views depend on the same bits and are written together: the flag through
        // DataBindAdapter.loadImage, the name through TextViewBindingAdapter and the avatar
        // through CircleImageView.setImage.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.countryFlag, blindBoxGiftHistoryInfoCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, blindBoxGiftHistoryInfoNickName);
            this.avatar.setImage(userPicJavaLangObjectNullBlindBoxGiftHistoryInfoUserPic);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
