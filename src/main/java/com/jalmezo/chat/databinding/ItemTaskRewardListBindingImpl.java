package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTaskRewardListBindingImpl extends ItemTaskRewardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_left_reward, 1);
        sViewsWithIds.put(R.id.fl_right_reward, 2);
        sViewsWithIds.put(R.id.head_frame_reward, 3);
        sViewsWithIds.put(R.id.iv_gift_pic, 4);
        sViewsWithIds.put(R.id.iv_point_bg_can_receive, 5);
        sViewsWithIds.put(R.id.iv_point_bg_not_receive, 6);
        sViewsWithIds.put(R.id.iv_receive_status, 7);
        sViewsWithIds.put(R.id.iv_receive_status_lock, 8);
        sViewsWithIds.put(R.id.left_ll_reward_content, 9);
        sViewsWithIds.put(R.id.right_ll_reward_content, 10);
        sViewsWithIds.put(R.id.svga_left_click_guide, 11);
        sViewsWithIds.put(R.id.svga_left_gift_tag, 12);
        sViewsWithIds.put(R.id.svga_left_small_gift_tag, 13);
        sViewsWithIds.put(R.id.svga_right_click_guide, 14);
        sViewsWithIds.put(R.id.svga_right_gift_tag, 15);
        sViewsWithIds.put(R.id.svga_right_small_gift_tag, 16);
        sViewsWithIds.put(R.id.tv_do_task_now, 17);
        sViewsWithIds.put(R.id.tv_gift_name, 18);
        sViewsWithIds.put(R.id.tv_gift_num, 19);
        sViewsWithIds.put(R.id.tv_gift_tag, 20);
        sViewsWithIds.put(R.id.tv_reward_point, 21);
        sViewsWithIds.put(R.id.tv_right_gift_tag, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskRewardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTaskRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (com.jalmezo.chat.module_chat_group.page.weight.MyGroupSVGAImageView) bindings[14]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.jalmezo.videochat.SpecialGiftView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.jalmezo.videochat.SpecialGiftView) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
