/*
 * Binds the invitation layout's views. A numeric mode decides whether the single apply button or
 * the negative and positive buttons are shown, and five clickable views all forward to the one
 * listener held in mClick. Setters record a dirty bit and request a rebind; executeBindings later
 * copies and clears the bits under the lock and applies only the parts they cover. Each click
 * listener is created once in the constructor with its own source id, comes back through
 * _internalCallbackOnClick, and reads mClick only when a click happens.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.widget.ShapeBgView;
import com.jalmezo.nim.R;

public class FragmentLiveInvitationBindingImpl extends FragmentLiveInvitationBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Slots 6 to 8 are found by id; slots 0 to 5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 6);
        sViewsWithIds.put(2131362533, 7);
        sViewsWithIds.put(2131362532, 8);
    }

    /**
     * All bits start set. 0x1 tracks mApplyOrInvites, 0x2 tracks mClick, and 0x4 is a full
     * invalidation that also attaches the click listeners.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The five listeners are fixed for the life of the binding; each carries the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentLiveInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            View root) {
        // Nine slots: the root, five tagged views and three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentLiveInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeBgView) bindings[5]
                , (com.jalmezo.commonmodule.widget.FontIconView) bindings[8]
                , (com.jalmezo.commonmodule.widget.FontIconView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (ShapeBgView) bindings[3]
                , (ShapeBgView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.apply.setTag(null);
        this.layoutAcceptChat.setTag(null);
        this.layoutCamera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        setRootTag(root);
        // Source ids: 1 layoutCamera, 2 layoutAcceptChat, 3 negativeBtn, 4 positiveBtn, 5 apply,
        // matching where executeBindings attaches each listener.
        mCallback39 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback40 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback38 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4. executeBindings tests 0x5 for visibility and 0x4 for listeners, so
            // this one bit drives both.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 8 are the ones the setters below pass to notifyPropertyChanged; any other id
        // returns false.
        if (1 == variableId) {
            setApplyOrInvites((Integer) variable);
        } else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setApplyOrInvites(@Nullable Integer ApplyOrInvites) {
        this.mApplyOrInvites = ApplyOrInvites;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x2: the listeners read mClick at click time, so a
            // new listener takes effect without touching the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields are registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running at the same time leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer applyOrInvites = mApplyOrInvites;
        boolean applyOrInvitesIsOne = false;
        int applyVisible = 0;
        int buttonsVisible = 0;

        // Runs when the mode changed (0x1) or on full invalidation (0x4). safeUnbox turns null
        // into 0, so a null mode counts as not 1. For null or 2, apply becomes GONE and both other
        // buttons VISIBLE; for 1 it is the reverse.
        if ((dirtyFlags & 0x5L) != 0) {
            // value 1 shows the apply button and hides the positive/negative buttons
            applyOrInvitesIsOne = androidx.databinding.ViewDataBinding.safeUnbox(applyOrInvites) == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(applyOrInvitesIsOne) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
                }
            }

            applyVisible = ((applyOrInvitesIsOne) ? (View.VISIBLE) : (View.GONE));
            buttonsVisible = ((applyOrInvitesIsOne) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.apply.setVisibility(applyVisible);
            this.negativeBtn.setVisibility(buttonsVisible);
            this.positiveBtn.setVisibility(buttonsVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on full invalidation, since they never change.
            this.apply.setOnClickListener(mCallback42);
            this.layoutAcceptChat.setOnClickListener(mCallback39);
            this.layoutCamera.setOnClickListener(mCallback38);
            this.negativeBtn.setOnClickListener(mCallback40);
            this.positiveBtn.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards the clicked view to mClick, so the id only records which view
        // fired; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the click is dropped.
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener click = mClick;
                boolean clickJavaLangObjectNull = false;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

}
