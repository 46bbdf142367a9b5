/*
 * Binds the login screen layout to two variables, a click listener and a last-login-type string.
 * The constructor maps the inflated views into a 17-slot array, hands them to the base class, and
 * builds five forwarding listeners tagged with source ids 1 to 5. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears the bits under
 * the object's lock and applies only the work they call for. A click on any wired view reaches
 * _internalCallbackOnClick, which passes it to the listener setClick last stored.
 */
package com.jalmezo.chat.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

public class ActivityLoginActivityBindingImpl extends ActivityLoginActivityBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are only referenced; slots 0 to
     * 9 are filled by mapBindings from the layout's binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each mCallback field forwards clicks with a fixed source id: 48 carries id 1 for
     * flDeviceLogin, 49 id 2 for flGoogleLogin, 50 id 3 for flPhoneLogin, 51 id 4 for flGmailLogin
     * and 52 id 5 for tvMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    static {
        // Slots 10 to 16 go to views with ids but no expressions, such as the agree row, its icon
        // and its text; these indexes must match the casts in the private constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131367376, 10);
        sViewsWithIds.put(2131364746, 11);
        sViewsWithIds.put(2131364747, 12);
        sViewsWithIds.put(2131362407, 13);
        sViewsWithIds.put(R.id.ll_agree_content, 14);
        sViewsWithIds.put(R.id.iv_agree, 15);
        sViewsWithIds.put(R.id.tv_agree_content, 16);
    }

    public ActivityLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 17 slots, index 0 being the root; the
        // private constructor casts each slot, so a view of another type throws ClassCastException
        // there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle; the views follow the order of the base class constructor parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[13]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.jalmezo.commonmodule.widget.FixedTextureVideoView) bindings[10]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.flDeviceLogin.setTag(null);
        this.flGmailLogin.setTag(null);
        this.flGoogleLogin.setTag(null);
        this.flPhoneLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLastDevice.setTag(null);
        this.tvLastGmail.setTag(null);
        this.tvLastGoogle.setTag(null);
        this.tvLastPhone.setTag(null);
        this.tvMore.setTag(null);
        // Attaches this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        // Schedules the first bind so listeners and label visibility are applied before the screen
        // is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 alone means everything is stale, and it also lies
            // inside the 0x6 mask that executeBindings uses for visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 8 is the click listener and 40 the last login type; false for any other id
        // tells the caller this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else if (40 == variableId) {
            setLastLoginType((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Sets only bit 0x1, and executeBindings has no step for it: the five forwarders read
        // mClick when a click happens, so a new listener takes effect without re-wiring the views.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLastLoginType(@Nullable java.lang.String LastLoginType) {
        // Bit 0x2 makes the next executeBindings recompute the four label visibilities.
        this.mLastLoginType = LastLoginType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change notification ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a setter running during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four comparisons see the same value even if the setter runs meanwhile.
        java.lang.String lastLoginType = mLastLoginType;
        int lastLoginTypeGoogleJavaLangObjectNullGONEVISIBLE = 0;
        boolean lastLoginTypeGoogleJavaLangObjectNull = false;
        boolean lastLoginTypeDeviceJavaLangObjectNull = false;
        int lastLoginTypeDeviceJavaLangObjectNullGONEVISIBLE = 0;
        int lastLoginTypeGmailJavaLangObjectNullGONEVISIBLE = 0;
        int lastLoginTypePhoneJavaLangObjectNullGONEVISIBLE = 0;
        boolean lastLoginTypeGmailJavaLangObjectNull = false;
        boolean lastLoginTypePhoneJavaLangObjectNull = false;

        // Runs when the login type changed (0x2) or after invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            // read TextUtils.equals(lastLoginType, "google")
            lastLoginTypeGoogleJavaLangObjectNull = TextUtils.equals(lastLoginType, "google");
            // read TextUtils.equals(lastLoginType, "device")
            lastLoginTypeDeviceJavaLangObjectNull = TextUtils.equals(lastLoginType, "device");
            // read TextUtils.equals(lastLoginType, "gmail")
            lastLoginTypeGmailJavaLangObjectNull = TextUtils.equals(lastLoginType, "gmail");
            // read TextUtils.equals(lastLoginType, "phone")
            lastLoginTypePhoneJavaLangObjectNull = TextUtils.equals(lastLoginType, "phone");
            // These bits only record which branch each comparison took, in the local copy of the
            // flags; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (lastLoginTypeGoogleJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (lastLoginTypeDeviceJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (lastLoginTypeGmailJavaLangObjectNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (lastLoginTypePhoneJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }


            // read lastLoginType equals "google" ? View.VISIBLE : View.GONE
            lastLoginTypeGoogleJavaLangObjectNullGONEVISIBLE = ((lastLoginTypeGoogleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lastLoginType equals "device" ? View.VISIBLE : View.GONE
            lastLoginTypeDeviceJavaLangObjectNullGONEVISIBLE = ((lastLoginTypeDeviceJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lastLoginType equals "gmail" ? View.VISIBLE : View.GONE
            lastLoginTypeGmailJavaLangObjectNullGONEVISIBLE = ((lastLoginTypeGmailJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read lastLoginType equals "phone" ? View.VISIBLE : View.GONE
            lastLoginTypePhoneJavaLangObjectNullGONEVISIBLE = ((lastLoginTypePhoneJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches listeners, because the forwarder objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.flDeviceLogin.setOnClickListener(mCallback48);
            this.flGmailLogin.setOnClickListener(mCallback51);
            this.flGoogleLogin.setOnClickListener(mCallback49);
            this.flPhoneLogin.setOnClickListener(mCallback50);
            this.tvMore.setOnClickListener(mCallback52);
        }
        // For example "gmail" makes tvLastGmail VISIBLE and the other three GONE; null or any
        // other string, including "Gmail", hides all four, because TextUtils.equals compares
        // exactly and null never equals these literals.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvLastDevice.setVisibility(lastLoginTypeDeviceJavaLangObjectNullGONEVISIBLE);
            this.tvLastGmail.setVisibility(lastLoginTypeGmailJavaLangObjectNullGONEVISIBLE);
            this.tvLastGoogle.setVisibility(lastLoginTypeGoogleJavaLangObjectNullGONEVISIBLE);
            this.tvLastPhone.setVisibility(lastLoginTypePhoneJavaLangObjectNullGONEVISIBLE);
        }
    }

    // callback ids 1 to 5 all forward the click to the bound listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids outside 1 to 5 are ignored, and with no listener set a click is dropped
        // instead of throwing.
        if (sourceId >= 1 && sourceId <= 5) {
            // click != null
            boolean clickJavaLangObjectNull = false;
            // click
            android.view.View.OnClickListener click = mClick;


            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {



                click.onClick(callbackArg_0);
            }
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
