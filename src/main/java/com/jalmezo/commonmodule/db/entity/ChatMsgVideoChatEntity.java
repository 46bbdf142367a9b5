/*
 * Holds a video chat call message. The Body carries a message text, the call duration, a sid, a
 * payDirection code, a toast text, and recharge and give amounts in two units, energy and integer.
 * Every field has a getter and setter that store and return it unchanged, and toString prints most
 * of them.
 */
package com.jalmezo.commonmodule.db.entity;

import java.io.Serializable;

/**
 * 视频聊天MSG
 */
public class ChatMsgVideoChatEntity extends ChatMsgEntity<ChatMsgVideoChatEntity.Body> {

    public static class Body implements Serializable {
        // 消息内容
        public String msg;
        //通话时长
        public int callTime;
        //入账信息
        public long recharge_energy;
        /**
         * The recharge/give split repeats for the integer amounts below. All four amounts are long
         * and start at 0 until set.
         */
        public long give_energy;

        public long sid;
        //入账信息
        public long recharge_integer;
        public long give_integer;
        /**
         * Stored as a raw int code; no constant in this class lists its allowed values.
         */
        public int payDirection;
        //提示消息
        public String toastMsg;

        public int getCallTime() {
            return callTime;
        }

        /**
         * Accessor names keep the field's underscore (getGive_energy, setRecharge_integer), so
         * renaming a field means renaming its getter and setter too.
         */
        public long getGive_energy() {
            return give_energy;
        }

        public long getGive_integer() {
            return give_integer;
        }

        public String getMsg() {
            return msg;
        }

        public int getPayDirection() {
            return payDirection;
        }

        public long getRecharge_energy() {
            return recharge_energy;
        }

        public long getRecharge_integer() {
            return recharge_integer;
        }

        public long getSid() {
            return sid;
        }

        public String getToastMsg() {
            return toastMsg;
        }

        public void setCallTime(int callTime) {
            this.callTime = callTime;
        }

        public void setGive_energy(long give_energy) {
            this.give_energy = give_energy;
        }

        public void setGive_integer(long give_integer) {
            this.give_integer = give_integer;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setPayDirection(int payDirection) {
            this.payDirection = payDirection;
        }

        public void setRecharge_energy(long recharge_energy) {
            this.recharge_energy = recharge_energy;
        }

        public void setRecharge_integer(long recharge_integer) {
            this.recharge_integer = recharge_integer;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public void setToastMsg(String toastMsg) {
            this.toastMsg = toastMsg;
        }

        @Override
        public String toString() {
            // Prints every field except toastMsg, so the toast text never appears in this string.
            return "Body{" +
                    "callTime=" + callTime +
                    ", recharge_energy=" + recharge_energy +
                    ", give_energy=" + give_energy +
                    ", msg='" + msg + '\'' +
                    ", sid=" + sid +
                    ", recharge_integer=" + recharge_integer +
                    ", give_integer=" + give_integer +
                    ", payDirection=" + payDirection +
                    '}';
        }
    }
}
