/*
 * Wraps the inflated user-card layout, whose root is a LinearLayout, and exposes its child views
 * as typed final fields so callers never look them up by hand. Callers either inflate the layout
 * through one of the inflate overloads or hand an already inflated root to bind, and both routes
 * end in bind. bind looks up each child in a fixed order and builds the instance only once all of
 * them are found. Otherwise it throws an exception naming the first missing ID. The object holds
 * no state beyond these view references, so it lives and dies with the view it wraps.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.commonmodule.album.AlbumListView;
import com.jalmezo.commonmodule.rtl.RTLImageView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.labellayout.InterestTagUserCardLabelLayout;
import com.jalmezo.nim.R;

public final class ChatMessageUserCardBinding implements ViewBinding {
    /**
     * Every public view field is non-null for the life of the object. The only constructor is
     * private, and bind calls it only after each lookup has returned a view.
     */
    @NonNull
    public final AlbumListView albumListView;
    @NonNull
    public final RTLImageView arrowIv;
    @NonNull
    public final CardView cardInfo;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final ImageView ivTagPic;
    @NonNull
    public final InterestTagUserCardLabelLayout labelInterest;
    @NonNull
    public final LinearLayout llTopicTip;
    @NonNull
    public final LinearLayout llytAge;
    @NonNull
    public final LinearLayout llytCommonTag;
    @NonNull
    public final LinearLayout llytInfo;
    @NonNull
    public final LinearLayout llytInterest;
    @NonNull
    public final LinearLayout llytLocation;
    @NonNull
    public final LinearLayout llytMoment;
    @NonNull
    public final RecyclerView rvMomentList;
    /**
     * Holds the root passed to bind, cast to LinearLayout; it is private and handed out only
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvSame;
    @NonNull
    public final FontIconView tvSexIcon;
    @NonNull
    public final TextView tvTagName;
    @NonNull
    public final TextView tvTopicTp;

    /**
     * Stores the root and each child reference unchanged and checks nothing itself. It relies on
     * bind to pass only found views, in matching order.
     */
    private ChatMessageUserCardBinding(@NonNull LinearLayout rootView, @NonNull AlbumListView albumListView, @NonNull RTLImageView arrowIv, @NonNull CardView cardInfo, @NonNull ImageView ivCountry, @NonNull ImageView ivInfo, @NonNull ImageView ivTagPic, @NonNull InterestTagUserCardLabelLayout labelInterest, @NonNull LinearLayout llTopicTip, @NonNull LinearLayout llytAge, @NonNull LinearLayout llytCommonTag, @NonNull LinearLayout llytInfo, @NonNull LinearLayout llytInterest, @NonNull LinearLayout llytLocation, @NonNull LinearLayout llytMoment, @NonNull RecyclerView rvMomentList, @NonNull TextView tvAge, @NonNull TextView tvLanguage, @NonNull TextView tvLocation, @NonNull TextView tvSame, @NonNull FontIconView tvSexIcon, @NonNull TextView tvTagName, @NonNull TextView tvTopicTp) {
        this.rootView = rootView;
        this.albumListView = albumListView;
        this.arrowIv = arrowIv;
        this.cardInfo = cardInfo;
        this.ivCountry = ivCountry;
        this.ivInfo = ivInfo;
        this.ivTagPic = ivTagPic;
        this.labelInterest = labelInterest;
        this.llTopicTip = llTopicTip;
        this.llytAge = llytAge;
        this.llytCommonTag = llytCommonTag;
        this.llytInfo = llytInfo;
        this.llytInterest = llytInterest;
        this.llytLocation = llytLocation;
        this.llytMoment = llytMoment;
        this.rvMomentList = rvMomentList;
        this.tvAge = tvAge;
        this.tvLanguage = tvLanguage;
        this.tvLocation = tvLocation;
        this.tvSame = tvSame;
        this.tvSexIcon = tvSexIcon;
        this.tvTagName = tvTagName;
        this.tvTopicTp = tvTopicTp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received rather than a new inflation, so repeated
        // calls give one view instance.
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root's layout_* attributes therefore have no container to
     * resolve against, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static ChatMessageUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching so that LayoutInflater returns the inflated root
        // rather than the parent. A non-null parent is still used to build layout params for the
        // root.
        View root = inflater.inflate(2131558748, parent, false);
        // Attaching is done by hand after inflation. When attachToParent is true, parent must be
        // non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads funnel into bind, so a missing child fails with the same
        // exception as a direct bind call.
        return bind(root);
    }

    /**
     * Resolves each child by ID beneath rootView in a fixed sequence, and each lookup runs only if
     * all earlier ones succeeded. The first null stops the chain and drops to the throw at the
     * end. Each result is cast to its field type, so a view of another class under a matching ID
     * fails with ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ChatMessageUserCardBinding bind(@NonNull View rootView) {
        // i always holds the ID of the lookup being tried, set just before each findChildViewById
        // call, so the final exception can report which view was missing.
        int i = R.id.albumListView;
        AlbumListView albumListView = (AlbumListView) ViewBindings.findChildViewById(rootView, R.id.albumListView);
        // Example: if albumListView is found but arrowIv is not, i was last set to R.id.arrowIv.
        // All inner branches are then skipped, and the message names that ID.
        if (albumListView != null) {
            i = R.id.arrowIv;
            RTLImageView arrowIv = (RTLImageView) ViewBindings.findChildViewById(rootView, R.id.arrowIv);
            if (arrowIv != null) {
                // The literal is compared against view IDs in the inflated tree exactly as the R
                // constants are. A layout whose view carries a different ID fails this lookup and
                // ends the chain.
                i = 2131362503;
                CardView cardInfo = (CardView) ViewBindings.findChildViewById(rootView, 2131362503);
                if (cardInfo != null) {
                    i = 2131363939;
                    ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, 2131363939);
                    if (ivCountry != null) {
                        i = 2131364049;
                        ImageView ivInfo = (ImageView) ViewBindings.findChildViewById(rootView, 2131364049);
                        if (ivInfo != null) {
                            i = 2131364247;
                            ImageView ivTagPic = (ImageView) ViewBindings.findChildViewById(rootView, 2131364247);
                            if (ivTagPic != null) {
                                i = 2131364327;
                                InterestTagUserCardLabelLayout labelInterest = (InterestTagUserCardLabelLayout) ViewBindings.findChildViewById(rootView, 2131364327);
                                if (labelInterest != null) {
                                    i = 2131364583;
                                    LinearLayout llTopicTip = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364583);
                                    if (llTopicTip != null) {
                                        i = 2131364882;
                                        LinearLayout llytAge = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364882);
                                        if (llytAge != null) {
                                            i = 2131364883;
                                            LinearLayout llytCommonTag = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364883);
                                            if (llytCommonTag != null) {
                                                i = 2131364885;
                                                LinearLayout llytInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364885);
                                                if (llytInfo != null) {
                                                    i = 2131364886;
                                                    LinearLayout llytInterest = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364886);
                                                    if (llytInterest != null) {
                                                        i = 2131364887;
                                                        LinearLayout llytLocation = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364887);
                                                        if (llytLocation != null) {
                                                            i = 2131364889;
                                                            LinearLayout llytMoment = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364889);
                                                            if (llytMoment != null) {
                                                                i = 2131365837;
                                                                // The binding only locates this RecyclerView and
                                                                // sets neither an adapter nor a layout manager on
                                                                // it.
                                                                RecyclerView rvMomentList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365837);
                                                                if (rvMomentList != null) {
                                                                    i = R.id.tv_age;
                                                                    TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_age);
                                                                    if (tvAge != null) {
                                                                        // This ID comes from com.jalmezo.shortvideo.R, while
                                                                        // the others use com.jalmezo.nim.R or literal
                                                                        // values. The lookup only needs the integer to match
                                                                        // a view in the inflated layout.
                                                                        i = com.jalmezo.shortvideo.R.id.tv_language;
                                                                        TextView tvLanguage = (TextView) ViewBindings.findChildViewById(rootView, com.jalmezo.shortvideo.R.id.tv_language);
                                                                        if (tvLanguage != null) {
                                                                            i = 2131366865;
                                                                            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, 2131366865);
                                                                            if (tvLocation != null) {
                                                                                i = 2131366475;
                                                                                TextView tvSame = (TextView) ViewBindings.findChildViewById(rootView, 2131366475);
                                                                                if (tvSame != null) {
                                                                                    i = R.id.tv_sex_icon;
                                                                                    FontIconView tvSexIcon = (FontIconView) ViewBindings.findChildViewById(rootView, R.id.tv_sex_icon);
                                                                                    if (tvSexIcon != null) {
                                                                                        i = 2131367102;
                                                                                        TextView tvTagName = (TextView) ViewBindings.findChildViewById(rootView, 2131367102);
                                                                                        if (tvTagName != null) {
                                                                                            i = 2131366528;
                                                                                            TextView tvTopicTp = (TextView) ViewBindings.findChildViewById(rootView, 2131366528);
                                                                                            if (tvTopicTp != null) {
                                                                                                // Reached only when every lookup succeeded. The cast
                                                                                                // of rootView to LinearLayout is unchecked, so a
                                                                                                // root of another type throws ClassCastException
                                                                                                // here.
                                                                                                return new ChatMessageUserCardBinding((LinearLayout) rootView, albumListView, arrowIv, cardInfo, ivCountry, ivInfo, ivTagPic, labelInterest, llTopicTip, llytAge, llytCommonTag, llytInfo, llytInterest, llytLocation, llytMoment, rvMomentList, tvAge, tvLanguage, tvLocation, tvSame, tvSexIcon, tvTagName, tvTopicTp);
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
        // Reached when any lookup returned null. getResourceName turns i into its full resource
        // name for the message; for example, a missing tvAge reports the name of R.id.tv_age. An
        // ID unknown to the resources makes getResourceName itself throw
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
