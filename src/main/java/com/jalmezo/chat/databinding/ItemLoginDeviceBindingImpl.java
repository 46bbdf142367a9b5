/*
 * Concrete binding for the login-device row. It maps the inflated views, records changed inputs in
 * a bit mask, and on each binding pass copies a LoginDevice into the row. setDeviceInfo stores the
 * device, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes a copy of the mask and clears it under the lock. When either bit is set, it writes the
 * name text and shows or hides the bound and this-device labels. The mask is shared between the
 * setters and the binding pass and is touched only inside synchronized(this).
 */
package com.jalmezo.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLoginDeviceBindingImpl extends ItemLoginDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with ids but no bound expressions
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the one id-only view to slot 4 of the bindings array, which the constructor passes
        // on as tvBindState.
        sViewsWithIds.put(2131366608, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemLoginDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views (slot 0 for the root ConstraintLayout, slots 1 to 4 for the TextViews)
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoginDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the three views that receive values; tvBindState
        // is id-mapped and keeps its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceBound.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceThis.setTag(null);
        setRootTag(root);
        // Schedules the first pass while mDeviceInfo is still null, so both flag labels start GONE
        // and the name is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending 0x1 bit is dropped; both bits lead to
                // the same full update in executeBindings.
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
        // Only variable id 18 is accepted, and it goes through setDeviceInfo so the dirty bit and
        // rebind happen. Any other id returns false and changes nothing, and a value that is not a
        // LoginDevice throws ClassCastException.
        if (18 == variableId) {
            setDeviceInfo((com.jalmezo.commonmodule.entity.LoginDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.jalmezo.commonmodule.entity.LoginDevice DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            // executeBindings tests the mask 0x3, which covers this bit and the invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 18 are notified before the rebind is scheduled.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and field changes never
        // request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together means a setDeviceInfo call during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceInfoPhoneType = null;
        int deviceInfoBoundFlag = 0;
        com.jalmezo.commonmodule.entity.LoginDevice deviceInfo = mDeviceInfo;
        boolean deviceInfoSelfDeviceFlagEq1AndroidxDatabindingViewDataBindingSafeUnboxDeviceInfoBoundFlag1 = false;
        int tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityTvDeviceThisAndroidVisibilityGone = 0;
        boolean deviceInfoBoundFlagEq1 = false;
        int deviceInfoSelfDeviceFlag = 0;
        int tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityGone1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device both flags stay 0 and the text stays null, so both labels go
                // GONE and the name is cleared.
                if (deviceInfo != null) {
                    // read deviceInfo.boundFlag
                    deviceInfoBoundFlag = deviceInfo.getBoundFlag();
                    // read deviceInfo.phoneType
                    deviceInfoPhoneType = deviceInfo.getPhoneType();
                    // read deviceInfo.selfDeviceFlag
                    deviceInfoSelfDeviceFlag = deviceInfo.getSelfDeviceFlag();
                }


                // read DeviceInfo.boundFlag == 1
                deviceInfoBoundFlagEq1 = (deviceInfoBoundFlag) == (1);
                // read DeviceInfo.selfDeviceFlag == 1
                deviceInfoSelfDeviceFlagEq1AndroidxDatabindingViewDataBindingSafeUnboxDeviceInfoBoundFlag1 = (deviceInfoSelfDeviceFlag) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInfoBoundFlagEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInfoSelfDeviceFlagEq1AndroidxDatabindingViewDataBindingSafeUnboxDeviceInfoBoundFlag1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DeviceInfo.boundFlag == 1 ? View.VISIBLE : View.GONE
                tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityTvDeviceThisAndroidVisibilityGone = (deviceInfoBoundFlagEq1) ? (View.VISIBLE) : (View.GONE);
                // read DeviceInfo.selfDeviceFlag == 1 ? View.VISIBLE : View.GONE
                tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityGone1 = (deviceInfoSelfDeviceFlagEq1AndroidxDatabindingViewDataBindingSafeUnboxDeviceInfoBoundFlag1) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvDeviceBound.setVisibility(tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityTvDeviceThisAndroidVisibilityGone);
            // The name label shows phoneType through the library's TextView adapter; a null device
            // passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceInfoPhoneType);
            this.tvDeviceThis.setVisibility(tvDeviceBoundAndroidVisibilityTvDeviceThisAndroidVisibilityGone1);
        }
    }
}
