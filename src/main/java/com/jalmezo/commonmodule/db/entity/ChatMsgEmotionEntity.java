/*
 * Chat message whose body holds an emotion picture URL plus the sender's profile, level and
 * rank-label data. The body has only public fields and no accessors, so callers and Gson read and
 * write them directly.
 */
package com.jalmezo.commonmodule.db.entity;

import com.jalmezo.commonmodule.entity.DynamicResource;

import java.io.Serializable;

public class ChatMsgEmotionEntity extends ChatMsgEntity<ChatMsgEmotionEntity.Body>{


    public static class Body implements Serializable {
        public String picurl;
        public String bizCode;
        public String userpic;
        public String name;
        public long userid;
        public int vLevel;
        public int currentVipLevel;
        public int sex;
        public int isOfficial;
        public boolean isSingle;
        public DynamicResource dynamicResource;

        public String countryMonthlyRankLabel;
        public String countryMonthlyRankLink;
    }

}
