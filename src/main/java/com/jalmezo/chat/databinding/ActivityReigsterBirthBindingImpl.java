/*
 * Binds the birth-date registration screen's views to its variables, recording each change as a
 * bit in one dirty mask so that a rebind updates only the views that depend on it. Each setter
 * stores its value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the mask, works out whether the right-side gift image and
 * the included icon layout are visible from sex and showRightIcon, passes the diamond count to the
 * included binding, and sets whether the confirm button is enabled. The included icon binding
 * shares this binding's lifecycle owner, invalidation and pending state, and its own bindings run
 * last in each pass.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.nim.R;

/**
 * 注册生日
 */
public class ActivityReigsterBirthBindingImpl extends ActivityReigsterBirthBinding {

    /**
     * Declares one include in root slot 0: the named layout goes into bindings index 4 and is
     * inflated from the resource id given. The count of 14 equals the size of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"register_common_right_female_icon"},
                new int[] {4},
                new int[] {2131559713});
        // Maps view ids to their index in the bindings array. Index 0 is the root, index 4 is the
        // include, and indexes 1 and 2 are the two views whose tags the constructor clears, so
        // none of them is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364616, 3);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.title_view, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(2131366609, 8);
        sViewsWithIds.put(2131366706, 9);
        sViewsWithIds.put(2131363456, 10);
        sViewsWithIds.put(2131363457, 11);
        sViewsWithIds.put(2131366072, 12);
        sViewsWithIds.put(2131367040, 13);
    }
    /**
     * The root ConstraintLayout from index 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReigsterBirthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReigsterBirthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the included binding, which onFieldChange handles as slot
        // 0; the array slots must be cast in the order the base constructor declares its views.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.jalmezo.commonmodule.rtl.RTLImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.jalmezo.chat.databinding.RegisterCommonRightFemaleIconBinding) bindings[4]
            , (android.view.View) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to find these views during mapping.
        this.imgRightRegisterGift.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so changes to it come back through
        // onFieldChange.
        setContainedBinding(this.rightCommonIconView);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass applies every variable to fully built views.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40, a bit that every check in executeBindings includes (0x4a, 0x60
     * and 0x44), so the next pass rewrites all the views. It also invalidates the included
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        rightCommonIconView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rightCommonIconView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setShowRightIcon((boolean) variable);
        }
        else if (12 == variableId) {
            setConfirmEnable((boolean) variable);
        }
        else if (52 == variableId) {
            setSex((java.lang.Integer) variable);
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
        this.mShowRightIcon = ShowRightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setConfirmEnable(boolean ConfirmEnable) {
        this.mConfirmEnable = ConfirmEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSex(@Nullable java.lang.Integer Sex) {
        this.mSex = Sex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setBirthDay(@Nullable java.lang.String BirthDay) {
        this.mBirthDay = BirthDay;
    }
    @Override
    public void setDiamoldNum(@Nullable java.lang.Integer DiamoldNum) {
        this.mDiamoldNum = DiamoldNum;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rightCommonIconView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRightCommonIconView((com.jalmezo.chat.databinding.RegisterCommonRightFemaleIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightCommonIconView(com.jalmezo.chat.databinding.RegisterCommonRightFemaleIconBinding RightCommonIconView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showRightIcon = mShowRightIcon;
        boolean confirmEnable = mConfirmEnable;
        java.lang.Integer sex = mSex;
        java.lang.Integer diamoldNum = mDiamoldNum;
        boolean sexEqualsOne = false;
        boolean sexEqualsZero = false;
        boolean showGiftIcon = false;
        boolean showCommonIcon = false;

        // 0x4a = 0x40 invalidate | 0x8 sex | 0x2 showRightIcon; both icons depend on sex and on
        // showRightIcon, so a change to either one recomputes both.
        if ((dirtyFlags & 0x4aL) != 0) {


                // read sex == 1 and sex == 0, a null sex reads as 0
                int sexValue = androidx.databinding.ViewDataBinding.safeUnbox(sex);
                sexEqualsOne = sexValue == (1);
                sexEqualsZero = sexValue == (0);
            // These branch bits are added only to the local copy; mDirtyFlags stays cleared.
            if(sexEqualsOne) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(sexEqualsZero) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }


                // read sex == 1 ? showRightIcon : false
                showGiftIcon = (sexEqualsOne) ? (showRightIcon) : (false);
                // read sex == 0 ? showRightIcon : false
                showCommonIcon = (sexEqualsZero) ? (showRightIcon) : (false);
            if(showGiftIcon) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if(showCommonIcon) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // A default of 0 equals View.VISIBLE, but these values are only applied under the same
        // 0x4a check that assigns them.
        int rightCommonIconViewShowRightIconInt = 0;
        int imgRightRegisterGiftVisibility = 0;

        // Example: sex 1 with showRightIcon true gives the gift image VISIBLE and the icon layout
        // GONE; sex 0 or null gives the reverse; sex 2, or showRightIcon false, gives both GONE.
        if ((dirtyFlags & 0x4aL) != 0) {



                // read sex == 1 && showRightIcon ? View.VISIBLE : View.GONE
                imgRightRegisterGiftVisibility = (showGiftIcon) ? (View.VISIBLE) : (View.GONE);
                // read sex == 0 && showRightIcon ? View.VISIBLE : View.GONE
                rightCommonIconViewShowRightIconInt = (showCommonIcon) ? (View.VISIBLE) : (View.GONE);
        }

        if ((dirtyFlags & 0x4aL) != 0) {

            this.imgRightRegisterGift.setVisibility(imgRightRegisterGiftVisibility);
            // Sets visibility on the root view of the included layout, not on a view inside this
            // layout.
            this.rightCommonIconView.getRoot().setVisibility(rightCommonIconViewShowRightIconInt);
        }
        // 0x60 = invalidate | diamoldNum.
        if ((dirtyFlags & 0x60L) != 0) {

            this.rightCommonIconView.setDiamoldNum(diamoldNum);
        }
        // 0x44 = invalidate | confirmEnable.
        if ((dirtyFlags & 0x44L) != 0) {

            this.tvConfirm.setEnabled(confirmEnable);
        }
        // Runs the included binding's pending work after its count has been set above, so the new
        // value is shown in this same pass.
        executeBindingsOn(rightCommonIconView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
