/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications, and uploads
 * refreshed tokens. onMessageReceived splits data pushes in two. Those flagged elva=yes go to
 * handleChatPush, which stores a local chat message from the configured support account, bumps the
 * unread count and posts an in-app event, unless the AIHelp chat is already on screen. All other
 * data pushes are copied field by field into an FcmMessageEntity and reported to analytics. Both
 * paths end in showNotification, which picks the tap target from the app's activity state and
 * builds the PendingIntent either through createPendingActivityIntent or as a broadcast to
 * NotificationClickReceiver.
 */
package com.jalmezo.chat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.os.BuildCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalmezo.chat.splash.SplashActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.MessageCacheHelper;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.nim.NotificationUtils;
import com.jalmezo.nim.dispatcher.DispatcherUtils;
import com.jalmezo.nim.entity.LiveChatEntity;
import com.jalmezo.nim.entity.NImTextEntity;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Objects;
import java.util.Random;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;

import org.greenrobot.eventbus.EventBus;

import net.aihelp.init.AIHelpSupport;

import msgbuilder.ChatMessageFactory;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Simple class name, used as the tag for the error-level log of each non-chat push's content.
     */
    public final String logTag = getClass().getSimpleName();


    /**
     * Message store fetched once per service instance from the factory under the key
     * "chat_message"; handleChatPush writes each support-chat message through it.
     */
    public ChatMessageDbManager chatMessageService = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");

    /**
     * Turns a support-chat push into a local chat message from the configured support account to
     * the current user. It saves the message, updates contacts, adds one to the unread count,
     * shows a notification and passes a live-chat entity on. The title is read from the push's
     * notification part, or is the support account's name when the push has none.
     */
    public final void handleChatPush(Map<String, String> data, RemoteMessage remoteMessage) {

        // Support account profile as JSON from remote config; the literal is the default passed to
        // getString for when the key has no value.
        String elvaAccount = ConfigManager.getInstance().getString("m2227", "{\"name\":\"Support Service\",\"language\":\"en\",\"pic\":\"https://img.example/aliyun_oss/photos/2021/08/11/17/pic_1628674757847_845d67f2-c7df-41b4-a022-74b8752bcc81.png\",\"userid\":-1}");

        // Falls back to -1 when the JSON has no userid, the same id the default profile carries.
        long userId = JsonUtils.getLong(elvaAccount, "userid", -1);
        String nickName = JsonUtils.getString(elvaAccount, "name");
        JsonUtils.getString(elvaAccount, "language");
        String userPic = JsonUtils.getString(elvaAccount, "pic");

        NImTextEntity entity = new NImTextEntity();
        entity.setFromSex(0);
        entity.setFromVLevel(0);
        entity.setFromUserPic(userPic);
        entity.setFromNickName(nickName);
        entity.setContent(data.get("body"));
        entity.setTo(User.get().getUserId());
        entity.setFrom(userId);

        // Each push gets a fresh message id and the current time, so two identical pushes are
        // stored as two separate messages.
        String msgId = CommonTools.generateMsgId();
        long currentTimeMillis = System.currentTimeMillis();
        ChatMsgEntity msgEntity = ChatMessageFactory.createTextMessage("", 0, entity.getFromNickName(), entity.getFromUserPic(), entity.getFrom(), entity.getTo(), entity.getContent(), entity.getTranslateContent(), msgId, currentTimeMillis, 0, 0, 0);

        // subscribeOn moves the insert to an IO thread and subscribe starts it without waiting, so
        // the contact, unread count and notification steps below run while the write may still be
        // pending.
        chatMessageService.insertMessage(msgEntity)
                .subscribeOn(Schedulers.io())
                .subscribe();

        DispatcherUtils.getInstance().saveContactPerson(msgEntity);

        // Read-then-write of the total support-chat unread count: the new value is the aggregate
        // plus one, e.g. 4 unread becomes 5.
        MessageCacheHelper.INSTANCE.setAiHelpUnreadMsgCount(MessageCacheHelper.INSTANCE.getAiHelpUnreadCountAll() + 1);


        FcmMessageEntity fcmMessageEntity = new FcmMessageEntity();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        fcmMessageEntity.setTitle(notification != null ? notification.getTitle() : nickName);
        fcmMessageEntity.setContent(data.get("body"));
        fcmMessageEntity.setImage(userPic);
        // Sound "1" makes showNotification use notificationVideoDispose rather than
        // notificationFcmMessageDispose.
        fcmMessageEntity.setSound("1");
        fcmMessageEntity.setFrom_user_id(userId + "");
        // Ids become strings by concatenation, e.g. the default support id -1 becomes "-1".
        fcmMessageEntity.setTo_user_id(User.get().getUserId() + "");
        showNotification(fcmMessageEntity);

        String content = entity.getContent();
        LiveChatEntity liveChatEntity = new LiveChatEntity();
        liveChatEntity.setUserNickName(entity.getFromNickName());
        liveChatEntity.setUserLev(entity.getFromVLevel());
        liveChatEntity.setContent(content);
        liveChatEntity.setUserPic(entity.getFromUserPic());
        liveChatEntity.setSex(entity.getFromSex());
        liveChatEntity.setType(3);
        liveChatEntity.setToUserId(entity.getTo());
        liveChatEntity.setFromUserId(entity.getFrom());
        // The time is read again here, so it can differ by a few milliseconds from the stored
        // message's timestamp.
        liveChatEntity.setTimestamp(System.currentTimeMillis());
        liveChatEntity.setMessageType(1005);

        // The live-chat entity reaches subscribers of LIVE_CHAT_SHOW_DIALOG on the default
        // EventBus; this method itself shows no dialog.
        EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_CHAT_SHOW_DIALOG, liveChatEntity));
    }

    /**
     * Builds an activity PendingIntent with notifyId as its request code, so each notification
     * keeps its own intent. Below Android 12 (S) it uses FLAG_UPDATE_CURRENT. From S on, where a
     * mutability flag is required, it uses FLAG_IMMUTABLE, so the extras set here cannot be filled
     * in by whoever fires it. BuildCompat.isAtLeastS also catches S preview builds.
     */
    public final PendingIntent createPendingActivityIntent(Intent intent, int notifyId) {
        int flag;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !BuildCompat.isAtLeastS()) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(BaseApplication.getInstance(), notifyId, intent, flag);
    }

    /**
     * Shows one system notification for the entity and chooses what a tap does. With activities
     * open and the app in the foreground, the tap is a broadcast to NotificationClickReceiver.
     * With activities open in the background, or with none open, the tap opens SplashActivity
     * carrying the entity under "key_fcm_data".
     */
    public final void showNotification(FcmMessageEntity fcmMessageEntity) {
        NotificationManager mNotificationManager = (NotificationManager) BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // A random int is both the notification id and the PendingIntent request code, so
        // notifications normally stack rather than replace each other; two equal random values
        // would make the later one replace the earlier.
        int notifyId = new Random().nextInt();
        PendingIntent pendingIntent;

        if (!ActivityUtils.getActivityList().isEmpty()) {
            if (BaseApplication.isForeground) {
                Intent broadcastIntent = new Intent(BaseApplication.getInstance(), NotificationClickReceiver.class);
                broadcastIntent.putExtra("key_fcm_data", fcmMessageEntity);
                int broadcastFlag;
                // Same flag rule as createPendingActivityIntent, applied here to a broadcast
                // intent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && !BuildCompat.isAtLeastS()) {
                    broadcastFlag = PendingIntent.FLAG_UPDATE_CURRENT;
                } else {
                    broadcastFlag = PendingIntent.FLAG_IMMUTABLE;
                }
                pendingIntent = PendingIntent.getBroadcast(BaseApplication.getInstance(), notifyId, broadcastIntent, broadcastFlag);
            } else {
                Intent activityIntent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
                activityIntent.putExtra("key_fcm_data", fcmMessageEntity);
                pendingIntent = createPendingActivityIntent(activityIntent, notifyId);
            }
        } else {
            // No activity is alive, so the intent is started from outside an activity context and
            // needs FLAG_ACTIVITY_NEW_TASK.
            Intent activityIntent = new Intent(BaseApplication.getInstance(), SplashActivity.class);
            activityIntent.putExtra("key_fcm_data", fcmMessageEntity);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = createPendingActivityIntent(activityIntent, notifyId);
        }

        // Only the exact string "1" selects the video-style notification; null or any other sound
        // value falls to the generic FCM style.
        if ("1".equals(fcmMessageEntity.getSound())) {
            NotificationUtils.notificationVideoDispose(notifyId, fcmMessageEntity.getImage(), fcmMessageEntity.getTitle(), fcmMessageEntity.getContent(), pendingIntent, mNotificationManager);
        } else {
            NotificationUtils.notificationFcmMessageDispose(notifyId, fcmMessageEntity.getImage(), fcmMessageEntity.getTitle(), fcmMessageEntity.getContent(), pendingIntent, mNotificationManager);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        LogUtils.d("收到推送 From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        // Only data pushes are handled here; a push carrying just a notification part is only
        // logged below.
        if (data.size() > 0) {
            LogUtils.d("收到推送 Message data payload: " + remoteMessage.getData());
            if (data.get("elva") != null && Objects.equals(data.get("elva"), "yes")) {
                // When the AIHelp chat is on screen, the push is dropped entirely: nothing is
                // stored, counted or notified.
                if (AIHelpSupport.isAIHelpShowing()) {
                    return;
                }
                handleChatPush(data, remoteMessage);
            } else {

                // Every field is copied as a string from the data map, and missing keys stay null;
                // the message id comes from FCM rather than from the payload.
                FcmMessageEntity fcmMessageEntity = new FcmMessageEntity();
                fcmMessageEntity.setTitle(data.get("title"));
                fcmMessageEntity.setContent(data.get("content"));
                fcmMessageEntity.setImage(data.get("image"));
                fcmMessageEntity.setSound(data.get("sound"));
                fcmMessageEntity.setFrom_user_id(data.get("from_user_id"));
                fcmMessageEntity.setTo_user_id(data.get("to_user_id"));
                fcmMessageEntity.setAppLink(data.get("appLink"));
                fcmMessageEntity.setPushType(data.get("pushType"));
                fcmMessageEntity.setMessage_id(remoteMessage.getMessageId());
                fcmMessageEntity.setBackBatchMsgId(data.get("backBatchMsgId"));

                Log.e(logTag, "fcm_data_messagecontent=" + fcmMessageEntity.getContent());

                // Analytics gets both FCM's own message id and the payload's separate fcmMessageId
                // key.
                AnalyticsLog.INSTANCE.reportFcmReceive(data.get("appLink") , remoteMessage.getMessageId() , data.get("content") , data.get("fcmMessageId"),data.get("pushType"),data.get("backBatchMsgId"));
                showNotification(fcmMessageEntity);
            }
        }

        if (remoteMessage.getNotification() != null) {
            LogUtils.d("收到通知 Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        LogUtils.d("FCM 新的Token");

        //fcm token 上报到服务器
        HttpCommonWrapper.updateFcmToken(s).subscribe();

    }
}
