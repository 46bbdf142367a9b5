/*
 * Wires the views of the car-speed-rate dialog layout into the fields of
 * DialogRace3dCarSpeedRateBinding. The constructor asks mapBindings to collect the root and twelve
 * views with ids into one array. It passes them to the superclass by slot, then calls
 * invalidateAll, which sets mDirtyFlags and schedules a rebind. The layout has no variables or
 * expressions, so executeBindings only clears that flag. hasPendingBindings reads the same flag
 * under the object lock.
 */
package com.caltaro.games.databinding;

import com.caltaro.games.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogRace3dCarSpeedRateBindingImpl extends DialogRace3dCarSpeedRateBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing nested to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these numbers decide which array entry
     * each cast in the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root view, so numbering starts at 1.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.speed_car_1, 3);
        sViewsWithIds.put(R.id.speed_car_2, 4);
        sViewsWithIds.put(R.id.speed_car_3, 5);
        sViewsWithIds.put(R.id.speed_car_4, 6);
        sViewsWithIds.put(R.id.speed_car_5, 7);
        sViewsWithIds.put(R.id.speed_car_6, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.customNavigationBar, 10);
        sViewsWithIds.put(R.id.arrowStart, 11);
        sViewsWithIds.put(R.id.arrowEnd, 12);
    }
    @NonNull
    private final com.jalmezo.commonmodule.widget.RadiusCardView mboundView0;

    public DialogRace3dCarSpeedRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots is the root plus the twelve ids registered above; the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogRace3dCarSpeedRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order: slot 12 is passed first,
        // then 11, 9, 1, 10 and 2, and the six speed views fill slots 3 to 8. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.jalmezo.commonmodule.widget.banner.BannerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[3]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[4]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[5]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[6]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[7]
            , (com.caltaro.module_games.toprace.widget.Race3DCarSpeedRateView) bindings[8]
            );
        // Slot 0 is the root card view; its tag is cleared before setRootTag records this binding
        // on the root.
        this.mboundView0 = (com.jalmezo.commonmodule.widget.RadiusCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all 64 flag bits, leaving only bit 0 set
        // and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value dropped, because the layout declares nothing
        // to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to write into the views, so clearing the flags is the whole
        // rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
