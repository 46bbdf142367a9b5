/*
 * Fills a dialog's views from an EventProxyReset. setEventProxyReset stores the event, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings then reads code, agencyEnergy and fromNickName
 * once and writes four TextViews: an amount line, two lines shown only for codes 523 and 522, and
 * a "From：" line. invalidateAll forces the same pass through bit 0x2.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.BR;
import com.jalmezo.commonmodule.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class BaseDialogProxyResetBindingImpl extends BaseDialogProxyResetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // finishBtn is the only id entry; it fills slot 5, which is passed to the base as shapeBg.
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the tagged TextViews, for a total
        // of 6.
        sViewsWithIds.put(R.id.finishBtn, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;

    public BaseDialogProxyResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BaseDialogProxyResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalmezo.commonmodule.widget.ShapeBgView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // mboundView1 to mboundView4 receive the values computed in executeBindings; each binding
        // tag is cleared once its view is captured.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings treats it like a changed event
                // because it tests the mask 0x3.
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
            // Bit 0x1 marks the event as changed; notifyPropertyChanged then tells observers of
            // this binding that eventProxyReset changed.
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
            // Taking and clearing the flags under the lock means an event set partway through a
            // pass sets the bit again and is bound on the next pass.
            mDirtyFlags = 0;
        }
        int eventProxyResetCode0 = 0;
        long eventProxyResetAgencyEnergyLong0 = 0;
        java.lang.String eventProxyResetFromNickName = null;
        java.lang.String eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName = null;
        boolean eventProxyResetCode522 = false;
        boolean eventProxyResetCode523 = false;
        int eventProxyResetFromNickNameInt8Int0 = 0;
        java.lang.String eventProxyResetAgencyEnergyStringLong0 = null;
        java.lang.String eventProxyResetCode522Int0Int8 = null;
        java.lang.String eventProxyResetReceivedText = null;
        int int16 = 0;

        // Read once into a local so the whole pass uses the same event even if the field is
        // replaced meanwhile.
        com.jalmezo.commonmodule.eventbus.EventProxyReset eventProxyReset = mEventProxyReset;

        // 0x3 covers both a new event and a full rebind; with neither set, nothing is recomputed
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event the defaults stand: code 0, energy 0 and nickname null, so
                // both conditional lines end up GONE and the "From：" line reads "From：null"
                // through string concatenation.
                if (eventProxyReset != null) {
                    // read eventProxyReset.code
                    eventProxyResetCode0 = eventProxyReset.code;
                    // read eventProxyReset.agencyEnergy
                    eventProxyResetAgencyEnergyLong0 = eventProxyReset.getAgencyEnergy();
                    // read eventProxyReset.fromNickName
                    eventProxyResetFromNickName = eventProxyReset.getFromNickName();
                }


                // read StringUtils.formatString(eventProxyReset.agencyEnergy)
                eventProxyResetAgencyEnergyStringLong0 = com.jalmezo.commonmodule.util.StringUtils.formatString(eventProxyResetAgencyEnergyLong0);
                // read ("From：") + (eventProxyReset.fromNickName)
                eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName = ("From：") + (eventProxyResetFromNickName);


                // read eventProxyReset.code == 522
                eventProxyResetCode522 = (eventProxyResetCode0) == (522);
                // read eventProxyReset.code == 523
                eventProxyResetCode523 = (eventProxyResetCode0) == (523);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventProxyResetCode522) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventProxyResetCode523) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read eventProxyReset.code == 522 ? ("You received ") : ("")
                eventProxyResetCode522Int0Int8 = ((eventProxyResetCode522) ? (("You received ")) : (""));
                // read eventProxyReset.code == 522 ? View.VISIBLE : View.GONE
                eventProxyResetFromNickNameInt8Int0 = ((eventProxyResetCode522) ? (View.VISIBLE) : (View.GONE));
                // read eventProxyReset.code == 523 ? View.VISIBLE : View.GONE
                int16 = (((eventProxyResetCode523) ? (View.VISIBLE) : (View.GONE)));
                // read (prefix) + (StringUtils.formatString(eventProxyReset.agencyEnergy))
                eventProxyResetReceivedText = (eventProxyResetCode522Int0Int8) + (eventProxyResetAgencyEnergyStringLong0);
        }
        // Example: code 522 with agencyEnergy 1500 makes mboundView1 read "You received " plus
        // StringUtils.formatString(1500), shows mboundView3 and hides mboundView2. Code 523 drops
        // the prefix, so mboundView1 is the formatted amount alone, and it shows mboundView2 and
        // hides mboundView3. Any other code hides both.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventProxyResetReceivedText);
            // int16 is the visibility computed from code == 523; the next line uses the one
            // computed from code == 522.
            this.mboundView2.setVisibility(int16);
            this.mboundView3.setVisibility(eventProxyResetFromNickNameInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventProxyResetFromNickNameJavaLangStringEventProxyResetFromNickName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventProxyReset
        flag 1 (0x2L): null
        flag mapping end*/
}
