/*
 * Runs a full-screen dialog that invites the user into random video matching, with a
 * self-scrolling carousel of head images behind the offer text. A tap on the match button logs
 * analytics and requests video-chat permissions. On a grant, PermissionGrantCallback calls the
 * static onPermissionGranted, which posts a server check. The result either starts matching or
 * leads to a ban event, a warning dialog, another popup or a charge event. Every outcome, like a
 * tap on the root, ends in finish, which plays the dialog animation.
 */
package com.jalmezo.chat.fastmatch;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.chat.databinding.ActivityDialogFastMatchBinding;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.recommend.view.CoverFlowLayoutManger;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.AnalyticsClickType;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.BaseExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.entity.MatchStartCheckEntity;
import com.jalmezo.videochat.utils.FastMatchManager;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Flowable;

/***
 *   开启视频匹配的弹框
 */
public class FastMatchDialogActivity extends BaseAppActivity {
    public ActivityDialogFastMatchBinding binding;

    @Override
    public void finish() {
        // The transition is set right after super.finish, so every close path leaves with the
        // dialog animations rather than the default ones.
        super.finish();
        overridePendingTransition(R.anim.dialog_in, R.anim.dialog_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lightStatusBar = false;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dialog_fast_match);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // getInt returns 0 when the key is absent. A count of zero or less leaves tvContent with
        // the text from the layout.
        int cardNum = getIntent().getExtras().getInt("videoChatCardNum");
        if (cardNum > 0) {
            // Builds the guide text from the formatted card count and the small card drawable.
            SpannableString spannableString = SpanStringUtils.INSTANCE.makeSpToSize(R.string.label_random_match_guide_card, StringUtils.formatString(cardNum), R.drawable.ic_fast_match_card_small, 25);

            // Offset of the first match of the formatted count in the plain resource string; if
            // the count formats as "3", this is where the first "3" sits. indexOf gives -1 when
            // there is no match, and the colour step is then skipped.
            int start = getResources().getString(R.string.label_random_match_guide_card, StringUtils.formatString(cardNum)).indexOf(StringUtils.formatString(cardNum));
            if (start >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.color_FF840B));
                // Colours only the count's characters, from start to start plus its length.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                // either edge.
                spannableString.setSpan(span, start, start + StringUtils.formatString(cardNum).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            binding.tvContent.setText(spannableString);
        }

        binding.recyclerView.setLayoutManager(new CoverFlowLayoutManger(false, false, true, 0.3f));

        binding.recyclerView.setAdapter(new CarouselAdapter());
        // The item at position 3 binds imageResIds[3], fast_head_4, so the carousel opens on that
        // head.
        binding.recyclerView.scrollToPosition(3);

        //不要让RecyclerView消费掉点击事件
        binding.recyclerView.setOnTouchListener((view, motionEvent) -> {
            // Returning true consumes every touch, so the RecyclerView never runs its own drag
            // scrolling and moves only through scrollCarousel.
            return true;
        });
        binding.icFastMatch.clMatch.setOnClickListener(it -> {
            onMatchClicked(it);
        });
        // A tap on the root closes the dialog without any match check.
        binding.getRoot().setOnClickListener(it -> {
            onRootClicked(it);
        });

        // Logs an exposure for the random-match scene each time onCreate runs.
        ChametTracker.trackExposure(TrackScene.RANDOM_MATCH_DIALOG.getSceneId(), new BaseExtra());
    }

