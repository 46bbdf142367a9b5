/*
 * Binds the dialog_turntable_ar layout. One click listener goes onto its controls, and four views
 * switch between visible and gone from a single showEndView flag. The constructor maps the
 * inflated tree into 25 slots, hands typed slots to the superclass, clears binding tags and calls
 * invalidateAll. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under synchronized(this) and reapplies only
 * the groups whose bits are set.
 */
package com.jalmezo.turntablegame.databinding;

import com.jalmezo.turntablegame.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogTurntableArBindingImpl extends DialogTurntableArBinding  {

    /**
     * Sends views found by id to slots 15 to 24 of the bindings array. Slots 0 to 14 hold the
     * fifteen views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 15);
        sViewsWithIds.put(R.id.bet_diamond, 16);
        sViewsWithIds.put(R.id.diamondIcon, 17);
        sViewsWithIds.put(R.id.turntableView, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.diamondBalanceView, 20);
        sViewsWithIds.put(R.id.cBet_svga, 21);
        sViewsWithIds.put(R.id.bet_svga, 22);
        sViewsWithIds.put(R.id.confirmView, 23);
        sViewsWithIds.put(R.id.endView, 24);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * 25 is the slot count: fifteen tag-located views plus the ten ids in sViewsWithIds.
     */
    public DialogTurntableArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private DialogTurntableArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must follow the superclass constructor's parameter order; a wrong index
        // hands a view to the wrong field or fails its cast. The 0 declares no observed fields,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.jalmezo.turntablegame.view.TurntableConfirmView) bindings[23]
            , (com.jalmezo.turntablegame.view.DiamondBalanceView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jalmezo.turntablegame.view.TurntableEnd_AR_View) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.jalmezo.turntablegame.view.Turntable_AR_View) bindings[18]
            );
        // Clears the tags on the fourteen slot 1 to 14 views and, below, on the root FrameLayout.
        this.energyLayout.setTag(null);
        this.tipView.setTag(null);
        this.addButton.setTag(null);
        this.subtractButton.setTag(null);
        this.centralDownLess.setTag(null);
        this.butRank.setTag(null);
        this.diamondBean1.setTag(null);
        this.betInfo.setTag(null);
        this.dismiss.setTag(null);
        this.butHistory.setTag(null);
        this.scoreToggleView.setTag(null);
        this.betStatistics.setTag(null);
        this.diamondBalanceView1.setTag(null);
        this.cBetBackground.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on its root, then schedules the first full bind through
        // invalidateAll.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value becomes just 0x4. Both
                // masks in executeBindings include 0x4, so the next pass reapplies both the
                // listeners and the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets showEndView and id 9 sets clickListener. Any other id returns false. A null
        // value for id 17 throws NullPointerException when unboxed, and a value of the wrong type
        // throws ClassCastException.
        if (17 == variableId) {
            setShowEndView((boolean) variable);
        }
        else if (9 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEndView(boolean ShowEndView) {
        this.mShowEndView = ShowEndView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Always false: the binding watches no observable fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing inside the lock means a setter that runs during this pass leaves
        // fresh bits in mDirtyFlags for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so that both blocks act on the same snapshot.
        boolean showEndView = mShowEndView;
        android.view.View.OnClickListener clickListener = mClickListener;
        int showEndViewViewVISIBLEViewGONE = 0;
        boolean showEndView1 = false;

        // Runs when showEndView changed (0x1) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                    // read showEndView
                    showEndView1 = showEndView;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showEndView1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read showEndView ? View.VISIBLE : View.GONE
                    showEndViewViewVISIBLEViewGONE = ((showEndView1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is a listener change (0x2) or full invalidation (0x4). For example, after only
        // setClickListener the flags are 0x2, so this block runs and the visibility block (mask
        // 0x5) is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.energyLayout.setOnClickListener(clickListener);
            this.tipView.setOnClickListener(clickListener);
            this.addButton.setOnClickListener(clickListener);
            this.subtractButton.setOnClickListener(clickListener);
            this.butRank.setOnClickListener(clickListener);
            this.betInfo.setOnClickListener(clickListener);
            this.butHistory.setOnClickListener(clickListener);
            // scoreToggleView gets both this listener and the visibility below.
            this.scoreToggleView.setOnClickListener(clickListener);
            this.betStatistics.setOnClickListener(clickListener);
            this.diamondBalanceView1.setOnClickListener(clickListener);
            this.cBetBackground.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With false these four views become GONE, so they also give up their layout space.
            this.centralDownLess.setVisibility(showEndViewViewVISIBLEViewGONE);
            this.diamondBean1.setVisibility(showEndViewViewVISIBLEViewGONE);
            this.dismiss.setVisibility(showEndViewViewVISIBLEViewGONE);
            this.scoreToggleView.setVisibility(showEndViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEndView
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): showEndView ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showEndView ? View.VISIBLE : View.GONE
    flag mapping end*/
}
