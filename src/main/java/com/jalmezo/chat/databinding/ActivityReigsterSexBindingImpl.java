/*
 * Concrete binding for the gender-selection layout. The constructor maps the inflated tree into a
 * 13-slot array, keeps the views, clears their binding tags and schedules a full first bind.
 * setConfirmEnable and setSexType set a dirty bit, notify listeners and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Every access to mDirtyFlags inside the methods holds the object lock, so bits set by
 * setters on other threads are not lost.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class ActivityReigsterSexBindingImpl extends ActivityReigsterSexBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 6–12 of the bindings array. Slots 0–5 hold the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 6);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.title_view, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_gender_hint, 9);
        sViewsWithIds.put(R.id.ry_gender_select, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_modify_hint, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ActivityReigsterSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must exceed the highest index used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReigsterSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order. For example, slot 3 is the
        // female frame and slot 1 is the male frame.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags used during inflation once each bound view has been captured.
        this.flFemaleSelect.setTag(null);
        this.flMaleSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvConfirm.setTag(null);
        // Links the root to this binding, so the binding can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x20 alone passes both the 0x22 and
                // 0x24 masks in executeBindings.
                mDirtyFlags = 0x20L;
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
        // The ids match those sent to notifyPropertyChanged: 12 for confirm and 53 for sex type. A
        // null boolean throws NullPointerException on unboxing, and a wrong type throws
        // ClassCastException. Unknown ids return false.
        if (56 == variableId) {
            setShowRightIcon((boolean) variable);
        }
        else if (12 == variableId) {
            setConfirmEnable((boolean) variable);
        }
        else if (53 == variableId) {
            setSexType((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBirthDay((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setDiamoldNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowRightIcon(boolean ShowRightIcon) {
        // Stores the value only. No dirty bit or rebind follows, so the screen does not change.
        // setBirthDay and setDiamoldNum behave the same way.
        this.mShowRightIcon = ShowRightIcon;
    }
    @Override
    public void setConfirmEnable(boolean ConfirmEnable) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // pass reads the new value.
        this.mConfirmEnable = ConfirmEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSexType(@Nullable java.lang.Integer SexType) {
        this.mSexType = SexType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setBirthDay(@Nullable java.lang.String BirthDay) {
        this.mBirthDay = BirthDay;
    }
    @Override
    public void setDiamoldNum(@Nullable java.lang.Integer DiamoldNum) {
        this.mDiamoldNum = DiamoldNum;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which is consistent with the zero local field count passed to the
        // superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A setter that runs during the pass sets
        // its bit on the cleared field and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float confirmAlpha = 0.0f;
        boolean confirmEnable = false;
        boolean sexTypeIsFemale = false;
        boolean sexTypeIsMale = false;
        android.graphics.drawable.Drawable femaleIcon = null;
        android.graphics.drawable.Drawable femaleBackground = null;
        android.graphics.drawable.Drawable maleIcon = null;
        android.graphics.drawable.Drawable maleBackground = null;
        java.lang.Integer sexType = mSexType;
        int sexTypeValue = 0;

        // Mask 0x22 is the confirm bit or the full bind. Example: after setConfirmEnable(false)
        // only 0x2 is set, so alpha becomes 0.7 and the sex-type block is skipped.
        if ((dirtyFlags & 0x22L) != 0) {
                    confirmEnable = mConfirmEnable;
                if((dirtyFlags & 0x22L) != 0) {
                    if(confirmEnable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            // a disabled confirm button is drawn semi-transparent
            confirmAlpha = ((confirmEnable) ? (1f) : (0.7f));
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // safeUnbox maps null to 0. Example: 1 gives the male selected icon and background
                // with the female normal ones, and 2 leaves both unselected.
                sexTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(sexType);
            // sex type 0 is female, 1 is male
            sexTypeIsFemale = ((sexTypeValue)==(0));
            sexTypeIsMale = ((sexTypeValue)==(1));
            if((dirtyFlags & 0x24L) != 0) {
                if(sexTypeIsFemale) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(sexTypeIsMale) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Each drawable is resolved with the context of the view that will show it.
            femaleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), sexTypeIsFemale ? R.drawable.gender_female_select : R.drawable.gender_female_normal);
            femaleBackground = sexTypeIsFemale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flFemaleSelect.getContext(), R.drawable.bg_register_sex_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flFemaleSelect.getContext(), R.drawable.bg_register_sex_item_unselected);
            maleIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), sexTypeIsMale ? R.drawable.gender_male_select : R.drawable.gender_male_normal);
            maleBackground = sexTypeIsMale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flMaleSelect.getContext(), R.drawable.bg_register_sex_item_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.flMaleSelect.getContext(), R.drawable.bg_register_sex_item_unselected);
        }

        // Uses the same mask as the computing block, because otherwise these drawables are still
        // null.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flFemaleSelect, femaleBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flMaleSelect, maleBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, maleIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, femaleIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // View.setAlpha exists only from API 11.
            if(getBuildSdkInt() >= 11) {

                this.tvConfirm.setAlpha(confirmAlpha);
            }
            this.tvConfirm.setEnabled(confirmEnable);
        }
    }
    // dirty flag: 0x2 confirmEnable, 0x4 sexType, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
