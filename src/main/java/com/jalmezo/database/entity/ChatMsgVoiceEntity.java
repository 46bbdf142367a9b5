/*
 * Holds the payload of a voice chat message as a nested serializable Body, which is the type
 * argument given to ChatMsgEntity. Body carries the audio address and length, a playback position,
 * a play flag and a group id, but its equality, hash and string form use only audioUrl, audioTime
 * and groupId.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;
import java.util.Objects;

public class ChatMsgVoiceEntity extends ChatMsgEntity<ChatMsgVoiceEntity.Body> {

    public static class Body implements Serializable {
        public String audioUrl;
        public long   audioTime;
        public int    currentPosition;
        public long   isPlayAudio;
        public long   groupId;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Requires the exact Body class, so an instance of any subclass never equals a Body.
            if (obj == null || Body.class != obj.getClass()) {
                return false;
            }
            Body body = (Body) obj;
            // currentPosition and isPlayAudio are left out, so changing playback state does not
            // change whether two bodies are equal.
            return audioTime == body.audioTime && groupId == body.groupId && Objects.equals(
                audioUrl, body.audioUrl);
        }

        public long getAudioTime() {
            return audioTime;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public int getCurrentPosition() {
            return currentPosition;
        }

        public long getGroupId() {return groupId;}

        public long getIsPlayAudio() {
            return isPlayAudio;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares; a field added to one must be
            // added to the other, or hashed collections will misbehave.
            return Objects.hash(audioUrl, audioTime, groupId);
        }

        public void setAudioTime(long audioTime) {this.audioTime = audioTime;}

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public void setCurrentPosition(int currentPosition) {
            this.currentPosition = currentPosition;
        }

        public void setGroupId(long mGroupId) {this.groupId = mGroupId;}

        public void setIsPlayAudio(long isPlayAudio) {
            this.isPlayAudio = isPlayAudio;
        }

        @Override
        public String toString() {
            return "Body{" +
                "audioUrl='" + audioUrl + '\'' +
                ", audioTime=" + audioTime +
                ", groupId=" + groupId +
                '}';
        }
    }

}
