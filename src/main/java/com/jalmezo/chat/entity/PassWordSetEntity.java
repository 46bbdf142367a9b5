package com.jalmezo.chat.entity;

/**
 * Whether the user has bound a phone (mobileStatus 1) and set a password (isSetPassword 1), as
 * /userEdit/isSetPasswordAndMobile answers.
 */
public class PassWordSetEntity {

    public int mobileStatus;
    public int isSetPassword;

    public int getMobileStatus() {
        return mobileStatus;
    }

    public int isSetPassword() {
        return isSetPassword;
    }
}
