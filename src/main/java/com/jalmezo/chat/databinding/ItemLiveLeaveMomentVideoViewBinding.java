/*
 * Holds typed references to the twenty-five child views of one inflated video-item layout, plus
 * its RelativeLayout root, so callers can reach the seek bar, progress bars, poster, start and
 * retry layouts, surface container and text labels without repeated lookups. The one-argument
 * inflate delegates to the three-argument inflate. That overload inflates the layout resource,
 * optionally adds the result to a parent, and passes it to bind. bind looks up every child by id
 * in a fixed order and fails on the first one that is missing. Only when all are found does it
 * call the private constructor, so no instance ever holds a null view. getRoot returns the view
 * that was passed to bind.
 */
package com.jalmezo.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.nim.R;

/**
 * Implements ViewBinding, so callers that know only that interface can still get the root through
 * getRoot.
 */
public final class ItemLiveLeaveMomentVideoViewBinding implements ViewBinding {
    /**
     * Set to the exact view passed to bind, cast to RelativeLayout, so binding a view whose root
     * is another type throws ClassCastException before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView backTiny;
    @NonNull
    public final LinearLayout batteryTimeLayout;
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final TextView current;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final ImageView ivNewPlay;
    @NonNull
    public final ImageView ivVolume;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final LinearLayout llVideoInfo;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView poster;
    @NonNull
    public final TextView replayText;
    @NonNull
    public final TextView retryBtn;
    @NonNull
    public final LinearLayout retryLayout;
    @NonNull
    public final ImageView start;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvDynamicTime;
    @NonNull
    public final TextView tvPlayNum;
    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Parameters
     * follow field order, with the root first, so the nth view after the root lands in the nth
     * field, and bind must pass them in that same order.
     */
    private ItemLiveLeaveMomentVideoViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull SeekBar seekBar, @NonNull TextView textView, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar2, @NonNull ImageView imageView6, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout4, @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout5, @NonNull FrameLayout frameLayout, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
        this.rootView = relativeLayout;
        this.back = imageView;
        this.backTiny = imageView2;
        this.batteryTimeLayout = linearLayout;
        this.bottomProgress = progressBar;
        this.bottomSeekProgress = seekBar;
        this.current = textView;
        this.fullscreen = imageView3;
        this.ivNewPlay = imageView4;
        this.ivVolume = imageView5;
        this.layoutBottom = linearLayout2;
        this.layoutTop = relativeLayout2;
        this.llVideoInfo = linearLayout3;
        this.loading = progressBar2;
        this.poster = imageView6;
        this.replayText = textView2;
        this.retryBtn = textView3;
        this.retryLayout = linearLayout4;
        this.start = imageView7;
        this.startLayout = linearLayout5;
        this.surfaceContainer = frameLayout;
        this.title = textView4;
        this.total = textView5;
        this.tvDynamicTime = textView6;
        this.tvPlayNum = textView7;
        this.videoCurrentTime = textView8;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot
     * build layout params for the root, so the root's own layout width and height attributes are
     * not applied until the view is added somewhere.
     */
    @NonNull
    public static ItemLiveLeaveMomentVideoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand when z is true. This way the
     * inflater returns the layout's own root rather than the parent, and bind searches the right
     * tree. A non-null viewGroup still lets the inflater create layout params suited to that
     * parent.
     */
    @NonNull
    public static ItemLiveLeaveMomentVideoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131559217, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches only inside view. Before
     * each lookup, i is set to the id about to be searched, so when a lookup returns null, i still
     * holds that id for the error. Lookups run in field order and stop at the first miss, so only
     * the first missing view is reported even when several are absent.
     */
    @NonNull
    public static ItemLiveLeaveMomentVideoViewBinding bind(@NonNull View view) {
        // i starts at the first id. If back is missing, the message names the back id.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.back_tiny;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.back_tiny);
            if (imageView2 != null) {
                i = R.id.battery_time_layout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.battery_time_layout);
                if (linearLayout != null) {
                    i = R.id.bottom_progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.bottom_progress);
                    if (progressBar != null) {
                        i = R.id.bottom_seek_progress;
                        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.bottom_seek_progress);
                        if (seekBar != null) {
                            i = R.id.current;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.current);
                            if (textView != null) {
                                i = R.id.fullscreen;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.fullscreen);
                                if (imageView3 != null) {
                                    // Some lookups pass a raw integer id instead of an R.id
                                    // constant. They work the same way, and i still records the id
                                    // so the error can name it.
                                    i = 2131363716;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131363716);
                                    if (imageView4 != null) {
                                        i = 2131363833;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131363833);
                                        if (imageView5 != null) {
                                            i = R.id.layout_bottom;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_bottom);
                                            if (linearLayout2 != null) {
                                                i = R.id.layout_top;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_top);
                                                if (relativeLayout != null) {
                                                    i = 2131364590;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364590);
                                                    if (linearLayout3 != null) {
                                                        i = R.id.loading;
                                                        ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                                                        if (progressBar2 != null) {
                                                            i = R.id.poster;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.poster);
                                                            if (imageView6 != null) {
                                                                i = R.id.replay_text;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.replay_text);
                                                                if (textView2 != null) {
                                                                    i = R.id.retry_btn;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.retry_btn);
                                                                    if (textView3 != null) {
                                                                        i = R.id.retry_layout;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.retry_layout);
                                                                        if (linearLayout4 != null) {
                                                                            // start and title are looked up with ids from
                                                                            // another package's R class. The lookup succeeds
                                                                            // only if that id is the one assigned to the view in
                                                                            // this layout; otherwise bind throws for it.
                                                                            i = net.aihelp.R.id.start;
                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, net.aihelp.R.id.start);
                                                                            if (imageView7 != null) {
                                                                                i = R.id.start_layout;
                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.start_layout);
                                                                                if (linearLayout5 != null) {
                                                                                    i = R.id.surface_container;
                                                                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.surface_container);
                                                                                    if (frameLayout != null) {
                                                                                        i = net.aihelp.R.id.title;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, net.aihelp.R.id.title);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.total;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.total);
                                                                                            if (textView5 != null) {
                                                                                                i = 2131366697;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131366697);
                                                                                                if (textView6 != null) {
                                                                                                    i = 2131366440;
                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131366440);
                                                                                                    if (textView7 != null) {
                                                                                                        i = R.id.video_current_time;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.video_current_time);
                                                                                                        if (textView8 != null) {
                                                                                                            // Reached only when all twenty-five lookups returned
                                                                                                            // non-null. The root is not looked up but cast from
                                                                                                            // view itself, since it is the view passed in.
                                                                                                            return new ItemLiveLeaveMomentVideoViewBinding((RelativeLayout) view, imageView, imageView2, linearLayout, progressBar, seekBar, textView, imageView3, imageView4, imageView5, linearLayout2, relativeLayout, linearLayout3, progressBar2, imageView6, textView2, textView3, linearLayout4, imageView7, linearLayout5, frameLayout, textView4, textView5, textView6, textView7, textView8);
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
        // Every failed lookup falls through the nested ifs to this line. getResourceName turns i
        // into a readable resource name, so a missing retry_btn, for example, produces a message
        // that ends with the retry_btn id name instead of a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