    public final void onRootClicked(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick comes after 800 ms and then one every 4 ms; at 1 px per tick that is
        // about 250 px a second. RxLife disposes the stream on ON_PAUSE and onResume starts a new
        // one, so one timer runs while the dialog is in front. Ticks arrive on the main thread
        // because scrollBy touches views.
        Flowable.interval(800, 4, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(this::scrollCarousel);
    }

    public final void scrollCarousel(Long aLong) {
        binding.recyclerView.scrollBy(1, 0);
    }

    private void onMatchClicked(View view) {
        AnalyticsLog.INSTANCE.reportClick(AnalyticsClickType.FAST_DIALOG);

        BaseExtra extra = new BaseExtra();
        extra.setButton(TrackButtonType.CLICK_CHAT.getType());
        ChametTracker.trackClick(TrackScene.RANDOM_MATCH_DIALOG.getSceneId(), extra);

        // The top activity must be a FragmentActivity for this cast. A grant comes back through
        // PermissionGrantCallback, which calls onPermissionGranted.
        CMPermissionUtils.requestVideoChatPermissionsWithReport((FragmentActivity) ActivityUtils.getTopActivity(), 1, new PermissionGrantCallback(this));
    }

    /**
     * Static entry point for PermissionGrantCallback; it runs the match check on the dialog it is
     * given.
     */
    public static void onPermissionGranted(FastMatchDialogActivity activity) {
        activity.requestMatchCheck();
    }

    private void requestMatchCheck() {
        // The later observeOn wins, so both handlers run on the main thread, where they show
        // dialogs and call finish. Server failures arrive as ErrorInfo through OnError.
        RxHttp.postEncryptJson("/quickPair/checkQuickPair")
                .toObservableResponse(MatchStartCheckEntity.class)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(matchStartCheckEntity -> handleCheckResult(matchStartCheckEntity), (OnError) errorInfo -> handleCheckError(errorInfo));
    }

    public final void handleCheckResult(MatchStartCheckEntity matchStartCheckEntity) {
        // A ban only posts EventFastMatchBanned with the server's text and button and never starts
        // matching. A warning shows a dialog with the server text, but matching still starts right
        // after it.
        if (matchStartCheckEntity.isBaned()) {
            //被禁了
            EventBus.getDefault().post(new EventFastMatchBanned(matchStartCheckEntity.getText(), matchStartCheckEntity.getButton()));
        } else {
            if (matchStartCheckEntity.isWarn()) {
                //视频匹配异常弹框
                AppDialogManage.showFemaleFastMatchForbiddenDialog(matchStartCheckEntity.getText());
            }
            //开启匹配
            FastMatchManager.getInstance().startMatch();
        }

        // Closes the dialog whatever the check returned.
        finish();
    }

    public final void handleCheckError(ErrorInfo errorInfo) {
        // The error code picks the follow-up. 2219 opens DialogAlertRandomMatchActivity, 2223
        // opens DialogAlertCommActivity with 7 and a bundle whose key_msg holds the
        // dialog_no_face_tip_msg string, and 10101 posts SHOW_CHARGE_DIALOG. Any other code falls
        // back to errorInfo.show().
        if (errorInfo.getErrorCode() == 2219) {
            //视频匹配卡片不足
            DialogAlertRandomMatchActivity.launch();
        } else if (errorInfo.getErrorCode() == 2223) {
            //未露脸提示弹框
            Bundle bundle = new Bundle();
            bundle.putString("key_msg", getResources().getString(R.string.dialog_no_face_tip_msg));
            DialogAlertCommActivity.start(7, bundle);
        } else if (errorInfo.getErrorCode() == 10101) {
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_CHARGE_DIALOG));
        } else {
            errorInfo.show();
        }

        // As on success, the dialog closes after any error.
        finish();
    }

    /**
     * Serves a practically endless carousel by repeating 55 head drawables.
     */
    public static class CarouselAdapter extends RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder> {
        public int[] imageResIds = new int[]{
                R.drawable.fast_head_1, R.drawable.fast_head_2, R.drawable.fast_head_3, R.drawable.fast_head_4,
                R.drawable.fast_head_5, R.drawable.fast_head_6, R.drawable.fast_head_7, R.drawable.fast_head_8,
                R.drawable.fast_head_9, R.drawable.fast_head_10, R.drawable.fast_head_11, R.drawable.fast_head_12,
                R.drawable.fast_head_13, R.drawable.fast_head_14, R.drawable.fast_head_15, R.drawable.fast_head_16,
                R.drawable.fast_head_17, R.drawable.fast_head_18, R.drawable.fast_head_19, R.drawable.fast_head_20,
                R.drawable.fast_head_21, R.drawable.fast_head_22, R.drawable.fast_head_23, R.drawable.fast_head_24,
                R.drawable.fast_head_25, R.drawable.fast_head_26, R.drawable.fast_head_27, R.drawable.fast_head_28,
                R.drawable.fast_head_29, R.drawable.fast_head_30, R.drawable.fast_head_31, R.drawable.fast_head_32,
                R.drawable.fast_head_33, R.drawable.fast_head_34, R.drawable.fast_head_35, R.drawable.fast_head_36,
                R.drawable.fast_head_37, R.drawable.fast_head_38, R.drawable.fast_head_39, R.drawable.fast_head_40,
                R.drawable.fast_head_41, R.drawable.fast_head_42, R.drawable.fast_head_43, R.drawable.fast_head_44,
                R.drawable.fast_head_45, R.drawable.fast_head_46, R.drawable.fast_head_47, R.drawable.fast_head_48,
                R.drawable.fast_head_49, R.drawable.fast_head_50, R.drawable.fast_head_51, R.drawable.fast_head_52,
                R.drawable.fast_head_53, R.drawable.fast_head_54, R.drawable.fast_head_55
        };

        @NonNull
        @Override
        public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carousel_image, parent, false);
            return new CarouselViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {

            // The modulo maps any position onto the array: position 57 gives 57 % 55 = 2, which is
            // fast_head_3.
            holder.imageView.setImageResource(imageResIds[position % imageResIds.length]);
        }

        @Override
        public int getItemCount() {
            // Reports Integer.MAX_VALUE rows, so the 1 px auto-scroll practically never reaches
            // the end.
            return Integer.MAX_VALUE;
        }

        public static class CarouselViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public CarouselViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image);
            }
        }
    }
}
