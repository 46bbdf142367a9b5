/*
 * Binds a moment list item whose layout contains an included album layout, so most of its work is
 * passed on to that nested binding. mapBindings fills a 56-slot array from both the id table and
 * the include table. The private constructor hands the views to the parent binding and registers
 * the nested binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding's own dirty flags first and then pass the same request
 * to the album binding, which keeps the two in step. No data variable is bound here directly.
 */
package com.jalmezo.moment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

public class ItemMomentListBindingImpl extends ItemMomentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 56 covers slot 0 for the root LinearLayout, slots 1 and 2 for the include
        // container and its nested binding, and the id entries in slots 3 through 55.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // The view in slot 1 (llContent) hosts include_moment_album_item_layout, and the nested
        // binding is stored in slot 2. The three arrays line up by position, one entry per
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"include_moment_album_item_layout"},
            new int[] {2},
            new int[] { com.jalmezo.moment.R.layout.include_moment_album_item_layout});
        // Id entries start at 3 because slots 0 to 2 are already taken by the root, the include
        // container and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.iv_user_head, 4);
        sViewsWithIds.put(R.id.iv_user_state, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.iv_country, 7);
        sViewsWithIds.put(R.id.iv_sex_icon, 8);
        sViewsWithIds.put(R.id.iv_vip_level, 9);
        sViewsWithIds.put(R.id.sVipLevel, 10);
        sViewsWithIds.put(R.id.flFollow, 11);
        sViewsWithIds.put(R.id.llMore, 12);
        sViewsWithIds.put(R.id.llEditBtn, 13);
        sViewsWithIds.put(R.id.tvRetry, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
        sViewsWithIds.put(R.id.tvAlbumTitle, 16);
        sViewsWithIds.put(R.id.tv_content, 17);
        sViewsWithIds.put(R.id.fl_translate, 18);
        sViewsWithIds.put(R.id.tv_translate, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tv_translate_line, 21);
        sViewsWithIds.put(R.id.tv_translate_content, 22);
        sViewsWithIds.put(R.id.tvPublishTime, 23);
        sViewsWithIds.put(R.id.fl_pic_line, 24);
        sViewsWithIds.put(R.id.flNineGrid, 25);
        sViewsWithIds.put(R.id.videoplayer, 26);
        sViewsWithIds.put(R.id.nineLayout, 27);
        sViewsWithIds.put(R.id.cl_gift, 28);
        sViewsWithIds.put(R.id.flReview, 29);
        sViewsWithIds.put(R.id.flHotComment, 30);
        sViewsWithIds.put(R.id.view2, 31);
        sViewsWithIds.put(R.id.llHotCommentTag, 32);
        sViewsWithIds.put(R.id.tvHotCommentNum, 33);
        sViewsWithIds.put(R.id.tvHotCommentContent, 34);
        sViewsWithIds.put(R.id.ivHotCommentPicture, 35);
        sViewsWithIds.put(R.id.llAuditFail, 36);
        sViewsWithIds.put(R.id.tv_icon_failed, 37);
        sViewsWithIds.put(R.id.tv_failed_title, 38);
        sViewsWithIds.put(R.id.tv_audit_fail_reason, 39);
        sViewsWithIds.put(R.id.llReview, 40);
        sViewsWithIds.put(R.id.ivReview, 41);
        sViewsWithIds.put(R.id.tvReviewTitle, 42);
        sViewsWithIds.put(R.id.llTools, 43);
        sViewsWithIds.put(R.id.ll_gift, 44);
        sViewsWithIds.put(R.id.iv_gift_select, 45);
        sViewsWithIds.put(R.id.iv_gift_un_select, 46);
        sViewsWithIds.put(R.id.tv_gift_num, 47);
        sViewsWithIds.put(R.id.llZan, 48);
        sViewsWithIds.put(R.id.ivZan_select, 49);
        sViewsWithIds.put(R.id.ivZan, 50);
        sViewsWithIds.put(R.id.tvZanNum, 51);
        sViewsWithIds.put(R.id.llComment, 52);
        sViewsWithIds.put(R.id.ivComment, 53);
        sViewsWithIds.put(R.id.tvCommentNum, 54);
        sViewsWithIds.put(R.id.view_bottom_line, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMomentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ItemMomentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the included album binding is local field
        // 0, the value onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[18]
            , (com.jalmezo.moment.databinding.IncludeMomentAlbumItemLayoutBinding) bindings[2]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[8]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[9]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (com.jalmezo.moment.view.NinePictureLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[37]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[51]
            , (com.jalmezo.shortvideo.view.MomentItemVideoView) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[55]
            );
        // Links the nested album binding to this one, so it is treated as part of this item rather
        // than as a separate root binding.
        setContainedBinding(this.includeAlbumLayout);
        // Clears the marker tag mapBindings used to find the include container.
        this.llContent.setTag(null);
        // The root LinearLayout has no entry in the id table, so it is reachable only through slot
        // 0 and is kept in this private field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is kept for album changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too; otherwise its views would keep old values after a
        // full refresh of this item.
        includeAlbumLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending in the nested binding even when this binding's flags are 0, for
        // example after only the album layout was invalidated.
        if (includeAlbumLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, since this class binds no variable of its own.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so LiveData bound inside the included album layout follows the
        // same lifecycle as this item.
        includeAlbumLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included album binding; any other id falls through to false, so
            // no rebind is requested.
            case 0 :
                return onChangeIncludeAlbumLayout((com.jalmezo.moment.databinding.IncludeMomentAlbumItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAlbumLayout(com.jalmezo.moment.databinding.IncludeMomentAlbumItemLayoutBinding IncludeAlbumLayout, int fieldId) {
        // Only a change to the nested binding's album property marks this item dirty. Example:
        // flags 0x0 become 0x1, so hasPendingBindings returns true until the next executeBindings.
        if (fieldId == BR.album) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared first; executeBindingsOn then runs whatever is pending in the
            // album layout, which is the only binding work this item has.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAlbumLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAlbumLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
