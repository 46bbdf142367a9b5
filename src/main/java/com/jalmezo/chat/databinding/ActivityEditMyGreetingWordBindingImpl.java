/*
 * Binds a layout in which an integer audit status controls a status badge, and one shared click
 * listener serves six views. The setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears those bits, works out the badge values only for
 * the bits present, and writes them to the views. Bit 0x1 marks a change in the included album
 * layout, 0x2 the audit status, 0x4 the click listener and 0x8 a full invalidation. The click
 * wrappers are built once in the constructor and are attached to their views only on a full
 * invalidation.
 */
package com.jalmezo.chat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalmezo.nim.R;

/**
 * Implements the Listener of com.jalmezo.chat.generated.callback.OnClickListener, so each wrapper
 * reports its source id back to _internalCallbackOnClick.
 */
public class ActivityEditMyGreetingWordBindingImpl extends ActivityEditMyGreetingWordBinding
    implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    /**
     * Sized for 24 binding slots. The view in slot 3 hosts the include_album_item_layout include,
     * whose binding is stored in slot 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(3, 
            new String[] {"include_album_item_layout"},
            new int[] {12},
            new int[] {2131559083});
        // Maps view ids to binding slots 11 to 23, so mapBindings can place these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364913, 11);
        sViewsWithIds.put(R.id.ll_title, 13);
        sViewsWithIds.put(net.aihelp.R.id.title, 14);
        sViewsWithIds.put(2131362969, 15);
        sViewsWithIds.put(2131366645, 16);
        sViewsWithIds.put(2131363395, 17);
        sViewsWithIds.put(2131364119, 18);
        sViewsWithIds.put(R.id.videoView, 19);
        sViewsWithIds.put(2131364671, 20);
        sViewsWithIds.put(2131363977, 21);
        sViewsWithIds.put(2131366718, 22);
        sViewsWithIds.put(2131364630, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container in slot 3 that hosts the included album layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Status badge container, which receives the chosen background and the VISIBLE or GONE value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Badge icon, set to the passed, in-review or failed drawable.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Badge text, set to the passed, in-review or failure string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    /**
     * mapBindings walks root and fills a 24-slot array using sIncludes and sViewsWithIds. The
     * private constructor then casts those slots into fields.
     */
    public ActivityEditMyGreetingWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditMyGreetingWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included album binding, which is
        // watched as local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[11] != null ? com.jalmezo.commonmodule.databinding.LayoutLoadingViewBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (com.jalmezo.commonmodule.jzvd.player.SimpleVideoView) bindings[19]
            );
        this.albumPhoto.setTag(null);
        this.albumVideo.setTag(null);
        this.back.setTag(null);
        this.camera.setTag(null);
        // Registers the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.includeAlbumLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.privateAlbum.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        // Each wrapper passes its source id to _internalCallbackOnClick. As attached in
        // executeBindings, id 1 is back, 2 tvSave, 3 privateAlbum, 4 camera, 5 albumPhoto and 6
        // albumVideo.
        mCallback76 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 6);
        mCallback78 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        // Schedules the first bind with flag 0x8, which computes every badge value and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x8 alone makes executeBindings recompute
                // every badge value and reattach the listeners, so no partial bit is needed.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so that executeBindingsOn rebinds it in the same
        // pass.
        includeAlbumLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        if (includeAlbumLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the audit status and 8 is the click listener, matching the ids passed
        // to notifyPropertyChanged. The Integer is unboxed, so a null value throws
        // NullPointerException.
        if (2 == variableId) {
            setAuditStatus((Integer) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Ids other than 2 and 8 are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuditStatus(int AuditStatus) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // mAuditStatus after taking the lock, sees the new value.
        this.mAuditStatus = AuditStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 triggers no view update in executeBindings. The click wrappers read mClick
            // at click time, so a new listener takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include uses the same lifecycle.
        includeAlbumLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included album binding registered in the constructor; any other
            // id is ignored.
            case 0 :
                return onChangeIncludeAlbumLayout((com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAlbumLayout(com.jalmezo.chat.databinding.IncludeAlbumItemLayoutBinding IncludeAlbumLayout, int fieldId) {
        // Only field id 0 of the include sets bit 0x1. Returning true tells the base class that a
        // rebind is needed; no badge value depends on 0x1, so the pass only reaches
        // executeBindingsOn for the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value derived in this pass comes from the same status.
        int auditStatus = mAuditStatus;
        boolean auditStatusVisible = false;
        boolean auditPassed = false;
        boolean auditInReview = false;
        boolean auditPassedOrInReview = false;
        int auditStatusVisibility = 0;
        Drawable statusBackground = null;
        Drawable passedOrInReviewIcon = null;
        Drawable statusIcon = null;
        String statusText = null;

        // 0xa is 0x2 | 0x8, so the badge is recomputed when the status changes or on a full
        // invalidation. A status of -1 yields visibility 8 (GONE); any other value yields 0
        // (VISIBLE).
        if ((dirtyFlags & 0xaL) != 0) {

                // read auditStatus != -1
                auditStatusVisible = auditStatus != -1;
                // read auditStatus == 0
                auditPassed = auditStatus == 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(auditStatusVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                // A passed status (0) sets 0x800 | 0x200. Any other status sets 0x400 | 0x100,
                // which enables the in-review block below. For example, status 0 skips the 0x500
                // block, so auditInReview stays false.
                if(auditPassed) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(auditPassed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(auditPassed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read auditStatus != -1 ? View.VISIBLE : View.GONE
                auditStatusVisibility = auditStatusVisible ? 0 : 8;
        }
        // Runs only for a status other than 0. Status 1 gets the bg_alpha50_000000_cir background;
        // any other value, including -1, gets bg_alpha90_641bdf_d07af5_cir.
        if ((dirtyFlags & 0x500L) != 0) {

                // read auditStatus == 1
                auditInReview = auditStatus == 1;
            if((dirtyFlags & 0x400L) != 0) {
                if(auditInReview) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // read auditStatus == 1 ? @drawable/bg_alpha50_000000_cir : @drawable/bg_alpha90_641bdf_d07af5_cir
                    statusBackground = auditInReview ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_alpha50_000000_cir) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_alpha90_641bdf_d07af5_cir);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read auditStatus == 0 || auditStatus == 1
                auditPassedOrInReview = auditPassed ? true : auditInReview;
                // A passed status sets its background here, because the 0x500 block did not run
                // for it.
                if (auditPassed) {
                        statusBackground = AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_alpha90_ff9754_ee2de8_cir);
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Passed or in review sets 0x8000 | 0x2000, which selects the text and icon below.
                // Any other status sets 0x4000 | 0x1000, and the failed values are used instead.
                if(auditPassedOrInReview) {
                        dirtyFlags |= 0xa000L;
                }
                else {
                        dirtyFlags |= 0x5000L;
                }
            }
        }
        // Status 0 gives R.string.passed and status 1 gives R.string.in_review.
        if ((dirtyFlags & 0x8000L) != 0) {

                    // read auditStatus == 0 ? @string/passed : @string/in_review
                    statusText = mboundView6.getResources().getString(auditPassed ? R.string.passed : R.string.in_review);
        }
        // Status 0 gives the passed icon and status 1 the in-review icon. The result is used only
        // if auditPassedOrInReview holds.
        if ((dirtyFlags & 0x2000L) != 0) {

                    // read auditStatus == 0 ? @drawable/upload_poster_ic_state_passed : @drawable/upload_poster_ic_state_in_review
                    passedOrInReviewIcon = AppCompatResources.getDrawable(mboundView5.getContext(), auditPassed ? R.drawable.upload_poster_ic_state_passed : R.drawable.upload_poster_ic_state_in_review);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: status 2 is neither passed nor in review, so the icon is
                // upload_poster_ic_state_failed and the text is label_focus_fail. Status -1 gets
                // the same icon and text, but the badge is GONE.
                statusIcon = auditPassedOrInReview ? passedOrInReviewIcon : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.upload_poster_ic_state_failed);
                if (!auditPassedOrInReview) {
                        statusText = mboundView6.getResources().getString(R.string.label_focus_fail);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidation (0x8) and stay attached, because
            // each wrapper looks up mClick when it fires.
            this.albumPhoto.setOnClickListener(mCallback79);
            this.albumVideo.setOnClickListener(mCallback80);
            this.back.setOnClickListener(mCallback75);
            this.camera.setOnClickListener(mCallback78);
            this.privateAlbum.setOnClickListener(mCallback77);
            this.tvSave.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All four badge properties are written together whenever the status has changed or a
            // full invalidation is pending.
            ViewBindingAdapter.setBackground(this.mboundView4, statusBackground);
            this.mboundView4.setVisibility(auditStatusVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, statusIcon);
            TextViewBindingAdapter.setText(this.mboundView6, statusText);
        }
        // Runs the include's own pending bindings after this layout's views are updated.
        executeBindingsOn(this.includeAlbumLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards the clicked view to the same mClick, so the listener must tell
        // the six views apart by the view it receives. mClick is copied to a local before the null
        // check, so a concurrent setClick(null) cannot cause a NullPointerException between the
        // check and the call. A null listener makes the click do nothing.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
