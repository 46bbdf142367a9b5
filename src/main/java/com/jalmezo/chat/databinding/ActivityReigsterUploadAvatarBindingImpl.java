/*
 * Binds the avatar-upload layout's views to six variables and keeps an included binding,
 * rightCommonIconView, in step with it. Each setter stores its value, sets its own bit in
 * mDirtyFlags while holding the lock on this, and requests a rebind. executeBindings later copies
 * and clears the bits in one locked step, then updates only the views whose bits are set. Bit 0x80
 * means everything is dirty and is part of every mask tested there. The included binding shares
 * this binding's lifecycle owner, invalidation and pending check, and its changes reach this class
 * through onFieldChange as local field 0.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ActivityReigsterUploadAvatarBindingImpl extends ActivityReigsterUploadAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots are reserved for the views found in the layout; the root in slot 0 holds
        // one included layout, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[]{"register_common_right_female_icon"}
                , new int[]{6}
                , new int[]{2131559713});
        // Views without bound values are found by ID and placed in slots 7 to 16; the casts in the
        // private constructor depend on these slot numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalmezo.nim.R.id.status_bar, 7);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.title_view, 8);
        sViewsWithIds.put(com.jalmezo.nim.R.id.iv_back, 9);
        sViewsWithIds.put(2131363107, 10);
        sViewsWithIds.put(2131363610, 11);
        sViewsWithIds.put(2131367083, 12);
        sViewsWithIds.put(2131363456, 13);
        sViewsWithIds.put(2131363457, 14);
        sViewsWithIds.put(2131366072, 15);
        sViewsWithIds.put(2131367040, 16);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jalmezo.commonmodule.widget.roundview.CircleImageView mboundView2;

    public ActivityReigsterUploadAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 17-slot array from the two static
        // tables before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityReigsterUploadAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the included binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[5]
                , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (RegisterCommonRightFemaleIconBinding) bindings[6]
                , (android.view.View) bindings[7]
                , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[15]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        // Tags on the bound views and the root are reset to null once mapping is done; setRootTag
        // then stores this binding on the root.
        this.imgRightRegisterGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the included binding lets its property changes arrive through onFieldChange.
        setContainedBinding(this.rightCommonIconView);
        this.tvAvatarHint.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask tested in executeBindings, so each bound view is
            // refreshed; assigning instead of OR-ing drops the single-variable bits, which this
            // bit already covers.
            mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated too; its views refresh when executeBindingsOn runs
        // at the end of executeBindings.
        rightCommonIconView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the included binding's flags are
        // non-zero.
        if (rightCommonIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps variable IDs to setters: 56 showRightIcon, 52 sex, 13 confirmEnabled, 19
        // diamoldNum, 15 coverUrl and 8 click, and returns false for any other ID. A wrongly typed
        // value throws ClassCastException, and a null passed for either boolean throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (56 == variableId) {
            setShowRightIcon((boolean) variable);
        } else if (52 == variableId) {
            setSex((java.lang.Integer) variable);
        } else if (13 == variableId) {
            setConfirmEnabled((boolean) variable);
        } else if (19 == variableId) {
            setDiamoldNum((java.lang.Integer) variable);
        } else if (15 == variableId) {
            setCoverUrl((java.lang.String) variable);
        } else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowRightIcon(boolean ShowRightIcon) {
        // Every setter takes the same three steps: store the field, set its dirty bit (0x2 here),
        // then notify observers and schedule a rebind. The field is written before the bit,
        // because executeBindings reads the field once it sees the bit.
        this.mShowRightIcon = ShowRightIcon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setSex(@Nullable java.lang.Integer Sex) {
        // Bit 0x4; a null sex is later read as 0.
        this.mSex = Sex;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setConfirmEnabled(boolean ConfirmEnabled) {
        // Bit 0x8 drives both the alpha and the enabled state of tvConfirm.
        this.mConfirmEnabled = ConfirmEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDiamoldNum(@Nullable java.lang.Integer DiamoldNum) {
        // Bit 0x10; the value is only passed on to the included binding.
        this.mDiamoldNum = DiamoldNum;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCoverUrl(@Nullable java.lang.String CoverUrl) {
        // Bit 0x20 drives both the image and the visibility of mboundView2.
        this.mCoverUrl = CoverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Bit 0x40; the listener goes to tvUpload.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included binding observe lifecycle-aware data on the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.rightCommonIconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; any other local
        // field ID returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRightCommonIconView((RegisterCommonRightFemaleIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightCommonIconView(RegisterCommonRightFemaleIconBinding RightCommonIconView, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to ask for a rebind; any other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means that a setter running during
            // the rest of this pass sets new bits and causes another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every view updated in this pass sees the
        // same values.
        boolean showRightIcon = this.mShowRightIcon;
        java.lang.Integer sex = this.mSex;
        boolean confirmEnabled = this.mConfirmEnabled;
        java.lang.Integer diamoldNum = this.mDiamoldNum;
        java.lang.String coverUrl = this.mCoverUrl;
        android.view.View.OnClickListener click = this.mClick;
        java.lang.String tvAvatarHintAndroidStringRegisterMyAvatarTvAvatarHintAndroidStringRegisterMyPoster = null;
        float confirmEnabledTvConfirmAndroidAlphaConfirmEnab100f07f = 0f;
        int sex1 = 0;
        boolean sexEquals0 = false;
        int coverUrlViewVISIBLEViewGONE = 0;
        int showRightIconCircleIconViewVISIBLEViewGONE = 0;
        int showRightIconRightCommonIconViewRootVISIBLERightCommonIconViewRootGONE = 0;
        boolean sexEquals1 = false;
        boolean showRightIconCircleIconView = false;
        boolean showRightIconRightCommonIconViewRoot = false;
        boolean coverUrlEmpty = false;

        // Mask 0x86 covers sex, showRightIcon and the all-dirty bit, because both visibility
        // results below depend on sex and showRightIcon.
        if ((dirtyFlags & 0x86L) != 0) {

                // read sex, null counts as 0
                sex1 = safeUnbox(sex);
                // read sex == 1
                sexEquals1 = (sex1) == (1);
                // read sex == 0
                sexEquals0 = (sex1) == (0);

                if ((dirtyFlags & 0x86L) != 0) {
                    if (sexEquals1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x84L) != 0) {
                    if (sexEquals1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x86L) != 0) {
                    if (sexEquals0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

            // Example: a null sex unboxes to 0, so the hint becomes register_my_poster; only a sex
            // of 1 gives register_my_avatar.
            if ((dirtyFlags & 0x84L) != 0) {
                if (sexEquals1) {
                    // read sex == 1 ? @string/register_my_avatar : @string/register_my_poster
                    tvAvatarHintAndroidStringRegisterMyAvatarTvAvatarHintAndroidStringRegisterMyPoster = tvAvatarHint.getResources().getString(com.jalmezo.nim.R.string.register_my_avatar);
                }
                else {
                    // read sex == 1 ? @string/register_my_avatar : @string/register_my_poster
                    tvAvatarHintAndroidStringRegisterMyAvatarTvAvatarHintAndroidStringRegisterMyPoster = tvAvatarHint.getResources().getString(com.jalmezo.nim.R.string.register_my_poster);
                }
            }
        }
        // Example: when confirmEnabled is false the alpha is 0.7f, so the disabled button looks
        // faded; when it is true the alpha is 1.0f.
        if ((dirtyFlags & 0x88L) != 0) {

                // read confirmEnabled ? 1.0f : 0.7f
                confirmEnabledTvConfirmAndroidAlphaConfirmEnab100f07f = ((confirmEnabled) ? (1.0f) : (0.7f));
        if ((dirtyFlags & 0x88L) != 0) {
            if (confirmEnabled) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the avatar image
        // with View.GONE.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read TextUtils.isEmpty(coverUrl)
                coverUrlEmpty = android.text.TextUtils.isEmpty(coverUrl);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (coverUrlEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read TextUtils.isEmpty(coverUrl) ? View.GONE : View.VISIBLE
                coverUrlViewVISIBLEViewGONE = ((coverUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: sex 1 with showRightIcon true makes imgRightRegisterGift VISIBLE and the
        // included root GONE, and sex 0 reverses the two. Any other sex, or showRightIcon false,
        // hides both.
        if ((dirtyFlags & 0x86L) != 0) {
            // read sex == 1 ? showRightIcon : false
            showRightIconCircleIconView = ((sexEquals1) ? (showRightIcon) : (false));
            // read sex == 0 ? showRightIcon : false
            showRightIconRightCommonIconViewRoot = ((sexEquals0) ? (showRightIcon) : (false));
            if ((dirtyFlags & 0x86L) != 0) {
                if (showRightIconCircleIconView) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (showRightIconRightCommonIconViewRoot) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read sex == 1 ? showRightIcon : false ? View.VISIBLE : View.GONE
                showRightIconCircleIconViewVISIBLEViewGONE = ((showRightIconCircleIconView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read sex == 0 ? showRightIcon : false ? View.VISIBLE : View.GONE
                showRightIconRightCommonIconViewRootVISIBLERightCommonIconViewRootGONE = ((showRightIconRightCommonIconViewRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x86L) != 0) {

            this.imgRightRegisterGift.setVisibility(showRightIconCircleIconViewVISIBLEViewGONE);
            // The included layout is shown or hidden through its root view.
            this.rightCommonIconView.getRoot().setVisibility(showRightIconRightCommonIconViewRootVISIBLERightCommonIconViewRootGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // loadImage still receives the URL when it is empty; in that case the next line hides
            // the view.
            com.jalmezo.commonmodule.widget.DataBindAdapter.loadImage(this.mboundView2, coverUrl);
            this.mboundView2.setVisibility(coverUrlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // diamoldNum is passed on unchanged; the included binding applies it when
            // executeBindingsOn runs below.
            this.rightCommonIconView.setDiamoldNum(diamoldNum);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatarHint, tvAvatarHintAndroidStringRegisterMyAvatarTvAvatarHintAndroidStringRegisterMyPoster);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // View.setAlpha exists only from API 11, so older builds get only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.tvConfirm.setAlpha(confirmEnabledTvConfirmAndroidAlphaConfirmEnab100f07f);
            }
            this.tvConfirm.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null click replaces any earlier listener with null.
            this.tvUpload.setOnClickListener(click);
        }
        // Runs after this binding's own views, so the included binding picks up the diamoldNum
        // just given to it.
        executeBindingsOn(rightCommonIconView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
