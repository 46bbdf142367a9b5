package com.jalmezo.videochat.entity;

import java.util.List;

/**
 * The users called at the same time in one simultaneous call.
 */
public class SimultaneousCallListBean {

    private List<UserInfosBean> userInfos;

    public List<UserInfosBean> getUserInfos() {
        return userInfos;
    }

    public static class UserInfosBean {
        private long userid;
        private String nickName;
        private String userPic;
        private int sex;
        private int vlevel;
        private String countryName;
        private String nationalFlagUrl;
        private int chatPrice;

        public long getUserid() {
            return userid;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserPic() {
            return userPic;
        }

        public int getSex() {
            return sex;
        }

        public int getVlevel() {
            return vlevel;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getNationalFlagUrl() {
            return nationalFlagUrl;
        }

        public int getChatPrice() {
            return chatPrice;
        }
    }
}
