/*
 * Voice-message entity that specializes ChatMsgEntity with the nested Body type, which carries an
 * audio URL, a duration and three more fields. Lombok's @Data supplies the accessors, and the
 * hand-written equals, hashCode and toString replace the ones it would otherwise generate.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

public class ChatMsgVoiceEntity extends ChatMsgEntity<ChatMsgVoiceEntity.Body> {

    /**
     * 消息体定义
     */
    @Data
    public static class Body implements Serializable {
        //音频URL
        private String audioUrl;

        //音频时长
        private long audioTime;

        private long groupId;

        private long isPlayAudio;

        private int currentPosition;


        /**
         * Only audioUrl, audioTime and groupId are compared, so two bodies that differ only in
         * isPlayAudio or currentPosition are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Body that = (Body) o;
            return audioTime == that.audioTime &&
                    groupId == that.groupId &&
                    Objects.equals(audioUrl, that.audioUrl);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal bodies get the same hash
            // code.
            return Objects.hash(audioUrl, audioTime, groupId);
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
