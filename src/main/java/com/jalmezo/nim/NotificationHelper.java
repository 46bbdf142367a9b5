/*
 * Builds NotificationCompat builders tied to an Android notification channel chosen by a channel
 * constant, and prepares a one-off raw sound on a shared MediaPlayer. getNotification maps
 * ChannelChat, ChannelRunning or ChannelChatVideo to a channel id, name and importance, registers
 * that channel on API 26 and later, and returns a builder for it, or null if anything throws.
 * initMediaPlayer releases the player held in the static field before creating and preparing a new
 * one, so at most one player is kept at a time.
 */
package com.jalmezo.nim;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.util.DLog;

import java.io.IOException;

public class NotificationHelper {

    /**
     * Shared player: each initMediaPlayer call releases the one stored here and replaces it, and
     * the completion and error listeners release whatever this field holds when they fire.
     */
    public static MediaPlayer mediaPlayer;


    /**
     * Channel selectors for getNotification; any value other than ChannelRunning or
     * ChannelChatVideo gets the high-importance chat channel.
     */
    public static int ChannelChat = 1;
    public static int ChannelRunning = 2;
    public static int ChannelChatVideo = 3;

    /**
     * Callers must handle a null return, which happens when channel setup throws; below API 26
     * there are no channels, so a plain builder is returned.
     */
    public static NotificationCompat.Builder getNotification(int notifyId) {
        try {
            NotificationCompat.Builder builder;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder = new NotificationCompat.Builder(Utils.getApp());
            } else {
                // Defaults used for ChannelChat and any unrecognised id; for example notifyId 2
                // switches to "system" with default importance and no vibration.
                String channelId = "chat_normal_3";
                String channelName = "Chat Messages";
                int imp = NotificationManager.IMPORTANCE_HIGH;

                if (notifyId == ChannelRunning) {
                    channelId = "system";
                    channelName = "System Messages";
                    imp = NotificationManager.IMPORTANCE_DEFAULT;
                }

                if (notifyId == ChannelChatVideo) {
                    channelId = "chat_video_" + 1;
                    channelName = "Video Calls";
                    imp = NotificationManager.IMPORTANCE_HIGH;

                }

                // Once a channel id is registered, Android keeps the importance and sound it was
                // first created with, so a later change to these values under the same id has no
                // effect on installed apps.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, imp);

                NotificationManager notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notifyId == ChannelRunning) {
                    notificationChannel.enableVibration(false);
                }


                // Only the video channel gets the raw accept sound from notifyVoice; other
                // channels keep the system default notification sound.
                if (notifyId == ChannelChatVideo) {
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();

                    notificationChannel.setSound(NotificationUtils.notifyVoice(), audioAttributes);

                } else {
                    // 默认是系统通知声音
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();

                }

                // The channel must exist before a builder bound to its id can post on API 26 and
                // later.
                notificationManager.createNotificationChannel(notificationChannel);
                builder = new NotificationCompat.Builder(Utils.getApp(), channelId);
            }
            return builder;
        } catch (Exception e) {
            LogUtils.e("im","NotificationHelper exception",e.toString());
            return null;
        }
    }


    /**
     * soundId 0 selects R.raw.accept; the player is returned prepared but not started, so the
     * caller must call start(). On IOException it returns null while the field keeps the
     * unprepared player, which the next call releases.
     */
    public static MediaPlayer initMediaPlayer(final Context context, final int soundId) {

        // 1.先释放掉前面的MediaPlayer
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // 2.生成新的MediaPlayer
        mediaPlayer = new MediaPlayer();
        // Routes playback to the music stream, so media volume controls it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // 3.播放完成回调
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After playback ends the player is released, so the returned instance cannot be
                // played again; call initMediaPlayer for another play.
                mediaPlayer.release();
            }
        });
        // 4.播放错误，回调
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mediaPlayer.release();
                // Returning true marks the error as handled, which stops MediaPlayer from also
                // calling the completion listener.
                return true;
            }
        });

        AssetFileDescriptor fd = null;
        // 5.设置播放资源方式
        if (soundId == 0) {
            // 默认
            fd = context.getResources().openRawResourceFd(R.raw.accept);
        } else {
            fd = context.getResources().openRawResourceFd(soundId);
        }
        // 6.设置data source
        try {
            // A raw resource sits inside the APK, so the offset and length select its bytes within
            // that file; the descriptor can be closed once setDataSource returns.
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            fd.close();
            mediaPlayer.setVolume(1f, 1f);
            // prepare() blocks the calling thread until the local resource is ready.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // 记日志
            DLog.i("initSpecifiedSound", "what happened to init sound? you need to deal it .");
            return null;
        }

        return mediaPlayer;
    }


}
