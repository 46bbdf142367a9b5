/*
 * Looks up the sound-recording layout's views once into a 19-slot array and passes them to the
 * superclass in its parameter order. Slot 0 is the root ConstraintLayout, whose tag is cleared;
 * slots 1 to 18 come from the ids in viewIdMap. No variables exist, so binding never touches a
 * view and only clears the dirty flag.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.R;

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

public class DialogSoundRecordBindingImpl extends DialogSoundRecordBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // There are 18 ids on slots 1 to 18, one each. Every slot must be unique and below the
        // array size of 19 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerFl, 1);
        viewIdMap.put(R.id.sound_layout, 2);
        viewIdMap.put(R.id.prompt2, 3);
        viewIdMap.put(R.id.bottomFl, 4);
        viewIdMap.put(R.id.bottomAnimIv, 5);
        viewIdMap.put(R.id.voiceIv, 6);
        viewIdMap.put(R.id.prompt, 7);
        viewIdMap.put(R.id.playSample, 8);
        viewIdMap.put(R.id.sample_play_svga, 9);
        viewIdMap.put(R.id.play_layout, 10);
        viewIdMap.put(R.id.play, 11);
        viewIdMap.put(R.id.play_animation, 12);
        viewIdMap.put(R.id.duration, 13);
        viewIdMap.put(R.id.conform, 14);
        viewIdMap.put(R.id.re_record, 15);
        viewIdMap.put(R.id.load_layout, 16);
        viewIdMap.put(R.id.loading, 17);
        viewIdMap.put(R.id.clearFiv, 18);
    }

    public long dirtyFlags = -1L;

    public DialogSoundRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18 (clearFiv), plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private DialogSoundRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that id; a mismatch throws a
        // ClassCastException when the binding is constructed.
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
        synchronized (this) {
            // One bit suffices because there is no variable-specific work.
            dirtyFlags = 1;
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
        // Returns true for every id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flag, so hasPendingBindings reports false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
