/*
 * Implementation of the incoming group-call dialog binding. It locates nine views, four by tag and
 * five through the id table, and keeps two click callbacks with source ids 1 and 2. Setting the
 * user info or the click listener stores the value, raises one dirty bit and requests a rebind.
 * executeBindings then writes the user's name and, on a full rebind only, attaches the callbacks
 * to the accept and reject layouts.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.BR;
import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.VipDrawable;

public class DialogGroupCallReceiveBindingImpl extends DialogGroupCallReceiveBinding implements com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener.Listener {

    /**
     * Slots 4 to 8 are found by id and slots 0 to 3 come from view tags, giving the nine slots
     * counted below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.call_vip, 5);
        sViewsWithIds.put(R.id.vc_iv_reject, 6);
        sViewsWithIds.put(R.id.vc_tv_reject_time, 7);
        sViewsWithIds.put(R.id.vc_iv_accept, 8);
    }

    /**
     * Bits: 0x1 for the click listener, 0x2 for the user info and 0x4 for a full rebind.
     */
    public long dirtyFlags = -1L;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback1;
    // OnClickListener
    @Nullable
    public final View.OnClickListener mCallback2;

    public DialogGroupCallReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DialogGroupCallReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (VipDrawable) bindings[5]
                , (CMProfilePhotoRelativeLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[7]
                );
        // Tags are cleared only on the four tag-located views; the id-located ones keep theirs.
        this.nameView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rejectLayout.setTag(null);
        this.acceptLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 1);
        // Source id 2 belongs to the reject layout and id 1 to the accept layout, as wired in
        // executeBindings.
        mCallback2 = new com.jalmezo.chat.module_chat_group.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((UserHomePageEntity) variable);
        }
        else {
            // Unknown ids return false, so callers can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings. Clicks still reach the new listener
            // because the callbacks read the field when fired.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserHomePageEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass refreshes the name but not the
            // listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String userInfoName = null;
        // Copied to a local, so the null check and the getName call use the same object.
        UserHomePageEntity userInfo = mUserInfo;

        // Mask 0x6 covers both a user change and a full rebind. For example, flags of 0x2 give 0x2
        // & 0x6 = 0x2, so the name is read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (userInfo != null) {
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null user, the name stays null and is passed to setText as is.
            TextViewBindingAdapter.setText(this.nameView, userInfoName);
        }
        // Only a full rebind, such as the one after the constructor's invalidateAll, attaches the
        // callbacks.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rejectLayout.setOnClickListener(mCallback2);
            this.acceptLayout.setOnClickListener(mCallback1);
        }
    }

    // Forwards clicks of both layouts to the bound click listener.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2: {
                // Clicks that arrive before setClickListener find null here and are ignored.
                View.OnClickListener clickListener = mClickListener;
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
