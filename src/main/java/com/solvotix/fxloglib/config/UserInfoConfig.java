package com.solvotix.fxloglib.config;

/**
 * The logged-in user that uploaded logs are signed for.
 */
public class UserInfoConfig {

    private static final UserInfoConfig INSTANCE = new UserInfoConfig();
    private String userId = "";

    public static UserInfoConfig getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void updateUserId(String userId) {
        this.userId = userId;
    }
}
