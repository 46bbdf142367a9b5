package com.jalmezo.moment.databinding;

import com.jalmezo.moment.R;
import com.jalmezo.moment.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChildCommentDetailLayoutBindingImpl extends ItemChildCommentDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_child_comment_more, 1);
        sViewsWithIds.put(R.id.iv_child_commenter_head, 2);
        sViewsWithIds.put(R.id.tv_child_comment_content, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemChildCommentDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildCommentDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.childCommentInfo == variableId) {
            setChildCommentInfo((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildCommentInfo(@Nullable java.lang.Object ChildCommentInfo) {
        this.mChildCommentInfo = ChildCommentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.childCommentInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.moment.entity.CommentInfoEntity childCommentInfo = (com.jalmezo.moment.entity.CommentInfoEntity) mChildCommentInfo;
        java.lang.String childCommentInfoUsername = null;
        long childCommentInfoCreateTime = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (childCommentInfo != null) {
                    // read childCommentInfo.username
                    childCommentInfoUsername = childCommentInfo.getUsername();
                    // read childCommentInfo.createTime
                    childCommentInfoCreateTime = childCommentInfo.getCreateTime();
                }
        }
        // The reply's writer and time, as the comment row above it shows its own; the head and
        // the content are set by the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, com.jalmezo.commonmodule.util.StringUtils.substringUserName(childCommentInfoUsername, 16));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, childCommentInfo == null ? null : com.jalmezo.commonmodule.util.TimeHelper.getTimeString(childCommentInfoCreateTime, true));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
