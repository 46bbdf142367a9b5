package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMomentDetailCommentTitleBindingImpl extends ItemMomentDetailCommentTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, 
            new String[] {"activity_send_moment"},
            new int[] {15},
            new int[] {R.layout.activity_send_moment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.comment_btn, 2);
        sViewsWithIds.put(R.id.delete_btn, 3);
        sViewsWithIds.put(R.id.dis_likes_btn, 4);
        sViewsWithIds.put(R.id.empty_comment_view, 5);
        sViewsWithIds.put(R.id.fail_reason, 6);
        sViewsWithIds.put(R.id.fail_reason_view, 7);
        sViewsWithIds.put(R.id.img_content, 8);
        sViewsWithIds.put(R.id.label_group_container, 9);
        sViewsWithIds.put(R.id.label_group_member_count, 10);
        sViewsWithIds.put(R.id.label_group_moment_count, 11);
        sViewsWithIds.put(R.id.label_group_name, 12);
        sViewsWithIds.put(R.id.label_hottest, 13);
        sViewsWithIds.put(R.id.label_newest, 14);
        sViewsWithIds.put(R.id.light, 16);
        sViewsWithIds.put(R.id.likes_btn, 17);
        sViewsWithIds.put(R.id.ll_reply_container, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.reply_btn, 20);
        sViewsWithIds.put(R.id.rv_moment_detail_content_container, 21);
        sViewsWithIds.put(R.id.text_content, 22);
        sViewsWithIds.put(R.id.text_dis_likes_count, 23);
        sViewsWithIds.put(R.id.text_message_count, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.tv_comment1, 26);
        sViewsWithIds.put(R.id.tv_comment2, 27);
        sViewsWithIds.put(R.id.tv_view_all_comments, 28);
        sViewsWithIds.put(R.id.user_state_live, 29);
        sViewsWithIds.put(R.id.user_state_party, 30);
        sViewsWithIds.put(R.id.user_state_pk, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMomentDetailCommentTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemMomentDetailCommentTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.jalmezo.moment.databinding.ActivitySendMomentBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.jalmezo.commonmodule.limitedgift.view.CountDownTimeTextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            );
        setContainedBinding(this.layoutMoment);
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
        layoutMoment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMoment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMoment.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(layoutMoment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
