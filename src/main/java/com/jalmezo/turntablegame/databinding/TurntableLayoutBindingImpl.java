/*
 * Casts three of the 31 views that mapBindings returns into TurntableLayoutBinding's fields and
 * gives the other 28 TextViews string tags. Views are reached only by slot number. The binding
 * keeps a dirty flag that invalidateAll sets and executeBindings clears, and nothing it binds
 * alters a view.
 */
package com.jalmezo.turntablegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TurntableLayoutBindingImpl extends TurntableLayoutBinding {

    /**
     * Starts at 0 and is set in the constructor after the super constructor has run.
     */
    public long dirtyFlags;

    public TurntableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The id map is null, so no slot is looked up by view id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 31, null, null));
    }

    private TurntableLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 16 becomes resultText, slot 14 becomes arrowImage and slot 15 becomes pointerImage.
        super(bindingComponent, roots[0], 0, (TextView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[15]);
        // This -1 lasts only until invalidateAll sets the flag to 1 at the end of construction.
        this.dirtyFlags = -1L;
        // The lines that follow tag slots 0 to 13 with their own index as text and slots 17 to 30
        // with "bet_" plus the slot minus 17, so slot 30 gets "bet_13".
        this.resultText.setTag(null);
        ((TextView) bindings[0]).setTag("0");
        ((TextView) bindings[1]).setTag("1");
        ((TextView) bindings[10]).setTag("10");
        ((TextView) bindings[11]).setTag("11");
        ((TextView) bindings[12]).setTag("12");
        ((TextView) bindings[13]).setTag("13");
        ((TextView) bindings[17]).setTag("bet_0");
        ((TextView) bindings[18]).setTag("bet_1");
        ((TextView) bindings[19]).setTag("bet_2");
        ((TextView) bindings[2]).setTag("2");
        ((TextView) bindings[20]).setTag("bet_3");
        ((TextView) bindings[21]).setTag("bet_4");
        ((TextView) bindings[22]).setTag("bet_5");
        ((TextView) bindings[23]).setTag("bet_6");
        ((TextView) bindings[24]).setTag("bet_7");
        ((TextView) bindings[25]).setTag("bet_8");
        ((TextView) bindings[26]).setTag("bet_9");
        ((TextView) bindings[27]).setTag("bet_10");
        ((TextView) bindings[28]).setTag("bet_11");
        ((TextView) bindings[29]).setTag("bet_12");
        ((TextView) bindings[3]).setTag("3");
        ((TextView) bindings[30]).setTag("bet_13");
        ((TextView) bindings[4]).setTag("4");
        ((TextView) bindings[5]).setTag("5");
        ((TextView) bindings[6]).setTag("6");
        ((TextView) bindings[7]).setTag("7");
        ((TextView) bindings[8]).setTag("8");
        ((TextView) bindings[9]).setTag("9");

        this.arrowImage.setTag(null);
        this.pointerImage.setTag(null);
        setRootTag(roots);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
