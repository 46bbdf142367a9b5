/*
 * Concrete binding for the layout declared by ActivityMineNewBinding. It locates the layout's
 * views in a 50-slot array, hosts one included trade-count binding, and wires twelve views to
 * numbered click forwarders. Pending work is recorded as bits in mDirtyFlags under the object's
 * lock: invalidateAll, setClick and changes reported by the included binding set bits, and
 * executeBindings later takes them. A tap flows from a view to its forwarder, into
 * _internalCallbackOnClick with that forwarder's source id, and on to mClick when it is non-null.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.nim.R;

/**
 * Implementing Listener lets each forwarder call back into _internalCallbackOnClick with its own
 * source id.
 */
public class ActivityMineNewBindingImpl extends ActivityMineNewBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Slot 13 holds the container of the included layout, whose binding lands in slot 14; the
        // table is sized to the same 50 slots that mapBindings fills.
        sIncludes.setIncludes(13, 
            new String[] {"item_mine_trade_count"},
            new int[] {14},
            new int[] { R.layout.item_mine_trade_count});
        // Maps view ids to slots 15 to 49; slots 0 to 13 are found by the tags the layout places
        // on bound views, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(2131362712, 16);
        sViewsWithIds.put(2131363515, 17);
        sViewsWithIds.put(2131367515, 18);
        sViewsWithIds.put(R.id.rl_head, 19);
        sViewsWithIds.put(2131367250, 20);
        sViewsWithIds.put(2131363861, 21);
        sViewsWithIds.put(R.id.ll_user_label, 22);
        sViewsWithIds.put(2131364364, 23);
        sViewsWithIds.put(R.id.nationalFlagIv, 24);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.tv_countryname, 25);
        sViewsWithIds.put(2131363428, 26);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.tv_language, 27);
        sViewsWithIds.put(2131364176, 28);
        sViewsWithIds.put(2131363193, 29);
        sViewsWithIds.put(2131363174, 30);
        sViewsWithIds.put(2131363172, 31);
        sViewsWithIds.put(R.id.status_bar, 32);
        sViewsWithIds.put(2131366205, 33);
        sViewsWithIds.put(2131367516, 34);
        sViewsWithIds.put(2131362568, 35);
        sViewsWithIds.put(2131367278, 36);
        sViewsWithIds.put(2131366328, 37);
        sViewsWithIds.put(R.id.tvDiamondCount, 38);
        sViewsWithIds.put(2131366179, 39);
        sViewsWithIds.put(2131362566, 40);
        sViewsWithIds.put(2131367269, 41);
        sViewsWithIds.put(2131366302, 42);
        sViewsWithIds.put(2131366301, 43);
        sViewsWithIds.put(2131367403, 44);
        sViewsWithIds.put(R.id.clSVip, 45);
        sViewsWithIds.put(R.id.tvSVip, 46);
        sViewsWithIds.put(R.id.ivSVipLevel, 47);
        sViewsWithIds.put(2131364879, 48);
        sViewsWithIds.put(2131367272, 49);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Container of the included layout (slot 13); the constructor uses it to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each forwarder's source id equals its name suffix minus four: mCallback5 is id 1 and
     * mCallback16 is id 12, as assigned in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending-work bits: 0x1 means the included binding changed, 0x4 the click listener changed,
     * and 0x8 a full rebind; the field starts with every bit set and is replaced by 0x8 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view once, filling 50 slots using sIncludes and sViewsWithIds;
     * the private constructor then unpacks them.
     */
    public ActivityMineNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the included binding, then casts each slot to the
        // type the parent constructor expects; slot numbers must agree with sIncludes,
        // sViewsWithIds and the layout's tags, or a cast fails at runtime.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[24]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[19]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[41]
            , (com.jalmezo.chat.mine.BindPhoneTipView) bindings[49]
            , (android.view.View) bindings[36]
            , (com.jalmezo.chat.mine.MineReturnDiamondLayout) bindings[44]
            , (com.jalmezo.commonmodule.databinding.ItemMineTradeCountBinding) bindings[14]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (com.jalmezo.commonmodule.widget.ZoomScrollView) bindings[34]
            );
        // Clears the lookup tags on the tagged views (slots 0 to 13), leaving their tags free for
        // other use.
        this.blankOnclickView.setTag(null);
        this.editFl.setTag(null);
        this.followersLl.setTag(null);
        this.followingLl.setTag(null);
        this.friendsLl.setTag(null);
        this.ivAlbumVip.setTag(null);
        this.ivInvisibilityInfoTop.setTag(null);
        this.ivSignInfoTop.setTag(null);
        this.llLanguage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.toolbar.setTag(null);
        this.userInfoLl.setTag(null);
        // Makes the included binding a child of this one, so it takes part in this binding's
        // rebind passes.
        setContainedBinding(this.viewTradeCount);
        this.vipdrawable.setTag(null);
        // Tags the root with this binding so the data binding library can find it again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 11);
        // Forwarders are built once and hold no listener themselves; replacing mClick later needs
        // no re-attachment.
        mCallback11 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 12);
        mCallback12 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 10);
        mCallback10 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        // Runs last, after every forwarder exists, because the first executeBindings pass attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full rebind covers any narrower bits that were
                // pending.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so a full rebind refreshes it too.
        viewTradeCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTradeCount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 44 selects setMeBean and id 8 selects setClick; any other id returns false,
        // telling the caller this layout declares no such variable.
        boolean variableSet = true;
        if (44 == variableId) {
            setMeBean((com.jalmezo.commonmodule.entity.Me) variable);
        }
        else if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeBean(@Nullable com.jalmezo.commonmodule.entity.Me MeBean) {
        this.mMeBean = MeBean;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener before setting 0x4 and notifying property 8, so observers and the
        // next pass see the new value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewTradeCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included trade-count binding, the single local field matching the
        // count of 1 passed to the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeViewTradeCount((com.jalmezo.commonmodule.databinding.ItemMineTradeCountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTradeCount(com.jalmezo.commonmodule.databinding.ItemMineTradeCountBinding ViewTradeCount, int fieldId) {
        // Field id 0 is the catch-all change id: it sets 0x1 and returns true so the base class
        // schedules a rebind; other field ids are ignored.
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
        // Copies and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind (0x8); because the forwarders read mClick
        // on each tap, a later setClick needs no re-attachment here.
        if ((dirtyFlags & 0x8L) != 0) {

            // Example: a tap on blankOnclickView goes through mCallback14, source id 10, to case
            // 10 below.
            this.blankOnclickView.setOnClickListener(mCallback14);
            this.editFl.setOnClickListener(mCallback9);
            this.followersLl.setOnClickListener(mCallback12);
            this.followingLl.setOnClickListener(mCallback11);
            this.friendsLl.setOnClickListener(mCallback10);
            this.ivAlbumVip.setOnClickListener(mCallback7);
            this.ivInvisibilityInfoTop.setOnClickListener(mCallback15);
            this.ivSignInfoTop.setOnClickListener(mCallback16);
            this.llLanguage.setOnClickListener(mCallback8);
            this.toolbar.setOnClickListener(mCallback13);
            this.userInfoLl.setOnClickListener(mCallback5);
            this.vipdrawable.setOnClickListener(mCallback6);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(viewTradeCount);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick into a local once and calls it only if non-null, so a listener
        // cleared between the check and the call is never invoked as null. For example, a tap on
        // userInfoLl (mCallback5, id 1) reaches case 1 and calls mClick.onClick with the view the
        // forwarder received.
        switch(sourceId) {
            case 1: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // Case 12 is ivSignInfoTop's forwarder, mCallback16; passing the tapped view
                // through lets the one shared listener tell the twelve sources apart.
                android.view.View.OnClickListener Click = mClick;


                if (Click != null) {
                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
