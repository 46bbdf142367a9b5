/*
 * Holds typed references to twenty-five views of the layout_live_btn_group layout so callers can
 * reach them without doing their own id lookups. inflate adds the layout's views into a
 * caller-supplied parent and then passes that parent to bind, so the parent becomes the binding's
 * root. bind resolves each view by resource id in a fixed order and stops at the first id it
 * cannot find, throwing with that id's resource name. Only when every lookup succeeds does it call
 * the private constructor, which just stores the references; nothing is looked up again
 * afterwards.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.RawPagSmallImageView;
import com.jalmezo.commonmodule.widget.SVIPLevel;
import com.jalmezo.nim.R;

public final class LayoutLiveBtnGroupBinding implements ViewBinding {
    /**
     * Found under R.id.coverPag; it has the same type as pagWon, so a swap between those two in
     * the constructor call would still compile and cast without error.
     */
    @NonNull
    public final RawPagSmallImageView coverPag;
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final FrameLayout flCover;
    @NonNull
    public final ConstraintLayout groupsIcon;
    /**
     * Bound from R.id.headview_container. Many fields are camelCase while their layout ids use
     * underscores (img_sofa, iv_cover, iv_earn_Icon, iv_nationflag, iv_s_vip_mic_fly,
     * iv_s_vip_mic_frame, live_gift_earn, live_item_nick, live_sound_tv, ll_live_gift_earn,
     * rl_head, s_vip_level), so search the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final ConstraintLayout headviewContainer;
    @NonNull
    public final ImageView imgSofa;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivEarnIcon;
    @NonNull
    public final ImageView ivHostRank;
    @NonNull
    public final ImageView ivNationflag;
    @NonNull
    public final ImageView ivSVipMicFly;
    @NonNull
    public final ImageView ivSVipMicFrame;
    @NonNull
    public final TextView liveGiftEarn;
    @NonNull
    public final AppCompatTextView liveItemNick;
    /**
     * Declared as ImageView even though the name ends in Tv; bind casts the view at
     * R.id.live_sound_tv to ImageView, so the layout must keep an ImageView or a subclass of it
     * there.
     */
    @NonNull
    public final ImageView liveSoundTv;
    @NonNull
    public final LinearLayout llBottomContent;
    @NonNull
    public final LinearLayout llLiveGiftEarn;
    @NonNull
    public final CMActivityLabelLayout llRankView;
    @NonNull
    public final LinearLayout llWon;
    @NonNull
    public final RawPagSmallImageView pagWon;
    @NonNull
    public final CMProfilePhotoRelativeLayout rlHead;
    @NonNull
    public final SVIPLevel sVipLevel;
    /**
     * A RawPagImageView, unlike coverPag and pagWon, which are RawPagSmallImageView; bind casts to
     * this exact type, so changing the view class in the layout means changing it here too.
     */
    @NonNull
    public final RawPagImageView svgaWave;
    @NonNull
    public final TextView tvGuestRank;
    @NonNull
    public final AppCompatTextView tvWon;
    /**
     * Private and separate from the public view fields; it is whatever view was passed to bind,
     * which after inflate is the caller's parent rather than a view the layout created.
     */
    @NonNull
    private final View rootView;

    /**
     * Arguments are positional and many share a type (eight ImageViews, three LinearLayouts, and
     * two each of FrameLayout, ConstraintLayout, TextView, AppCompatTextView and
     * RawPagSmallImageView). Reordering the call in bind therefore compiles silently but wires
     * views to the wrong fields, so parameter order must match the assignments below.
     */
    private LayoutLiveBtnGroupBinding(@NonNull View rootView2, @NonNull RawPagSmallImageView rawPagSmallImageView, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull TextView textView, @NonNull AppCompatTextView appCompatTextView, @NonNull ImageView imageView8, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull CMActivityLabelLayout cMActivityLabelLayout, @NonNull LinearLayout linearLayout3, @NonNull RawPagSmallImageView rawPagSmallImageView2, @NonNull CMProfilePhotoRelativeLayout cMProfilePhotoRelativeLayout, @NonNull SVIPLevel sVIPLevel, @NonNull RawPagImageView rawPagImageView, @NonNull TextView textView2, @NonNull AppCompatTextView appCompatTextView2) {
        // No checks here: the constructor is private and its single call in bind runs only after
        // every argument has passed a null check.
        this.rootView = rootView2;
        this.coverPag = rawPagSmallImageView;
        this.emptyView = frameLayout;
        this.flCover = frameLayout2;
        this.groupsIcon = constraintLayout;
        this.headviewContainer = constraintLayout2;
        this.imgSofa = imageView;
        this.ivCover = imageView2;
        this.ivEarnIcon = imageView3;
        this.ivHostRank = imageView4;
        this.ivNationflag = imageView5;
        this.ivSVipMicFly = imageView6;
        this.ivSVipMicFrame = imageView7;
        this.liveGiftEarn = textView;
        this.liveItemNick = appCompatTextView;
        this.liveSoundTv = imageView8;
        this.llBottomContent = linearLayout;
        this.llLiveGiftEarn = linearLayout2;
        this.llRankView = cMActivityLabelLayout;
        this.llWon = linearLayout3;
        this.pagWon = rawPagSmallImageView2;
        this.rlHead = cMProfilePhotoRelativeLayout;
        this.sVipLevel = sVIPLevel;
        this.svgaWave = rawPagImageView;
        this.tvGuestRank = textView2;
        this.tvWon = appCompatTextView2;
    }

    /**
     * When the binding came from inflate, this is the parent container itself, so adding or
     * removing it affects the caller's own hierarchy, not just this layout's content.
     */
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * There is no attach flag: inflate(layout, parent) with a non-null parent adds the layout's
     * views to parent and returns parent, and bind then searches under parent. Every field
     * therefore points into views that parent now contains.
     */
    @NonNull
    public static LayoutLiveBtnGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Despite the @NonNull annotation, the parent is checked at runtime. A null parent throws
        // NullPointerException with the message "parent" before anything is inflated.
        if (parent != null) {
            inflater.inflate(R.layout.layout_live_btn_group, parent);
            // The lookup covers everything under parent, not only the views just added, so
            // pre-existing children with matching ids take part in the search.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Each view is fetched with ViewBindings.findChildViewById, cast to its declared type, and
     * null-checked before the next lookup starts. The nesting makes the first missing id skip all
     * later lookups. A view found with the wrong class throws ClassCastException at its cast
     * instead of the missing-view error below.
     */
    @NonNull
    public static LayoutLiveBtnGroupBinding bind(@NonNull View rootView2) {
        // i always holds the id of the lookup in progress, so a failure names exactly that view.
        // Example: coverPag and emptyView are found but flCover is absent. i was set to
        // R.id.flCover just before its lookup, that null check fails, control falls out of every
        // enclosing if, and the exception reports flCover's resource name.
        int i = R.id.coverPag;
        RawPagSmallImageView rawPagSmallImageView = (RawPagSmallImageView) ViewBindings.findChildViewById(rootView2, R.id.coverPag);
        if (rawPagSmallImageView != null) {
            i = R.id.emptyView;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.emptyView);
            if (frameLayout != null) {
                i = R.id.flCover;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, R.id.flCover);
                if (frameLayout2 != null) {
                    i = R.id.groupsIcon;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.groupsIcon);
                    if (constraintLayout != null) {
                        i = R.id.headview_container;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.headview_container);
                        if (constraintLayout2 != null) {
                            i = R.id.img_sofa;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.img_sofa);
                            if (imageView != null) {
                                i = R.id.iv_cover;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_cover);
                                if (imageView2 != null) {
                                    // The id iv_earn_Icon contains a capital letter; generated
                                    // R.id names are case-sensitive Java identifiers, so the
                                    // layout id must match this spelling exactly.
                                    i = R.id.iv_earn_Icon;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_earn_Icon);
                                    if (imageView3 != null) {
                                        i = R.id.ivHostRank;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivHostRank);
                                        if (imageView4 != null) {
                                            i = R.id.iv_nationflag;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_nationflag);
                                            if (imageView5 != null) {
                                                i = R.id.iv_s_vip_mic_fly;
                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_s_vip_mic_fly);
                                                if (imageView6 != null) {
                                                    i = R.id.iv_s_vip_mic_frame;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_s_vip_mic_frame);
                                                    if (imageView7 != null) {
                                                        i = R.id.live_gift_earn;
                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.live_gift_earn);
                                                        if (textView != null) {
                                                            i = R.id.live_item_nick;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.live_item_nick);
                                                            if (appCompatTextView != null) {
                                                                i = R.id.live_sound_tv;
                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.live_sound_tv);
                                                                if (imageView8 != null) {
                                                                    i = R.id.llBottomContent;
                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.llBottomContent);
                                                                    if (linearLayout != null) {
                                                                        i = R.id.ll_live_gift_earn;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.ll_live_gift_earn);
                                                                        if (linearLayout2 != null) {
                                                                            i = R.id.llRankView;
                                                                            // The cast requires a CMActivityLabelLayout at
                                                                            // R.id.llRankView; a view of any other class there
                                                                            // throws ClassCastException rather than producing
                                                                            // null.
                                                                            CMActivityLabelLayout cMActivityLabelLayout = (CMActivityLabelLayout) ViewBindings.findChildViewById(rootView2, R.id.llRankView);
                                                                            if (cMActivityLabelLayout != null) {
                                                                                i = R.id.llWon;
                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.llWon);
                                                                                if (linearLayout3 != null) {
                                                                                    i = R.id.pagWon;
                                                                                    RawPagSmallImageView rawPagSmallImageView2 = (RawPagSmallImageView) ViewBindings.findChildViewById(rootView2, R.id.pagWon);
                                                                                    if (rawPagSmallImageView2 != null) {
                                                                                        i = R.id.rl_head;
                                                                                        CMProfilePhotoRelativeLayout cMProfilePhotoRelativeLayout = (CMProfilePhotoRelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.rl_head);
                                                                                        if (cMProfilePhotoRelativeLayout != null) {
                                                                                            i = R.id.s_vip_level;
                                                                                            SVIPLevel sVIPLevel = (SVIPLevel) ViewBindings.findChildViewById(rootView2, R.id.s_vip_level);
                                                                                            if (sVIPLevel != null) {
                                                                                                i = R.id.svgaWave;
                                                                                                RawPagImageView rawPagImageView = (RawPagImageView) ViewBindings.findChildViewById(rootView2, R.id.svgaWave);
                                                                                                if (rawPagImageView != null) {
                                                                                                    i = R.id.tvGuestRank;
                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvGuestRank);
                                                                                                    if (textView2 != null) {
                                                                                                        i = R.id.tvWon;
                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tvWon);
                                                                                                        if (appCompatTextView2 != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // non-null. The arguments follow the lookup order,
                                                                                                            // which is also the constructor's parameter order.
                                                                                                            return new LayoutLiveBtnGroupBinding(rootView2, rawPagSmallImageView, frameLayout, frameLayout2, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView, appCompatTextView, imageView8, linearLayout, linearLayout2, cMActivityLabelLayout, linearLayout3, rawPagSmallImageView2, cMProfilePhotoRelativeLayout, sVIPLevel, rawPagImageView, textView2, appCompatTextView2);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName turns i into a full
        // package:type/entry name, so the message shows the layout id instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
