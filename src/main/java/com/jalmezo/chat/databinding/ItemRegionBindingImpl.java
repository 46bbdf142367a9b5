/*
 * Binds a CountryInfoEntity to a country row. setCountryInfoEntity stores the entity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads the entity's country name and flag URL
 * into tvCountryName and ivCountryBg. The flags live in mDirtyFlags under synchronized(this), and
 * invalidateAll sets 0x2; either bit triggers the same pass over both views. A null entity binds
 * null to both views.
 */
package com.jalmezo.chat.databinding;

import com.jalmezo.chat.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltaro.chamet.R;

public class ItemRegionBindingImpl extends ItemRegionBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slots 3 and 4 are found by id. Slots 0, 1 and 2 are absent from this table and are
        // located by their view tags.
        sViewsWithIds.put(R.id.ll_country_bg, 3);
        sViewsWithIds.put(R.id.bottom_line, 4);
    }

    public ItemRegionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the flag image, 2 the name text, and 3 and 4 are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemRegionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.jalmezo.commonmodule.widget.roundview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the tagged views are cleared here; slots 3 and 4 were matched by id and need no
        // clearing.
        this.ivCountryBg.setTag(null);
        this.tvCountryName.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1; the 0x3 mask in executeBindings treats both bits the
                // same.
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
        // BR.countryInfoEntity is the one variable. A value of another type fails the cast.
        if (BR.countryInfoEntity == variableId) {
            setCountryInfoEntity((com.jalmezo.commonmodule.entity.CountryInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryInfoEntity(@Nullable com.jalmezo.commonmodule.entity.CountryInfoEntity CountryInfoEntity) {
        // Null is stored as given; the next pass then binds null text and a null URL.
        this.mCountryInfoEntity = CountryInfoEntity;
        synchronized(this) {
            // ORing keeps a pending 0x2 request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.countryInfoEntity);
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
            // Snapshot and reset happen under the lock, so a setter called during the pass queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmezo.commonmodule.entity.CountryInfoEntity countryInfoEntity = mCountryInfoEntity;
        java.lang.String countryInfoEntityCountryName = null;
        java.lang.String countryInfoEntityCountryFlagUrl = null;

        // Example: after setCountryInfoEntity only 0x1 is set. 0x1 & 0x3 is nonzero, so both
        // getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (countryInfoEntity != null) {
                    // read countryInfoEntity.countryName
                    countryInfoEntityCountryName = countryInfoEntity.getCountryName();
                    // read countryInfoEntity.countryFlagUrl
                    countryInfoEntityCountryFlagUrl = countryInfoEntity.getCountryFlagUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setImage is called on every pass even if the URL is unchanged, while the text
            // adapter skips a string that matches the current text.
            this.ivCountryBg.setImage(countryInfoEntityCountryFlagUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryName, countryInfoEntityCountryName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryInfoEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
