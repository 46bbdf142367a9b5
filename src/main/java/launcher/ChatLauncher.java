package launcher;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import com.jalmezo.chat.entity.OpenRewardBoxEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall;
import com.jalmezo.commonmodule.eventbus.EventLiveReceCallList;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.entity.HttpCheckIsVideoResponse;
import com.jalmezo.videochat.entity.SimultaneousCallListBean;
import com.jalmezo.videochat.entity.VideoChatResult;
import com.jalmezo.videochat.newVideoChat.page.VideoChatCallFragment;
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import rxhttp.wrapper.param.RxHttp;

/**
 * Places and answers 1:1 video calls: the server checks a call before the caller's screen
 * ({@link VideoChatNewActivity}) opens with its session; plus the match and call-screen requests
 * around them.
 */
public class ChatLauncher {
    /** True while a call screen is open: a new outgoing call then replaces the call in that screen. */
    public static boolean isInChat;

    /** The answer to {@link #prepareMatch}. */
    public interface MatchCallback {
        void onMatchSuccess();

        void onMatchCancelled();
    }

    public static void startChat(FragmentActivity activity, int chatPrice, long toUserId, int type, int source,
                                 int chatCardFlag) {
        startChat(activity, chatPrice, toUserId, type, source, chatCardFlag, false, false);
    }

    /**
     * Asks the server for the call; its answer (the session and the callee) opens the caller's
     * screen. Without balance the recharge dialog opens; any other refusal, such as the callee
     * being busy, shows the server's message.
     */
    public static void startChat(FragmentActivity activity, int chatPrice, long toUserId, int type, int source,
                                 int chatCardFlag, boolean discoverSource, boolean liveSource) {
        RxHttp.postEncryptJson("/videoChat/checkIsVideoChat")
                .add("touserid", toUserId)
                .add("type", type)
                .add("source", source)
                .add("videoType", 1)
                .add("isUseChatCard", chatCardFlag)
                .add("discoverSource", discoverSource ? 1 : 0)
                .add("liveSource", liveSource ? 1 : 0)
                .toObservableResponse(HttpCheckIsVideoResponse.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(activity))
                .subscribe(response -> openCallScreen(toUserId, chatPrice, response),
                        (OnError) error -> onCallRefused(activity, source, error));
    }

    private static void openCallScreen(long toUserId, int chatPrice, HttpCheckIsVideoResponse response) {
        if (response.getTouserid() == 0L) {
            response.setTouserid(toUserId);
        }
        if (response.getChatPrice() == 0) {
            response.setChatPrice(chatPrice);
        }
        VideoChatResult result = new VideoChatResult();
        result.setHttpCheckIsVideoResponse(response);
        VideoChatNewActivity.launchCall(VideoChatCallFragment.CallType.PRIVATE_VIDEO.ordinal(),
                JsonUtil.getInstance().toJsonString(result), false, response.getSid());
    }

    /**
     * An incoming call (video message 300). While the call dialog is up the call joins its list; a
     * page that takes calls itself (a room, the fast match) hears it as EventLiveReceCall, and one
     * that listens for the call states (a call screen, a match page) handles the 300 itself.
     * Elsewhere the call is offered in the call dialog over the top page, and accepting it opens
     * the callee's screen.
     */
    public static void onIncomingCall(EventAvInfo call) {
        EventBus bus = EventBus.getDefault();
        if (CommonDialogManage.INSTANCE.getCallPopup() != null) {
            bus.post(new EventLiveReceCallList(call));
        } else if (bus.hasSubscriberForEvent(EventLiveReceCall.class)) {
            bus.post(new EventLiveReceCall(call, false));
        } else if (!bus.hasSubscriberForEvent(EventAvInfo.class) && ActivityUtils.getTopActivity() != null) {
            Activity top = ActivityUtils.getTopActivity();
            CommonDialogManage.INSTANCE.showCallReceiveDialog(top, call, false, (info, simultaneous) -> {
                VideoChatNewActivity.launchAccepted(top, info, simultaneous, (info.getInitType() == 1
                        ? VideoChatCallFragment.CallType.FAST_VIDEO : VideoChatCallFragment.CallType.PRIVATE_VIDEO).ordinal());
                return Unit.INSTANCE;
            });
        }
    }

    private static void onCallRefused(FragmentActivity activity, int source, ErrorInfo error) {
        if (error.getErrorCode() == 10016) {
            RechargeDialogHelper.showRechargeDialog(activity, source,
                    activity.getString(R.string.label_insufficient_balance_top_up));
        } else {
            error.show();
        }
    }

    /**
     * The callee's answer to a call (receiveCode 1 accepts); a call placed to several users at once
     * is answered on its own path. autoAnswer marks an answer the app gave by itself; every caller
     * passes 0 as the last value.
     */
    public static Observable<String> acceptCall(boolean simultaneous, long sid, int receiveCode, boolean autoAnswer,
                                                int reserved) {
        String path = simultaneous ? "/videoChat/callSameTime/reqVideoGetReceivedOver"
                : "/videoChatCom/reqVideoGetReceivedOver";
        return RxHttp.postEncryptJson(path)
                .add("sid", sid)
                .add("receiveCode", receiveCode)
                .add("autoAnswer", autoAnswer ? 1 : 0)
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Starts a match: the server calls several users at once for the caller. */
    public static void prepareMatch(MatchCallback callback) {
        RxHttp.postEncryptJson("/videoChat/callSameTime/startMatch")
                .toObservableResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callback.onMatchSuccess(), (OnError) error -> {
                    FastMatchManager.getInstance().stopMatch();
                    error.show();
                    callback.onMatchCancelled();
                });
    }

    /** The users the running match calls now; the fast-match state follows it. */
    public static Observable<SimultaneousCallListBean> getSimultaneousCallList() {
        return RxHttp.postEncryptJson("/videoChat/callSameTime/getCallList")
                .toObservableResponse(SimultaneousCallListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> FastMatchManager.getInstance().setCallingUsers(list.getUserInfos()));
    }

    /** The reward box a woman earns in a match call. */
    public static Observable<EventWomenMatchBoxTip> matchBoxTipObservable() {
        return RxHttp.postEncryptJson("/quickPair/getRewardBoxInfo")
                .toObservableResponse(EventWomenMatchBoxTip.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<OpenRewardBoxEntity> openRewardBox(long sid, String rewardBoxCode) {
        return RxHttp.postEncryptJson("/quickPair/openRewardBox")
                .add("sid", sid)
                .add("rewardBoxCode", rewardBoxCode)
                .toObservableResponse(OpenRewardBoxEntity.class)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
