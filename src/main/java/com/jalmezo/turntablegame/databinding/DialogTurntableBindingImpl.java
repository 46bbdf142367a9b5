/*
 * Binds the dialog_turntable layout: a shared click listener goes onto ten controls, and a
 * showResult flag shows or hides four views. The constructor slices a 25-slot mapping into typed
 * views for the superclass, strips their binding tags and triggers a full bind. Setters record a
 * value and a dirty bit and then ask for a rebind. executeBindings takes the bits under the object
 * lock and updates only the listener group, the visibility group, or both.
 */
package com.jalmezo.turntablegame.databinding;

import com.jalmezo.turntablegame.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class DialogTurntableBindingImpl extends DialogTurntableBinding  {

    /**
     * Id-located views go to slots 15 to 24. The fifteen slots below that hold the views that have
     * their tags removed in the constructor.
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
     * mapBindings fills 25 slots, fifteen tagged plus ten from sViewsWithIds, and the private
     * constructor consumes them.
     */
    public DialogTurntableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private DialogTurntableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index must match the superclass parameter position. Slots 18 and 24 are
        // cast to TurntableView and TurntableEndView here, and a view of another class would throw
        // ClassCastException.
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
            , (com.jalmezo.turntablegame.view.TurntableEndView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.jalmezo.turntablegame.view.TurntableView) bindings[18]
            );
        // Removes the binding tags from the fourteen views in slots 1 to 14; the root FrameLayout
        // follows below.
        this.balanceLayout.setTag(null);
        this.hintView.setTag(null);
        this.increaseButton.setTag(null);
        this.decreaseButton.setTag(null);
        this.centralDownLess.setTag(null);
        this.butRank.setTag(null);
        this.diamondBean1.setTag(null);
        this.betInfo.setTag(null);
        this.dismiss.setTag(null);
        this.butHistory.setTag(null);
        this.scoreToggleView.setTag(null);
        this.betStatistics.setTag(null);
        this.diamondBalanceView1.setTag(null);
        this.cBetButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root is registered, invalidateAll sets up the first complete pass.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only the full-invalidation bit 0x4,
                // which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable ids 17 (showResult) and 9 (clickListener) and returns false for all
        // others. A null value for 17 throws on unboxing.
        if (17 == variableId) {
            setShowResult((boolean) variable);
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
    public void setShowResult(boolean ShowResult) {
        // Repeated calls before a rebind collapse into one pass with the latest value, because the
        // bit is ORed and the field is simply replaced.
        this.mShowResult = ShowResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets bit 0x2 and announces id 9. Null is accepted and clears the click handlers on the
        // next pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by a concurrent setter
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once so that every block uses a single snapshot.
        boolean showResult = mShowResult;
        android.view.View.OnClickListener clickListener = mClickListener;
        int showResultViewVISIBLEViewGONE = 0;
        boolean showResult1 = false;

        // Runs when showResult changed or everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read showResult
                    showResult1 = showResult;
                if((dirtyFlags & 0x5L) != 0) {
                    if(showResult1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read showResult ? View.VISIBLE : View.GONE
                    showResultViewVISIBLEViewGONE = ((showResult1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a listener change (0x2) or full invalidation (0x4). For example, flags of 0x1
        // from setShowResult alone skip this block and run only the visibility block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.balanceLayout.setOnClickListener(clickListener);
            this.hintView.setOnClickListener(clickListener);
            this.increaseButton.setOnClickListener(clickListener);
            this.decreaseButton.setOnClickListener(clickListener);
            this.butRank.setOnClickListener(clickListener);
            this.betInfo.setOnClickListener(clickListener);
            this.butHistory.setOnClickListener(clickListener);
            this.betStatistics.setOnClickListener(clickListener);
            this.diamondBalanceView1.setOnClickListener(clickListener);
            // scoreToggleView is not given the listener in this layout, although its visibility is
            // set below.
            this.cBetButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // false maps to GONE, so the four views also drop out of layout.
            this.centralDownLess.setVisibility(showResultViewVISIBLEViewGONE);
            this.diamondBean1.setVisibility(showResultViewVISIBLEViewGONE);
            this.dismiss.setVisibility(showResultViewVISIBLEViewGONE);
            this.scoreToggleView.setVisibility(showResultViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showResult
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): showResult ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showResult ? View.VISIBLE : View.GONE
    flag mapping end*/
}
