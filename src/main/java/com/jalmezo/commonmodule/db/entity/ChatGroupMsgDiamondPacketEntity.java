/*
 * Models a group diamond packet as a chat message. Its Body holds the packet's status, id, count
 * and energy amount, plus the room and the sender's id, name, picture and sex code.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;

/**
 * 群红包
 */
public class ChatGroupMsgDiamondPacketEntity extends ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body> {
    /**
     * Values for Body.packetStatus. A fresh Body starts at PACKET_STATUS_NEW (0), and
     * setPacketStatus stores any int without checking it against these four.
     */
    public static final int PACKET_STATUS_NEW = 0;
    public static final int PACKET_STATUS_OPENED = 1;
    public static final int PACKET_STATUS_NONE_LEFT = 2;
    public static final int PACKET_STATUS_EXPIRED = 3;

    public static class Body implements Serializable {
        public int  packetStatus = PACKET_STATUS_NEW;
        public String packetId = "";
        public int count = 0;

        /**
         * This is a boxed Long, unlike the other numbers, so setEnergy(null) stores null and
         * unboxing getEnergy() would then throw.
         */
        public Long energy = 0L;
        public long roomId = 0;
        /**
         * The sender fields have no defaults and no getters or setters, so code reads and writes
         * them directly.
         */
        public long senderId;
        public String senderName;
        public String senderPic;
        public int senderSex;

        public int getCount() {
            return count;
        }

        public Long getEnergy() {
            return energy;
        }

        public String getPacketId() {
            return packetId;
        }

        public int getPacketStatus() {
            return packetStatus;
        }

        public long getRoomId() {
            return roomId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEnergy(Long energy) {
            this.energy = energy;
        }

        public void setPacketId(String packetId) {
            this.packetId = packetId;
        }

        public void setPacketStatus(int packetStatus) {
            this.packetStatus = packetStatus;
        }

        public void setRoomId(long roomId) {
            this.roomId = roomId;
        }
    }
}
