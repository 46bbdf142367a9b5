/*
 * Holds a gift win notice. Its Body names the betting user by id and name and records the reward's
 * recharge energy amount.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;

/**
 * 礼物中奖
 */
public class ChatMsgLuckyRewardEntity extends ChatMsgEntity<ChatMsgLuckyRewardEntity.Body> {

    public static class Body implements Serializable {
        /**
         * The field is spelled betUserid with a lowercase id, and getBetUserid and setBetUserid
         * match that spelling, so keep them in step when renaming.
         */
        public long betUserid;
        public String betUserName;
        public long rewardRechargeEnergy;

        public String getBetUserName() {
            return betUserName;
        }

        public long getBetUserid() {
            return betUserid;
        }

        public long getRewardRechargeEnergy() {
            return rewardRechargeEnergy;
        }

        public void setBetUserName(String betUserName) {
            this.betUserName = betUserName;
        }

        public void setBetUserid(long betUserid) {
            this.betUserid = betUserid;
        }

        public void setRewardRechargeEnergy(long rewardRechargeEnergy) {
            this.rewardRechargeEnergy = rewardRechargeEnergy;
        }

        /**
         * Prints all three fields, so this body reads clearly inside ChatMsgEntity.toString.
         */
        @Override
        public String toString() {
            return "Body{" +
                    "betUserid=" + betUserid +
                    ", betUserName='" + betUserName + '\'' +
                    ", rewardRechargeEnergy=" + rewardRechargeEnergy +
                    '}';
        }
    }
}
