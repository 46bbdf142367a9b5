/*
 * Connects the layout's views to the bound user and click listener. Each setter records its value,
 * sets a dirty bit and requests a rebind, and executeBindings later uses those bits to update the
 * name text. On a full invalidation it also attaches the two click callbacks. Bit 1 marks the
 * listener, bit 2 the user, and bit 4 a full invalidation. Clicks on the accept and reject areas
 * come back through _internalCallbackOnClick with ids 1 and 2, and both go to the same current
 * listener.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import com.jalmezo.chat.R;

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

public class DialogCallReceiveBindingImpl extends DialogCallReceiveBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Maps view ids to slots in the bindings array. Slots 1 to 3 are not listed here; those
        // views and the root at slot 0 are the ones whose tags the constructor clears.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_head, 4);
        viewIdMap.put(R.id.call_vip, 5);
        viewIdMap.put(R.id.vc_iv_reject, 6);
        viewIdMap.put(R.id.vc_tv_reject_time, 7);
        viewIdMap.put(R.id.vc_iv_accept, 8);
    }

    /**
     * Pending-update bits, always read and written under synchronized(this). The -1 start value is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    @Nullable
    public final View.OnClickListener rejectClick;

    @Nullable
    public final View.OnClickListener acceptClick;

    public DialogCallReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the highest slot, 8, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private DialogCallReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.nameText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rejectLayout.setTag(null);
        this.acceptLayout.setTag(null);
        setRootTag(root);
        // listeners
        rejectClick = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        acceptClick = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits 1 and 2 are dropped. Bit 4 alone already makes
            // executeBindings redo both the text and the listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two leaves variableSet false, which tells the caller the
        // variable is not part of this layout.
        if (BR.clickListener == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((UserHomePageEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 1 alone matches neither mask in executeBindings, so the rebind it requests
            // changes no view. The new listener still takes effect, because the callbacks read
            // mClickListener when the click happens.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable UserHomePageEntity User) {
        this.mUserHome = User;
        synchronized(this) {
            // Bit 2 falls under mask 6, so the next pass refreshes nameText but does not reattach
            // the listeners.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs during this pass
        // sets its bit after the clear, so a later pass picks up its change instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userName = null;
        // Read once into a local so the null check and getName() act on the same object.
        com.jalmezo.commonmodule.entity.UserHomePageEntity userHome = mUserHome;

        // 6 is bits 2 and 4. Example: after setUser alone the flags are 2; 2 & 6 = 2, so the name
        // is read, and 2 & 4 = 0, so the listeners stay as they are.
        if ((dirtyFlags & 6L) != 0) {
            if (userHome != null) {
                // read user.name
                userName = userHome.getName();
            }
        }
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        // Only a full invalidation attaches the listeners. They are fixed objects that forward to
        // mClickListener, so later setClickListener calls need no reattach.
        if ((dirtyFlags & 4L) != 0) {
            this.rejectLayout.setOnClickListener(rejectClick);
            this.acceptLayout.setOnClickListener(acceptClick);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Same path as case 1: the listener receives the clicked view and must use it to tell
            // reject from accept.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
