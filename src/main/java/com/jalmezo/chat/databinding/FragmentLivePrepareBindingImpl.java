/*
 * Concrete binding for the live prepare screen. It resolves 42 views plus the root FrameLayout
 * from the inflated tree and sends clicks on seven of those views through the single mClick
 * listener. The public constructor asks mapBindings for 43 slots placed by sViewsWithIds; the
 * private one casts them into the parent's fields and creates one callback per clickable view,
 * each with its own source id. On the first rebind, executeBindings installs those callbacks. When
 * a view is later tapped, _internalCallbackOnClick reads the current mClick and passes it the
 * view, so replacing the listener takes effect without rewiring any view.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLivePrepareBindingImpl extends FragmentLivePrepareBinding implements com.jalmezo.chat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 42 are for views that are only looked up; slots 1 to 7 (the clickable views)
        // and 0 (the root) are found without this map. Some entries use raw numeric ids and others
        // use R fields from other modules; in either case the slot index must match the bindings[]
        // position read below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366164, 8);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureView, 9);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureViewRemote, 10);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureViewRemote1, 11);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureViewRemote2, 12);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureViewRemote3, 13);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.textureViewRemote4, 14);
        sViewsWithIds.put(2131365496, 15);
        sViewsWithIds.put(com.jalmezo.nim.R.id.status_bar, 16);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.topLayoutBg, 17);
        sViewsWithIds.put(2131366473, 18);
        sViewsWithIds.put(2131363945, 19);
        sViewsWithIds.put(2131364145, 20);
        sViewsWithIds.put(2131365719, 21);
        sViewsWithIds.put(2131362776, 22);
        sViewsWithIds.put(2131363405, 23);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.tvCoverStatus, 24);
        sViewsWithIds.put(2131365782, 25);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.verificationStatus, 26);
        sViewsWithIds.put(2131364297, 27);
        sViewsWithIds.put(2131366049, 28);
        sViewsWithIds.put(2131362593, 29);
        sViewsWithIds.put(2131363044, 30);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.pagPrice, 31);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.tvFastPrize, 32);
        sViewsWithIds.put(com.jalmezo.nim.R.id.line, 33);
        sViewsWithIds.put(2131365712, 34);
        sViewsWithIds.put(2131364683, 35);
        sViewsWithIds.put(2131361833, 36);
        sViewsWithIds.put(com.jalmezo.shortvideo.R.id.ivAccept, 37);
        sViewsWithIds.put(2131366259, 38);
        sViewsWithIds.put(2131363061, 39);
        sViewsWithIds.put(2131366658, 40);
        sViewsWithIds.put(2131367192, 41);
        sViewsWithIds.put(2131364867, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentLivePrepareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot index, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentLivePrepareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[42]
            , (com.jalmezo.commonmodule.widget.RawPagSmallImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[16]
            , (com.jalmezo.commonmodule.widget.RawPagImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[9]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[10]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[11]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[12]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[13]
            , (com.jalmezo.chat.live.view.LiveOnLiveVideoLayout) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (com.jalmezo.commonmodule.widget.FontIconView) bindings[26]
            );
        // Only the seven clickable views and the root have their tags cleared; these are the views
        // placed in slots 1 to 7 and 0.
        this.btnBeauty.setTag(null);
        this.btnLive.setTag(null);
        this.btnSticker.setTag(null);
        this.clPoster.setTag(null);
        this.clUnVerification.setTag(null);
        this.closeTv.setTag(null);
        this.ivMusic.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 7);
        mCallback55 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 3);
        mCallback56 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 4);
        mCallback57 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.jalmezo.chat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that tells executeBindings to install the click callbacks; it is
                // separate from the 0x1 flag that setClick raises.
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
        // Variable id 8 is the only one this binding accepts and it goes to setClick; any other id
        // returns false and the value is dropped.
        if (8 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag and the rebind, so any click from then on sees the
        // new listener, because the callbacks read mClick when the click happens.
        this.mClick = Click;
        synchronized(this) {
            // Sets only 0x1, and executeBindings acts only on 0x2, so changing the listener never
            // reinstalls the callbacks; the views keep the callbacks they already have, and those
            // callbacks read mClick when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 8 that the listener changed, then schedules a rebind; that
        // rebind clears the flags without touching the views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setClick or invalidateAll that runs
        // during the work below raises its flag again and gets a fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Callbacks are installed only after invalidateAll, i.e. at construction or on an explicit
        // full invalidation; a pass started only by setClick skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBeauty.setOnClickListener(mCallback56);
            this.btnLive.setOnClickListener(mCallback58);
            this.btnSticker.setOnClickListener(mCallback57);
            this.clPoster.setOnClickListener(mCallback53);
            this.clUnVerification.setOnClickListener(mCallback54);
            this.closeTv.setOnClickListener(mCallback55);
            this.ivMusic.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 clPoster, 2 clUnVerification, 3 closeTv, 4
        // btnBeauty, 5 btnSticker, 6 btnLive, 7 ivMusic. Every case does the same thing, so the
        // listener receives the tapped view and must use it to tell the sources apart.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                // If setClick has not been called, or was given null, the tap is ignored without
                // error.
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
            case 5: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    // btnSticker's tap reaches here through mCallback57, built with source id 5.
                    Click.onClick(callbackArg_0);
                }
                break;
            }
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
            case 1: {
                // localize variables for thread safety
                // Click
                android.view.View.OnClickListener Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    // clPoster's tap reaches here through mCallback53, built with source id 1.
                    Click.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
