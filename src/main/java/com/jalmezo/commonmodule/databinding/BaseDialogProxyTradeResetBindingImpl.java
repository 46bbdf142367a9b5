/*
 * Fills a dialog's views from an EventProxyReset: one TextView is shown only when the event code
 * is 524, and another shows "From：" followed by the sender nickname. setEventProxyReset sets dirty
 * bit 0x1 and requests a rebind, invalidateAll forces the same work through bit 0x2, and
 * executeBindings applies it.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class BaseDialogProxyTradeResetBindingImpl extends BaseDialogProxyTradeResetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        // Slot 3 (title) becomes titleText and slot 4 (finishBtn) becomes shapeBg; slot 0 is the
        // root LinearLayout and slots 1 and 2 are the tagged TextViews, so mapBindings gets a size
        // of 5.
        sViewsWithIds.put(R.id.finishBtn, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public BaseDialogProxyTradeResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BaseDialogProxyTradeResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit, which the 0x3 mask in
                // executeBindings treats like a new event.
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
        // BR.eventProxyReset is the eventProxyReset variable. Any other id is rejected with false.
        if (BR.eventProxyReset == variableId) {
            setEventProxyReset((com.jalmezo.commonmodule.eventbus.EventProxyReset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxyReset(@Nullable com.jalmezo.commonmodule.eventbus.EventProxyReset EventProxyReset) {
        this.mEventProxyReset = EventProxyReset;
        synchronized(this) {
            // Bit 0x1 marks the event as changed before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.eventProxyReset);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means an event set while this pass runs sets the bit again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // Read the field once so the pass uses a single event even if it is replaced meanwhile.
        com.jalmezo.commonmodule.eventbus.EventProxyReset eventProxyReset = mEventProxyReset;
        int eventProxyResetCode0 = 0;
        java.lang.String eventProxyResetFromNickName = null;
        java.lang.String eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName = null;
        boolean eventProxyResetCode524 = false;
        int eventProxyResetCode524Int0Int8 = 0;

        // 0x3 covers a new event and a full rebind; when neither is set, the views are left as
        // they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event the code stays 0 and the nickname stays null, so mboundView1
                // is GONE and mboundView2 reads "From：null" through string concatenation.
                if (eventProxyReset != null) {
                    // read eventProxyReset.fromNickName
                    eventProxyResetFromNickName = eventProxyReset.getFromNickName();
                    // read eventProxyReset.code
                    eventProxyResetCode0 = eventProxyReset.code;
                }


                // read ("From：") + (eventProxyReset.fromNickName)
                eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName = ("From：") + (eventProxyResetFromNickName);


                // read eventProxyReset.code == 524
                eventProxyResetCode524 = (eventProxyResetCode0) == (524);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventProxyResetCode524) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read eventProxyReset.code == 524 ? View.VISIBLE : View.GONE
                eventProxyResetCode524Int0Int8 = ((eventProxyResetCode524) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an event with code 524 and nickname "abc" shows mboundView1 and sets
        // mboundView2 to "From：abc"; code 523 with the same nickname hides mboundView1 but still
        // writes "From：abc".
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(eventProxyResetCode524Int0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventProxyReset
        flag 1 (0x2L): null
        flag mapping end*/
}
