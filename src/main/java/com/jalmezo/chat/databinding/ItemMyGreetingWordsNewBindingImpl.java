/*
 * Binds six values onto the views of one list item: an image path, an audit status, three
 * visibility flags and a message text. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, computes only the view values whose bit or the full-invalidate bit 0x40 is set, and
 * applies them. The audit status alone drives four views: the result layout's background and
 * visibility, the state icon and the status text. The constructor fills a 16-slot view array and
 * ends with a full invalidation, so the first pass sets every bound view.
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

/**
 * Only the six values handled in setVariable are bound; the other views in the layout are
 * reachable only through the superclass fields.
 */
public class ItemMyGreetingWordsNewBindingImpl extends ItemMyGreetingWordsNewBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id and mapped to slots 10–15,
     * after the bound views in slots 0–9; mapBindings uses this table to fill those slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rootView, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(2131363828, 12);
        sViewsWithIds.put(2131363559, 13);
        sViewsWithIds.put(2131363751, 14);
        sViewsWithIds.put(R.id.bottomLine, 15);
    }

    /**
     * Bits: 0x1 image path, 0x2 audit status, 0x4 refresh flag, 0x8 select flag, 0x10 edit flag,
     * 0x20 message, 0x40 full invalidation. The start value -1 marks every bit dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Bound views with no id, so the superclass exposes no field for them and they are kept here.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView8;

    public ItemMyGreetingWordsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: indices 0–9 for the tagged views and 10–15 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ItemMyGreetingWordsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are out of order because each must line up with the superclass
        // parameter at the same position; moving one cast hands the wrong view to a field. 0 local
        // fields means no observable objects are watched.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[3]
                );
        // Clears the tag that mapBindings read from each bound view; setRootTag then marks the
        // root with this binding.
        this.ivAiFlag.setTag(null);
        this.ivEdit.setTag(null);
        this.ivMassMessagePic.setTag(null);
        this.layoutRefresh.setTag(null);
        this.lytResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAuditStatus.setTag(null);
        this.vSelectMessage.setTag(null);
        setRootTag(root);
        // Forces a first pass that sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since 0x40 is part of every mask tested
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 start value, counts as pending; there are no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. The casts for ids 2, 36, 28 and 31 unbox, so a null
        // value for them throws NullPointerException.
        if (22 == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAuditStatus((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setIsShowRefresh((boolean) variable);
        }
        else if (28 == variableId) {
            setIsSelect((boolean) variable);
        }
        else if (31 == variableId) {
            setIsShowEdit((boolean) variable);
        }
        else if (59 == variableId) {
            setTxMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        // Each setter stores the value before marking its bit, so the next executeBindings reads
        // the new value; several setter calls before that pass are merged into one pass.
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAuditStatus(int AuditStatus) {
        this.mAuditStatus = AuditStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsShowRefresh(boolean IsShowRefresh) {
        this.mIsShowRefresh = IsShowRefresh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsShowEdit(boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTxMessage(@Nullable java.lang.String TxMessage) {
        this.mTxMessage = TxMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can
        // trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released, so a setter racing this read may be seen
        // here and again in the next pass.
        java.lang.String imagePath = mImagePath;
        int auditStatus = mAuditStatus;
        boolean isShowRefresh = mIsShowRefresh;
        boolean isSelect = mIsSelect;
        boolean isShowEdit = mIsShowEdit;
        java.lang.String txMessage = mTxMessage;

        // These defaults are only placeholders; each value is applied only under the same mask
        // that computes it.
        boolean auditStatusIsAuditing = false;
        int auditStatusInt2ViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String auditStatusInt2TvAuditStatusGetResourcesGetStringRInStringInReviewRLabelFocusFail = null;
        android.graphics.drawable.Drawable lytResultAndroidxAppcompatResourcesGetDrawableLytResultGetContextAuditStatusInt2RBgAlpha30000000CirLr12RBgAlpha90641bdfD07af5CirLr12 = null;
        int isShowRefreshViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable mboundView8AndroidxAppcompatResourcesGetDrawableMboundView8GetContextAuditStatusInt2URcDrableUploadPosterIcState = null;
        int isSelectViewGONEViewVISIBLE = 0;
        int isShowEditViewGONEViewVISIBLE = 0;

        // 0x42 means the audit status changed or everything was invalidated.
        if ((dirtyFlags & 0x42L) != 0) {


                // Only status 1 counts as in review; every other value, including 0 and 2, takes
                // the other branch for icon, text and background.
                if (auditStatus == 1) {
                    auditStatusIsAuditing = true;
                }
            // The bits set here only record which branch was taken; of these, only 0x200000 (not
            // in review) is read again below.
            if((dirtyFlags & 0x42L) != 0) {
                if(auditStatusIsAuditing) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
            }
                if(auditStatusIsAuditing) {
                    mboundView8AndroidxAppcompatResourcesGetDrawableMboundView8GetContextAuditStatusInt2URcDrableUploadPosterIcState = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.upload_poster_ic_state_in_review);
                }
                else {
                    mboundView8AndroidxAppcompatResourcesGetDrawableMboundView8GetContextAuditStatusInt2URcDrableUploadPosterIcState = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.upload_poster_ic_state_failed);
                }
                if(auditStatusIsAuditing) {
                    auditStatusInt2TvAuditStatusGetResourcesGetStringRInStringInReviewRLabelFocusFail = tvAuditStatus.getResources().getString(R.string.in_review);
                }
                else {
                    auditStatusInt2TvAuditStatusGetResourcesGetStringRInStringInReviewRLabelFocusFail = tvAuditStatus.getResources().getString(R.string.label_focus_fail);
                }
                if(auditStatusIsAuditing) {
                    lytResultAndroidxAppcompatResourcesGetDrawableLytResultGetContextAuditStatusInt2RBgAlpha30000000CirLr12RBgAlpha90641bdfD07af5CirLr12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(lytResult.getContext(), R.drawable.bg_alpha30_000000_cir_lr12);
                }
                else {
                    lytResultAndroidxAppcompatResourcesGetDrawableLytResultGetContextAuditStatusInt2RBgAlpha30000000CirLr12RBgAlpha90641bdfD07af5CirLr12 = androidx.appcompat.content.res.AppCompatResources.getDrawable(lytResult.getContext(), R.drawable.bg_alpha90_641bdf_d07af5_cir_lr12);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                // Bits 0x80 and 0x100 only record the branch taken and are not read again.
                if(isShowRefresh) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if(isShowRefresh) {
                    isShowRefreshViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    isShowRefreshViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(isSelect) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if(isSelect) {
                    isSelectViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    isSelectViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(isShowEdit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if(isShowEdit) {
                    isShowEditViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    isShowEditViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        // the result layout is shown while the status is 1 or 2
        boolean auditStatusIsFailed = (dirtyFlags & 0x200000L) != 0 && auditStatus == 2;
        // Example: status 2 is not in review, so 0x200000 is set, auditStatusIsFailed is true and
        // the result layout becomes VISIBLE. Status 0 gives GONE, yet the other branch's icon,
        // text and background are still applied to the hidden views.
        if ((dirtyFlags & 0x42L) != 0) {
                boolean auditStatusShowsResult = auditStatusIsAuditing ? true : auditStatusIsFailed;
            if((dirtyFlags & 0x42L) != 0) {
                if(auditStatusShowsResult) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                if(auditStatusShowsResult) {
                    auditStatusInt2ViewGONEViewVISIBLEViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                else {
                    auditStatusInt2ViewGONEViewVISIBLEViewGONEViewVISIBLE = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // All four audit-driven views are set from one status value in the same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lytResult, lytResultAndroidxAppcompatResourcesGetDrawableLytResultGetContextAuditStatusInt2RBgAlpha30000000CirLr12RBgAlpha90641bdfD07af5CirLr12);
            this.lytResult.setVisibility(auditStatusInt2ViewGONEViewVISIBLEViewGONEViewVISIBLE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidxAppcompatResourcesGetDrawableMboundView8GetContextAuditStatusInt2URcDrableUploadPosterIcState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditStatus, auditStatusInt2TvAuditStatusGetResourcesGetStringRInStringInReviewRLabelFocusFail);
        }
        // 0x60 means the message changed or everything was invalidated; a null message goes to the
        // text adapter as is.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txMessage);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // One visibility value drives both the AI flag and the refresh layout.
            this.ivAiFlag.setVisibility(isShowRefreshViewGONEViewVISIBLE);
            this.layoutRefresh.setVisibility(isShowRefreshViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.vSelectMessage.setVisibility(isSelectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.ivEdit.setVisibility(isShowEditViewGONEViewVISIBLE);
        }
        // 0x41 means the image path changed or everything was invalidated; loading is left to
        // DataBindAdapter.loadImage, which receives a null path unchanged.
        if ((dirtyFlags & 0x41L) != 0) {
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivMassMessagePic, imagePath);
        }
    }
}
