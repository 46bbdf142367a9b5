/*
 * Implementation of the voice dialog binding, which has no variables. The constructor maps
 * eighteen views by id into a nineteen-slot array with the root ConstraintLayout in slot 0, hands
 * them to the parent in parameter order and schedules one rebind. That rebind only clears the
 * dirty flags, since there is nothing to write into the views.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import com.jalmezo.chat.module_chat_group.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RadiusCardView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.commonmodule.widget.TouchImageView;


public class DialogGroupVoiceBindingImpl extends DialogGroupVoiceBinding {

    /**
     * Each id gets a fixed slot. The FrameLayout stored as containerLayout is the bottomFl view in
     * slot 4, not the containerFl card in slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerFl, 1);
        sViewsWithIds.put(R.id.sound_layout, 2);
        sViewsWithIds.put(R.id.prompt2, 3);
        sViewsWithIds.put(R.id.bottomFl, 4);
        sViewsWithIds.put(R.id.bottomAnimIv, 5);
        sViewsWithIds.put(R.id.voiceIv, 6);
        sViewsWithIds.put(R.id.prompt, 7);
        sViewsWithIds.put(R.id.playSample, 8);
        sViewsWithIds.put(R.id.sample_play_svga, 9);
        sViewsWithIds.put(R.id.play_layout, 10);
        sViewsWithIds.put(R.id.play, 11);
        sViewsWithIds.put(R.id.play_animation, 12);
        sViewsWithIds.put(R.id.duration, 13);
        sViewsWithIds.put(R.id.conform, 14);
        sViewsWithIds.put(R.id.re_record, 15);
        sViewsWithIds.put(R.id.load_layout, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.clearFiv, 18);
    }

    /**
     * All bits stay set until invalidateAll lowers them to 0x1, so a pending binding is reported
     * from construction on.
     */
    public long dirtyFlags = -1L;

    public DialogGroupVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private DialogGroupVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parent's parameters. For example, bindings[5], the Lottie view,
        // comes first and bindings[4] comes second.
        super(bindingComponent, root, 0
                , (LottieAnimationView) bindings[5]
                , (FrameLayout) bindings[4]
                , (FontIconView) bindings[18]
                , (ShapeBgView) bindings[14]
                , (RadiusCardView) bindings[1]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[16]
                , (RawSvgaImageView) bindings[17]
                , (CardView) bindings[11]
                , (RawSvgaImageView) bindings[12]
                , (ConstraintLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[15]
                , (RawSvgaImageView) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (TouchImageView) bindings[6]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // Any id returns true even though nothing is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
