/*
 * Posts chat and video-call notifications using builders from NotificationHelper, optionally with
 * the sender's portrait as the large icon. The portrait methods fetch a scaled image with Glide
 * asynchronously and post from the load callback, while an empty portrait posts at once with no
 * large icon. Each notification id is the user id cast to int, so a newer chat or video
 * notification for the same user replaces the earlier one. The class also supplies
 * android.resource Uris for the bundled sounds and can cancel every notification the app has
 * shown.
 */
package com.jalmezo.nim;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.util.StringUtils;

public class NotificationUtils {
    /**
     * Cancels every notification this app has posted, whichever code posted it.
     */
    public static void cancelAll(Context context) {
        NotificationManager manager = ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        manager.cancelAll();
    }

    public static Uri messageVoice() {
        return Uri.parse("android.resource://" + BaseApplication.getInstance().getPackageName() + "/" + R.raw.message);
    }

    /**
     * The id is the low 32 bits of userId, so 4294967301 becomes 5, and ids that differ only above
     * 32 bits replace each other; a null builder ends the call without posting.
     */
    public static void notificationDispose(long userId, Bitmap b, String notifyContentTitle, String notifyContent, PendingIntent pint, NotificationManager manager) {
        NotificationCompat.Builder notification = NotificationHelper.getNotification(NotificationHelper.ChannelChat);
        if (notification == null) {
            return;
        }
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        // The expanded view shows the whole notifyContent instead of one truncated line.
        notificationStyle.bigText(notifyContent);

        // setDefaults(DEFAULT_SOUND) only applies below API 26; from API 26 the chat channel's
        // sound is used instead.
        Notification nof = notification
                .setContentTitle(notifyContentTitle)
                .setContentText(notifyContent)
                .setContentIntent(pint)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_notification_title)
                .setLargeIcon(b)
                .setWhen(System.currentTimeMillis())
                .setTicker(notifyContentTitle + ": " + notifyContent)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setStyle(notificationStyle).build();

        // The assignment overwrites whatever flags build() set, leaving only auto-cancel.
        nof.flags = Notification.FLAG_AUTO_CANCEL;

        // A SecurityException from notify is caught and ignored, so the call returns without
        // posting.
        try {
            manager.notify((int) userId, nof);
        } catch (SecurityException e) {
        }

    }

    /**
     * Loads the portrait into a bitmap against the application context, so the request is not tied
     * to any screen's lifecycle; the notification is posted from the Glide callback, after this
     * method has returned.
     */
    public static void notificationFcmMessageDispose(long userId, String portrait, String notifyContentTitle, String notifyContent, PendingIntent pint, NotificationManager manager) {

        if (TextUtils.isEmpty(portrait)) {
            notificationDispose(userId, null, notifyContentTitle, notifyContent, pint, manager);
        } else {
            // The portrait URL gets a resize query for a 200 by 200 thumbnail before loading,
            // which keeps the large-icon bitmap small.
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(StringUtils.getScaleImageUrl(portrait, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"))
                    .into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            notificationDispose(userId, bitmap, notifyContentTitle, notifyContent, pint, manager);
                        }

                        // Nothing to clear: the bitmap is handed to the notification and no view
                        // holds it.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        // On a failed load the empty_photo drawable becomes the large icon, so the
                        // chat notification is still posted.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            Bitmap bitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.empty_photo, null);
                            notificationDispose(userId, bitmap, notifyContentTitle, notifyContent, pint, manager);
                        }
                    });
        }

    }


    /**
     * Uri of the accept sound, also used as the video channel sound in NotificationHelper.
     */
    public static Uri notifyVoice() {
        return Uri.parse("android.resource://" + BaseApplication.getInstance().getPackageName() + "/" + R.raw.accept);
    }


    //video 的
    public static void notificationVideoDispose(long userId, String portrait, String notifyContentTitle, String notifyContent, PendingIntent pint, NotificationManager manager) {

        // Same flow as the chat variant, except that a failed load posts with no large icon
        // instead of a placeholder.
        if (TextUtils.isEmpty(portrait)) {
            notificationVideoDisposeWithBitmap(userId, null, notifyContentTitle, notifyContent, pint, manager);
        } else {
            Glide.with(BaseApplication.getInstance())
                    .asBitmap()
                    .load(StringUtils.getScaleImageUrl(portrait, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            notificationVideoDisposeWithBitmap(userId, null, notifyContentTitle, notifyContent, pint, manager);
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            notificationVideoDisposeWithBitmap(userId, resource, notifyContentTitle, notifyContent, pint, manager);

                        }
                    });
        }

    }


    /**
     * Posts on the video channel with the accept sound; it uses the same userId-derived id as the
     * chat poster, so a call notification replaces a pending chat one for that user and the other
     * way round.
     */
    public static void notificationVideoDisposeWithBitmap(long userId, Bitmap b, String notifyContentTitle, String notifyContent, PendingIntent pint, NotificationManager manager) {
        NotificationCompat.Builder notification = NotificationHelper.getNotification(NotificationHelper.ChannelChatVideo);
        if (notification == null) {
            return;
        }
        NotificationCompat.BigTextStyle notificationStyle = new NotificationCompat.BigTextStyle();
        notificationStyle.bigText(notifyContent);

        // No setAutoCancel here; auto-cancel comes only from the flags assignment below.
        Notification nof = notification
                .setContentTitle(notifyContentTitle)
                .setContentText(notifyContent)
                .setContentIntent(pint)
                .setSmallIcon(R.drawable.ic_notification_title)
                .setLargeIcon(b)
                .setWhen(System.currentTimeMillis())
                .setTicker(notifyContentTitle + ": " + notifyContent)
                .setSound(notifyVoice())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setStyle(notificationStyle).build();

        nof.flags = Notification.FLAG_AUTO_CANCEL;

        try {
            // As with chat, a SecurityException means the notification is skipped silently.
            manager.notify((int) userId, nof);
        } catch (SecurityException e) {
        }
    }


}
