/*
 * Binds five values to the views of one list item by recording which values changed in a bit mask
 * and updating only the affected views on the next executeBindings pass. Each setter stores its
 * value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * invalidateAll sets a bit that every update mask includes, so the next pass refreshes every view.
 * executeBindings snapshots and clears the mask, derives visibilities, texts and drawables from
 * the current field values, and then writes them to the views. The audit status alone drives a
 * whole status badge: its background, visibility, icon and label.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ItemMyGreetingWordsBindingImpl extends ItemMyGreetingWordsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills 14 slots; this table puts the views found by these ids into slots 8 to
        // 13, and the constructor's casts read those same slot numbers, so both must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.ivVideoTag, 10);
        sViewsWithIds.put(R.id.ivAlbumTag, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.tvSendMassMessage, 13);
    }
    /**
     * Views kept only by this class: mboundView2 receives the message text, mboundView5 the badge
     * background and visibility, mboundView6 the badge icon.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public ItemMyGreetingWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views of the inflated tree into a 14-slot array before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMyGreetingWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the view order of the parent constructor; the local
        // field count is 0, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[3]
            );
        // Clears the tags used while mapping each bound view, then tags the root with this binding
        // and schedules a full first bind.
        this.ivEdit.setTag(null);
        this.ivMassMessagePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAuditStatus.setTag(null);
        this.vSelectMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone suffices because every mask in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded but executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match those passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and changes nothing; a wrong type throws ClassCastException, and null for
        // the int or boolean values throws NullPointerException on unboxing.
        if (22 == variableId) {
            setImagePath((String) variable);
        }
        else if (2 == variableId) {
            setAuditStatus((int) variable);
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

    /**
     * The field is written before its bit is set, so a pass that sees the bit also sees the new
     * value. Bits: 0x1 image, 0x2 audit status, 0x4 selection, 0x8 edit visibility, 0x10 message
     * text.
     */
    @Override
    public void setImagePath(@Nullable String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views change only when executeBindings
        // later runs.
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
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsShowEdit(boolean IsShowEdit) {
        this.mIsShowEdit = IsShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTxMessage(@Nullable String TxMessage) {
        this.mTxMessage = TxMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter called during this pass sets a fresh
        // bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = mImagePath;
        int auditStatus = mAuditStatus;
        boolean isSelect = mIsSelect;
        int isSelectVViewGONEViewVISIBLE = 0;
        boolean isShowEdit = mIsShowEdit;
        int isShowEditVViewGONEViewVISIBLE = 0;
        java.lang.String txMessage = mTxMessage;
        boolean isShowPending = false;
        android.graphics.drawable.Drawable auditStatusPendingDrawableMboundView5AndroidDrawableBgAlpha90641bdfD07af5CirLr12MboundView5AndroidDrawableBgAlpha30000000CirLr12 = null;
        int isShowPendingVViewGONEViewGONE = 0;
        java.lang.String auditStatusPendingTvAuditStatusAndroidStringLabelFocusFailTvAuditStatusAndroidStringInReview = null;
        android.graphics.drawable.Drawable auditStatusPendingMboundView6AndroidDrawableUploadPosterIcStateInReviewMboundView6AndroidDrawableUploadPosterIcStateFailed = null;
        boolean isShowPending1 = false;

        // 0x22 means the audit status changed or a full rebind was asked for. Status 1 picks the
        // alpha30 background, the in_review label and the in-review icon; any other status picks
        // the alpha90 background, label_focus_fail and the failed icon.
        if ((dirtyFlags & 0x22L) != 0) {



                // read auditStatus == 1
                isShowPending = (auditStatus) == (1);
            if((dirtyFlags & 0x22L) != 0) {
                if(isShowPending) {
                        dirtyFlags |= 0x8a080L;
                }
                else {
                        // The non-pending branch sets 0x40000, which makes the later step test the
                        // status against 2.
                        dirtyFlags |= 0x45040L;
                }
            }
        // read isShowPending ? @drawable/bg_alpha30_000000_cir_lr12 : @drawable/bg_alpha90_641bdf_d07af5_cir_lr12
        auditStatusPendingDrawableMboundView5AndroidDrawableBgAlpha90641bdfD07af5CirLr12MboundView5AndroidDrawableBgAlpha30000000CirLr12 = isShowPending ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_alpha30_000000_cir_lr12) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_alpha90_641bdf_d07af5_cir_lr12);
        // read isShowPending ? @string/in_review : @string/label_focus_fail
        auditStatusPendingTvAuditStatusAndroidStringLabelFocusFailTvAuditStatusAndroidStringInReview = isShowPending ? tvAuditStatus.getResources().getString(R.string.in_review) : tvAuditStatus.getResources().getString(R.string.label_focus_fail);
        // read isShowPending ? @drawable/upload_poster_ic_state_in_review : @drawable/upload_poster_ic_state_failed
        auditStatusPendingMboundView6AndroidDrawableUploadPosterIcStateInReviewMboundView6AndroidDrawableUploadPosterIcStateFailed = isShowPending ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.upload_poster_ic_state_in_review) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.upload_poster_ic_state_failed);
        }

        if ((dirtyFlags & 0x24L) != 0) {

                if((dirtyFlags & 0x24L) != 0) {
                    if(isSelect) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read isSelect ? View.VISIBLE : View.GONE
                    isSelectVViewGONEViewVISIBLE = ((isSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if((dirtyFlags & 0x28L) != 0) {
                    if(isShowEdit) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read isShowEdit ? View.VISIBLE : View.GONE
                    isShowEditVViewGONEViewVISIBLE = ((isShowEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only through the 0x40000 bit set above for a status other than 1.
        if ((dirtyFlags & 0x40000L) != 0) {

                    // read auditStatus == 2
                    isShowPending1 = (auditStatus) == (2);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The badge is visible for status 1 or 2. Example: status 2 first gives false, so
                // 0x40000 is set, isShowPending1 becomes true and the badge shows with the failed
                // label and icon; status 0 leaves both tests false and hides it. Drawables and
                // label were chosen earlier from the status == 1 test alone, so this only affects
                // visibility.
                isShowPending = ((dirtyFlags & 0x40000L) != 0) ? (isShowPending1) : (isShowPending);
            if((dirtyFlags & 0x22L) != 0) {
                if(isShowPending) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        if((dirtyFlags & 0x22L) != 0) {
            if(isShowPending) {
                    isShowPendingVViewGONEViewGONE = View.VISIBLE;
            }
            else {
                    isShowPendingVViewGONEViewGONE = View.GONE;
            }
        }
        }
        // Each view is written only when its mask hits: 0x28 edit icon, 0x21 image, 0x30 message
        // text, 0x22 the badge, 0x24 selection marker.
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivEdit.setVisibility(isShowEditVViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.ivMassMessagePic, imagePath);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, txMessage);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, auditStatusPendingDrawableMboundView5AndroidDrawableBgAlpha90641bdfD07af5CirLr12MboundView5AndroidDrawableBgAlpha30000000CirLr12);
            this.mboundView5.setVisibility(isShowPendingVViewGONEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, auditStatusPendingMboundView6AndroidDrawableUploadPosterIcStateInReviewMboundView6AndroidDrawableUploadPosterIcStateFailed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuditStatus, auditStatusPendingTvAuditStatusAndroidStringLabelFocusFailTvAuditStatusAndroidStringInReview);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.vSelectMessage.setVisibility(isSelectVViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
