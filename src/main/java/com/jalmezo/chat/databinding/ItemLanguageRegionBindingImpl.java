/*
 * Shows a language name in one list row. setLanguage stores a LanguageEntity, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and zeroes
 * the flags under the object's lock, then writes getLanguageName() into tvName. Because the flags
 * are read and zeroed in one locked block, a bit set by another thread is either handled in this
 * pass or left for the next one.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemLanguageRegionBindingImpl extends ItemLanguageRegionBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills: the background layout
     * goes to slot 2 and the bottom line to slot 3, while slots 0 and 1 hold the root and the name
     * text.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_language_bg, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
    }

    public ItemLanguageRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemLanguageRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.tvName.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every view is wired, and its 0x2 bit makes the first pass write the name even
        // if setLanguage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2, which the 0x3 mask in
                // executeBindings still matches, so nothing pending is missed.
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
        if (BR.language == variableId) {
            setLanguage((com.jalmezo.chat.entity.LanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable com.jalmezo.chat.entity.LanguageEntity Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.language);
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
            mDirtyFlags = 0;
        }
        com.jalmezo.chat.entity.LanguageEntity language = this.mLanguage;
        java.lang.String languageLanguageName = null;

        // Mask 0x3 covers both bits: after setLanguage the flags are 0x1 and after invalidateAll
        // they are 0x2, and either one ANDed with 0x3 is nonzero, so the name is read and set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null language leaves the name null, and setText then clears the view.
                if (language != null) {
                    // read language.languageName
                    languageLanguageName = language.getLanguageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, languageLanguageName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
