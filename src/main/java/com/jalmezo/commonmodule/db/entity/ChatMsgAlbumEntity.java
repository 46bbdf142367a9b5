/*
 * Chat message whose body carries an album record, a nickname and an integer flag named isAIMass.
 * The body is the type T of ChatMsgEntity, so getMsgBodyBlob serializes all three fields to JSON.
 */
package com.jalmezo.commonmodule.db.entity;

import com.jalmezo.commonmodule.entity.AlbumInfo;

import java.io.Serializable;

public class ChatMsgAlbumEntity extends ChatMsgEntity<ChatMsgAlbumEntity.Body>{


    public static class Body implements Serializable {
        private AlbumInfo mAlbumInfo;
        private String nickName;
        int isAIMass;

        public int getIsAIMass() {
            return isAIMass;
        }

        public void setIsAIMass(int isAIMass) {
            this.isAIMass = isAIMass;
        }

        public AlbumInfo getAlbumInfo() {
            return mAlbumInfo;
        }

        public void setAlbumInfo(AlbumInfo albumInfo) {
            mAlbumInfo = albumInfo;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        /**
         * Prints only the album info. nickName and isAIMass are left out of the text.
         */
        @Override
        public String toString() {
            return "Body{" +
                    "mAlbumInfo=" + mAlbumInfo +
                    '}';
        }
    }

}
