/*
 * Binds a profile layout's views to a user entity and one shared click listener. The static tables
 * map view ids to fixed slots in a 38-entry bindings array and register one included layout at
 * slot 14; the constructor casts each slot into the parent's fields, wraps twelve click sources in
 * callback objects and calls invalidateAll. Setters set dirty bits and request a rebind, and
 * executeBindings then takes and clears those bits under the lock, writes the name text, attaches
 * the click callbacks on a full invalidation and rebinds the included layout. Every click goes
 * through _internalCallbackOnClick to whatever listener mClick holds at the moment of the click.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.nim.R;

public class FragmentLiveProfileBindingImpl extends FragmentLiveProfileBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 38 matches the slot count passed to mapBindings; slot 0, the root, declares a
        // single include, layout_dialog_svip_info, placed at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialog_svip_info"},
            new int[] {14},
            new int[] {R.layout.layout_dialog_svip_info});
        // Each entry maps a view id to a fixed slot from 15 to 37 for views that have ids but no
        // bound expressions; the constructor reads them back by the same slot numbers, so any
        // change here must match its cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customNavigationBar, 15);
        sViewsWithIds.put(R.id.cl_content, 16);
        sViewsWithIds.put(R.id.cl_user_content, 17);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.ll_profile_name, 18);
        sViewsWithIds.put(R.id.iv_official, 19);
        sViewsWithIds.put(R.id.vip_drawable, 20);
        sViewsWithIds.put(R.id.ivSVip, 21);
        sViewsWithIds.put(R.id.ll_user_label, 22);
        sViewsWithIds.put(R.id.rl_group_view, 23);
        sViewsWithIds.put(com.jalmezo.nim.R.id.cv_head, 24);
        // This id is given as a literal value rather than an R constant; it fills slot 25, which
        // the constructor casts to a RecyclerView.
        sViewsWithIds.put(2131365820, 25);
        sViewsWithIds.put(R.id.albumListView, 26);
        sViewsWithIds.put(R.id.ll_btngroup, 27);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.vc_edt, 28);
        sViewsWithIds.put(net.aihelp.R.id.line1, 29);
        sViewsWithIds.put(R.id.ll_bottom_btn_group, 30);
        sViewsWithIds.put(com.jalmezo.nim.R.id.view, 31);
        sViewsWithIds.put(com.jalmezo.nim.R.id.view2, 32);
        sViewsWithIds.put(com.jalmezo.nim.R.id.view3, 33);
        sViewsWithIds.put(com.jalmezo.nim.R.id.view4, 34);
        sViewsWithIds.put(com.jalmezo.nim.R.id.view5, 35);
        sViewsWithIds.put(R.id.ll_del_user, 36);
        sViewsWithIds.put(R.id.ivSVipWings, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Each mCallbackNN field wraps this binding with a source id from 1 to 12, and the field
     * number is always the source id plus 62, e.g. mCallback63 is id 1 and mCallback74 is id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;

    /**
     * mapBindings walks the view tree under root and fills the 38 slots using sIncludes and
     * sViewsWithIds before the private constructor casts them.
     */
    public FragmentLiveProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentLiveProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included binding layoutMystery is observed, as
        // local field 0; the casts must follow the parent constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (com.jalmezo.commonmodule.album.AlbumListView) bindings[26]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.jalmezo.commonmodule.widget.CustomNavigationBar) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.jalmezo.commonmodule.widget.SVIPLevel) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) bindings[14]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (com.jalmezo.commonmodule.widget.TagLabelLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.jalmezo.commonmodule.widget.VideoCallStateBtn) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[1]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (com.jalmezo.commonmodule.widget.VipDrawable) bindings[20]
            );
        // Views in slots 1 to 13 were located through their binding tags during mapping, and those
        // tags are cleared once each view is held in a field.
        this.ivFollow.setTag(null);
        this.ivProfileAdmin.setTag(null);
        this.ivProfileAt.setTag(null);
        this.ivProfileExit.setTag(null);
        this.ivProfileGuest.setTag(null);
        this.ivProfileMic.setTag(null);
        this.ivProfileMute.setTag(null);
        // Registers the included binding as a child, so the changes it reports come back to this
        // binding's onFieldChange as local field 0.
        setContainedBinding(this.layoutMystery);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileGift.setTag(null);
        this.profileName.setTag(null);
        this.profileVc.setTag(null);
        this.rlHead.setTag(null);
        this.rlSendMessage.setTag(null);
        this.tvReport.setTag(null);
        // Associates root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 8);
        mCallback71 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 9);
        mCallback64 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback65 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 10);
        mCallback66 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 7);
        mCallback73 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 11);
        mCallback63 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 12);
        // Runs last so the rebind it schedules finds every callback field already assigned, since
        // executeBindings attaches them when bit 0x8 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone is enough because executeBindings tests
                // it in both masks, e.g. 0x8 & 0xa = 0x8, so the name is reread and listeners are
                // wired.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its views rebind in the same pass through
        // executeBindingsOn.
        layoutMystery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are all clear.
        if (layoutMystery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 17 is the user entity and 8 is the click listener, the same ids the setters
        // pass to notifyPropertyChanged; any other id returns false and is ignored.
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.jalmezo.commonmodule.entity.UserHomePageEntity) variable);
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
    public void setData(@Nullable com.jalmezo.commonmodule.entity.UserHomePageEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the entity as changed; executeBindings tests it through mask 0xa
            // before reading the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is not tested by either mask in executeBindings, but a new listener still
            // takes effect because each callback reads mClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so both follow the same lifecycle.
        layoutMystery.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutMystery, the only observed field; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMystery((com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMystery(com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding LayoutMystery, int fieldId) {
        // Field id 0 stands for a change to the included binding as a whole; returning true makes
        // the base class schedule a rebind, and any other field id is ignored.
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
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        com.jalmezo.commonmodule.entity.UserHomePageEntity data = mData;

        // Mask 0xa covers the entity bit 0x2 and the full-invalidation bit 0x8; after setData
        // alone the flags are 0x2, 0x2 & 0xa = 0x2, so the name is reread, while after setClick
        // alone 0x4 & 0xa = 0 and the name is untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity dataName stays null, so the name view is given null text.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        // Listeners are attached only on a full invalidation; since the callback objects are final
        // and look up mClick lazily, wiring them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivFollow.setOnClickListener(mCallback64);
            this.ivProfileAdmin.setOnClickListener(mCallback69);
            this.ivProfileAt.setOnClickListener(mCallback68);
            this.ivProfileExit.setOnClickListener(mCallback73);
            this.ivProfileGuest.setOnClickListener(mCallback71);
            this.ivProfileMic.setOnClickListener(mCallback70);
            this.ivProfileMute.setOnClickListener(mCallback72);
            this.profileGift.setOnClickListener(mCallback65);
            this.profileVc.setOnClickListener(mCallback66);
            this.rlHead.setOnClickListener(mCallback74);
            this.rlSendMessage.setOnClickListener(mCallback67);
            this.tvReport.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileName, dataName);
        }
        // Runs the included binding's pending work after this binding's own views are written.
        executeBindingsOn(layoutMystery);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as 1 tvReport, 2 ivFollow, 3 profileGift, 4 profileVc, 5
        // rlSendMessage, 6 ivProfileAt, 7 ivProfileAdmin, 8 ivProfileMic, 9 ivProfileGuest, 10
        // ivProfileMute, 11 ivProfileExit and 12 rlHead; every case forwards the clicked view,
        // which the shared listener uses to tell them apart.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                // While no listener is set the click is dropped without any effect.
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 belongs to rlHead; as in every other case, the clicked view goes to the
            // listener unchanged.
            case 12: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                android.view.View.OnClickListener click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMystery
        flag 1 (0x2L): data
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
