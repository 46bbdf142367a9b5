/*
 * Fills the single-line matching layout from its bound variables: it loads the user's scaled
 * picture into mboundView1 and sends three views' clicks to the bound listener. The constructor
 * unpacks 11 slots, keeps the root card and that avatar as private fields, creates the callbacks
 * and requests a first full pass. setMe and setClick raise dirty bits. executeBindings takes a
 * snapshot of the bits, recomputes the picture when the user changed or on the full pass, and
 * attaches listeners only on the full pass.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentLiveSingleLineMatchingBindingImpl extends FragmentLiveSingleLineMatchingBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id fill slots 4 through 10; slots 0 to 3 hold the root card,
        // mboundView1, ivHeadOther and tvCancel.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(2131364359, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(2131366085, 7);
        sViewsWithIds.put(2131366963, 8);
        sViewsWithIds.put(2131363129, 9);
        sViewsWithIds.put(2131363147, 10);
    }
    // views
    @NonNull
    private final com.jalmezo.commonmodule.widget.roundview.CircleImageView mboundView1;
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentLiveSingleLineMatchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLiveSingleLineMatchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing nested is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.ivHeadOther.setTag(null);
        this.mboundView2 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. Setting the flags to it makes the next pass attach
                // listeners and also reload the picture, because 0x4 lies inside the 0x5 mask.
                mDirtyFlags = 0x4L;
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
        // Id 43 takes a Me and id 8 takes a click listener; any other id returns false and changes
        // nothing.
        if (43 == variableId) {
            setMe((com.jalmezo.commonmodule.entity.Me) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMe(@Nullable com.jalmezo.commonmodule.entity.Me Me) {
        this.mMe = Me;
        // Raises bit 0x1, which the 0x5 mask in executeBindings picks up to reload the picture.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // Bit 0x2 lies outside both masks in executeBindings, so it causes no view work; the
        // callbacks read mClick when a click happens.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock keeps any bit set by another thread
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mMeUserPic = null;
        java.lang.String androidxDatabindingDataBinderUtilstringUtilsgetScaleImageUrlJavaLangStringJavaLangString = null;
        com.jalmezo.commonmodule.entity.Me mMe = this.mMe;

        // Runs when bit 0x1 or 0x4 is set. After setMe the flags are 0x1, and 0x1 & 0x5 is
        // nonzero, so the picture is recomputed; flags of 0x2 alone give 0 and skip it. A null mMe
        // leaves the picture null, which is still passed to getScaleImageUrl with the fixed resize
        // query.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((mMe) != (null)) {
                mMeUserPic = mMe.getUserPic();
            }
            androidxDatabindingDataBinderUtilstringUtilsgetScaleImageUrlJavaLangStringJavaLangString = com.jalmezo.commonmodule.util.StringUtils.getScaleImageUrl(mMeUserPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        // Only the full-pass bit attaches listeners, so setMe or setClick alone never reattach
        // them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivHeadOther.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback5);
            this.tvCancel.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Applies the URL computed above; on a pass without bit 0x1 or 0x4, the image stays as
            // it was.
            this.mboundView1.setImage(androidxDatabindingDataBinderUtilstringUtilsgetScaleImageUrlJavaLangStringJavaLangString);
        }
    }
    // all three click sources forward to the bound click listener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // If mClick is null, all three clicks do nothing. Copying it into a local keeps the check
        // and the call on one reference.
        if (sourceId == 1 || sourceId == 2 || sourceId == 3) {
            android.view.View.OnClickListener mPresenterClick = mClick;
            boolean mPresenterClickJavaLangObjectNull = (mPresenterClick) != (null);
            if (mPresenterClickJavaLangObjectNull) {
                mPresenterClick.onClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): me
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
