/*
 * Chat message for audio and video. The body stores remote audio and video URLs, durations, a
 * local video path, video dimensions, playback state and quoted text. Getters for quoteContent,
 * videoUrl and videoLocalPah turn null into an empty string, while the rest return fields as
 * stored. Body equality and hashing rest on the audio URL, audio time and group ID only, so bodies
 * that differ only in video or playback fields compare equal.
 */
package com.jalmezo.commonmodule.db.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * 多媒体消息基础实体
 * <p>
 * 消息体包含音频、视频等多媒体消息的基础属性
 */
public class ChatMsgMediaEntity extends ChatMsgEntity<ChatMsgMediaEntity.Body>{


    public static class Body implements Serializable {
        private String audioUrl;
        private long audioTime;
        private String videoUrl;
        private String videoLocalPah;
        private long videoTime;

        private int videoWidth;
        private int videoHeight;
        private long isPlayAudio;
        /**
         * currentPosition and isPlayAudio are mutable playback state and do not affect equals or
         * hashCode.
         */
        private int currentPosition;
        /**
         * Kept in the body separately from ChatMsgEntity's own groupId. Only this one takes part
         * in equals and hashCode.
         */
        private long groupId;
        private int readVoiceStatus;
        private String quoteContent;
        int isAIMass;

        public int getIsAIMass() {
            return isAIMass;
        }

        public void setIsAIMass(int isAIMass) {
            this.isAIMass = isAIMass;
        }

        public String getQuoteContent() {
            // Null or empty returns "". setQuoteContent stores its argument as given, so the field
            // itself can still be null.
            return TextUtils.isEmpty(quoteContent) == true ? "" : quoteContent;
        }

        public void setQuoteContent(String uid) {
            this.quoteContent = uid;
        }

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public long getIsPlayAudio() {
            return isPlayAudio;
        }

        public void setIsPlayAudio(long isPlayAudio) {
            this.isPlayAudio = isPlayAudio;
        }



        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public long getAudioTime() {
            return audioTime;
        }

        public void setAudioTime(long audioTime) {
            this.audioTime = audioTime;
        }

        public String getVideoUrl() {
            // Same null-to-empty rule as getQuoteContent. getVideoLocalPah below applies it too.
            if (TextUtils.isEmpty(videoUrl) == true) {
                return "";
            } else {
                return videoUrl;
            }
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoLocalPah() {
            if (TextUtils.isEmpty(videoLocalPah) == true) {
                return "";
            } else {
                return videoLocalPah;
            }
        }

        public void setVideoLocalPah(String videoLocalPah) {
            this.videoLocalPah = videoLocalPah;
        }

        public long getVideoTime() {
            return videoTime;
        }

        public void setVideoTime(long videoTime) {
            this.videoTime = videoTime;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }


        public int getReadVoiceStatus() {
            return readVoiceStatus;
        }

        public void setReadVoiceStatus(int readVoiceStatus) {
            this.readVoiceStatus = readVoiceStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Body body = (Body) o;
            return audioTime == body.audioTime &&
                    groupId == body.groupId &&
                    Objects.equals(audioUrl, body.audioUrl);
        }

        @Override
        public int hashCode() {

            // Hashes the same three fields that equals compares. This keeps the two consistent
            // when bodies are used as map keys or set members.
            return Objects.hash(audioUrl, audioTime, groupId);
        }

        @Override
        public String toString() {
            // Prints the same three fields used for equality and leaves out the video and playback
            // data.
            return "Body{" +
                    "audioUrl='" + audioUrl + '\'' +
                    ", audioTime=" + audioTime +
                    ", groupId=" + groupId +
                    '}';
        }
    }
}
