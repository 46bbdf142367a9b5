/*
 * Binds one row of the group sharing list to a MyGroupListEntity. setEntity stores the entity and
 * sets bit 0x1, while invalidateAll sets bit 0x2. When a rebind runs, executeBindings takes a
 * snapshot of the flags. If either bit is set, it reads the entity's poster, name, description,
 * type and selection. It then loads the poster and sets both texts. It picks the select or
 * unselect check drawable, and shows the description and the type icon only when they apply. The
 * higher flag bits only record which branch each condition took during that pass.
 */
package com.jalmezo.moment.databinding;

import com.jalmezo.moment.BR;
import com.jalmezo.moment.R;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalmezo.commonmodule.widget.DataBindAdapter;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.moment.entity.MyGroupListEntity;


public class ItemShareGroupInfoBindingImpl extends ItemShareGroupInfoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the two containers without expressions are found by id. The views in slots 0 to 5
        // are found by mapBindings through their layout tags, which the constructor then clears
        // with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_right_content, 6);
        sViewsWithIds.put(R.id.rl_group_name, 7);
    }

    public ItemShareGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root in 0, the views with expressions in 1 to 5, and the two id-only
        // containers in 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemShareGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.groupPoster.setTag(null);
        this.ivType.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.ivSelect.setTag(null);
        this.tvDescription.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next executeBindings to refresh every view, even if no entity
                // has been set.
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
        // 14 is the binding variable id of the group entity
        if (BR.entity == variableId) {
            setEntity((MyGroupListEntity) variable);
        }
        else {
            // Unknown variable ids return false, so the caller knows the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MyGroupListEntity Entity) {
        // Only the reference is stored here. The views change later, when the requested rebind
        // runs.
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0 marks the entity as changed. notifyPropertyChanged(BR.entity) then tells observers of
            // variable 14.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
            // The flags are copied and cleared under the lock. A setEntity that arrives while
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entityPoster = null;
        String entityDescription = null;
        Drawable ivSelectDrawable = null;
        int ivTypeVisibility = 0;
        int tvDescriptionVisibility = 0;
        String entityName = null;
        boolean entityIsSelect = false;
        int entityType = 0;
        MyGroupListEntity entity = mEntity;

        // 0x3 covers both the entity bit and the full-refresh bit, so either one causes every view
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity the defaults stay: not selected, null description, type 0 and
                // null name. The row then shows the unselect icon and a blank name, and hides both
                // the description and the type icon.
                if (entity != null) {
                    // read entity.isSelect
                    entityIsSelect = entity.isSelect();
                    // read entity.poster
                    entityPoster = entity.getPoster();
                    // read entity.description
                    entityDescription = entity.getDescription();
                    // read entity.type
                    entityType = entity.getType();
                    // read entity.name
                    entityName = entity.getName();
                }

                // Bits 0x4 to 0x80 are set only in the local copy, to mark which side of each
                // condition was taken. The view writes below test just 0x3.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(entityIsSelect) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read entity.isSelect ? @drawable/ic_moment_share_select : @drawable/ic_moment_share_unselect
                ivSelectDrawable = AppCompatResources.getDrawable(ivSelect.getContext(), entityIsSelect ? R.drawable.ic_moment_share_select : R.drawable.ic_moment_share_unselect);
                // read TextUtils.isEmpty(entity.description)
                boolean entityDescriptionIsEmpty = TextUtils.isEmpty(entityDescription);
                // read entity.type == 2
                boolean entityTypeIsTwo = entityType == 2;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(entityDescriptionIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(entityTypeIsTwo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(entity.description) ? View.GONE : View.VISIBLE
                tvDescriptionVisibility = entityDescriptionIsEmpty ? View.GONE : View.VISIBLE;
                // read entity.type == 2 ? View.VISIBLE : View.GONE
                ivTypeVisibility = entityTypeIsTwo ? View.VISIBLE : View.GONE;
        }

        // For example, an entity with type 2, isSelect true and description "" shows the select
        // icon and the type icon and hides the description. An entity with type 1 and description
        // "new" hides the type icon and shows "new".
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindAdapter.loadImage(this.groupPoster, entityPoster);
            this.ivType.setVisibility(ivTypeVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, ivSelectDrawable);
            TextViewBindingAdapter.setText(this.tvDescription, entityDescription);
            this.tvDescription.setVisibility(tvDescriptionVisibility);
            TextViewBindingAdapter.setText(this.tvName, entityName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(entity.description) is false
        flag 3 (0x8L): TextUtils.isEmpty(entity.description) is true
        flag 4 (0x10L): entity.isSelect is false
        flag 5 (0x20L): entity.isSelect is true
        flag 6 (0x40L): entity.type == 2 is false
        flag 7 (0x80L): entity.type == 2 is true
    flag mapping end*/
}
