package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;
import com.jalmezo.chat.BR;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentLiveBottomBindingImpl extends FragmentLiveBottomBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.call, 1);
        sViewsWithIds.put(R.id.call_svga, 2);
        sViewsWithIds.put(R.id.cl_knapsack_gift, 3);
        sViewsWithIds.put(R.id.cl_one_click_gift, 4);
        sViewsWithIds.put(R.id.fl_pk, 5);
        sViewsWithIds.put(R.id.gift_play, 6);
        sViewsWithIds.put(R.id.img_one_click_gift, 7);
        sViewsWithIds.put(R.id.is_initialized, 8);
        sViewsWithIds.put(R.id.iv_call_diamond, 9);
        sViewsWithIds.put(R.id.iv_line, 10);
        sViewsWithIds.put(R.id.iv_pkv3, 11);
        sViewsWithIds.put(R.id.iv_pk, 12);
        sViewsWithIds.put(R.id.ll_call_content, 13);
        sViewsWithIds.put(R.id.pag_pk, 14);
        sViewsWithIds.put(R.id.rl_line, 15);
        sViewsWithIds.put(R.id.tv_call_min, 16);
        sViewsWithIds.put(R.id.tv_call_price, 17);
        sViewsWithIds.put(R.id.tv_line_unread, 18);
        sViewsWithIds.put(R.id.tv_one_click_gift, 19);
        sViewsWithIds.put(R.id.tv_one_click_gift_free, 20);
        sViewsWithIds.put(R.id.vc_edt, 21);
        sViewsWithIds.put(R.id.vc_gift, 22);
        sViewsWithIds.put(R.id.vc_setting, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentLiveBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiveBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.jalmezo.commonmodule.widget.LinearGradientTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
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
        if (BR.clickBack == variableId) {
            setClickBack((callback.EventRegister) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickBack(@Nullable callback.EventRegister ClickBack) {
        this.mClickBack = ClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickBack);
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
        if ((dirtyFlags & 0x2L) != 0) {
            this.vcEdt.setOnClickListener(mCallback1);
            this.vcGift.setOnClickListener(mCallback2);
            this.vcSetting.setOnClickListener(mCallback3);
            this.rlLine.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        callback.EventRegister clickBack = mClickBack;
        if (clickBack == null) {
            return;
        }
        switch(sourceId) {
            case 1: clickBack.showSendMsgDialog(); break;
            case 2: clickBack.onSendGift(null); break;
            case 3: clickBack.showSettingDialog(); break;
            case 4: clickBack.onLineClicked(); break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
