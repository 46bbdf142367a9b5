/*
 * Turns scoreLevel into the look of a score panel. Level 1 gives the high background and the
 * high-praise icon, and level 2 the medium background with the icon hidden. Level 3 gives the low
 * background with the low-praise icon shown, and any other level the low background with the icon
 * hidden. setVariable or setScoreLevel stores the level, sets dirty bit 0 and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock, and applies the result only
 * if bit 0 or bit 1 is set.
 */
package com.jalmezo.commonmodule.databinding;

import com.jalmezo.commonmodule.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalmezo.commonmodule.widget.CMRadarChartView;


public class UploadPosterIncludeFemalePicScoreViewBindingImpl extends UploadPosterIncludeFemalePicScoreViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (root, container and score icon) have no entry here; the constructor still
        // reads them from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_poster_score, 3);
        sViewsWithIds.put(R.id.tv_poster_score_title, 4);
        sViewsWithIds.put(R.id.tv_higher_than_info, 5);
        sViewsWithIds.put(R.id.rc_poster_score, 6);
        sViewsWithIds.put(R.id.tv_score_tip, 7);
    }
    @NonNull
    public final ImageView scoreIcon;

    public UploadPosterIncludeFemalePicScoreViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private UploadPosterIncludeFemalePicScoreViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (CMRadarChartView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.containerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.scoreIcon = (ImageView) bindings[2];
        this.scoreIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks everything stale; executeBindings tests bits 0 and 1 together with
                // 0x3, so a full invalidation is handled like a level change.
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
        // 39 is the binding id of scoreLevel
        if (39 == variableId) {
            // The cast unboxes the value, so null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setScoreLevel((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreLevel(int ScoreLevel) {
        this.scoreLevel = ScoreLevel;
        synchronized(this) {
            // Sets bit 0 before notifying observers of property 39 and requesting a rebind, so the
            // pass that follows sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags together under the lock, so a change arriving during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scoreLevel = this.scoreLevel;
        boolean scoreLevelEq1 = false;
        Drawable scoreLevelEq1ScoreIconAndroidDrawableUploadPosterIcScoreHighPraiseScoreIconAndroidDrawableUploadPosterIcScoreLowPraise = null;

        if ((dirtyFlags & 0x3L) != 0) {
            scoreLevelEq1 = scoreLevel == 1;
            if (scoreLevelEq1) {
                dirtyFlags |= 0x20L | 0x200L | 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L | 0x100L | 0x1000L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= scoreLevelEq1 ? 0x80L : 0x40L;
            }
            // The icon drawable depends only on level 1 versus anything else: high praise for 1
            // and low praise otherwise, including levels where the icon ends up hidden.
            scoreLevelEq1ScoreIconAndroidDrawableUploadPosterIcScoreHighPraiseScoreIconAndroidDrawableUploadPosterIcScoreLowPraise = AppCompatResources.getDrawable(this.scoreIcon.getContext(),
                    scoreLevelEq1 ? R.drawable.upload_poster_ic_score_high_praise : R.drawable.upload_poster_ic_score_low_praise);
        }

        // Both checks need bits that the block above sets only when the level is not 1, so for
        // level 1 both stay false.
        boolean scoreLevelEq3 = (dirtyFlags & 0x1000L) != 0 && scoreLevel == 3;
        boolean scoreLevelEq2 = (dirtyFlags & 0x10L) != 0 && scoreLevel == 2;
        // high (1) or medium (2) score uses the level background, others the low one
        boolean highOrMediumScore = false;
        int scoreLevelScoreIconViewVISIBLEScoreIconViewGONE = View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            highOrMediumScore = scoreLevelEq1 || scoreLevelEq2;
            // Example: level 3 gives eq1 false and eq3 true, so showIcon is true and the icon is
            // VISIBLE, while highOrMediumScore stays false.
            boolean showIcon = scoreLevelEq1 || scoreLevelEq3;
            dirtyFlags |= highOrMediumScore ? 0x800L : 0x400L;
            dirtyFlags |= showIcon ? 0x8L : 0x4L;
            scoreLevelScoreIconViewVISIBLEScoreIconViewGONE = showIcon ? View.VISIBLE : View.GONE;
        }

        // Bit 0x800 comes from the block above, set for levels 1 and 2; level 1 gets the high
        // background and level 2 the medium one.
        Drawable levelBgDrawable = (dirtyFlags & 0x800L) != 0
                ? AppCompatResources.getDrawable(this.containerLayout.getContext(),
                        scoreLevelEq1 ? R.drawable.upload_poster_bg_score_high : R.drawable.upload_poster_bg_score_medium)
                : null;
        Drawable bgDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: level 2 reuses levelBgDrawable (medium), while level 0 or 4 loads the low
            // background instead.
            bgDrawable = highOrMediumScore ? levelBgDrawable
                    : AppCompatResources.getDrawable(this.containerLayout.getContext(), R.drawable.upload_poster_bg_score_low);
        }
        // Views are touched only when bit 0 or bit 1 was dirty, so a pass with only other bits set
        // changes nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindingAdapter.setBackground(this.containerLayout, bgDrawable);
                this.scoreIcon.setVisibility(scoreLevelScoreIconViewVISIBLEScoreIconViewGONE);
                ImageViewBindingAdapter.setImageDrawable(this.scoreIcon, scoreLevelEq1ScoreIconAndroidDrawableUploadPosterIcScoreHighPraiseScoreIconAndroidDrawableUploadPosterIcScoreLowPraise);
        }
    }
    // bit 0: scoreLevel changed, bit 1: invalidate all; all bits set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
