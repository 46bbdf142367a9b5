package com.jalmezo.chat.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One part of a mass-message template handed to the send dialog; for a picture, text holds its URL.
 */
public class MassMsgTemplateEntity implements Parcelable {
    private String text;

    public MassMsgTemplateEntity(String text) {
        this.text = text;
    }

    protected MassMsgTemplateEntity(Parcel in) {
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MassMsgTemplateEntity> CREATOR = new Creator<MassMsgTemplateEntity>() {
        @Override
        public MassMsgTemplateEntity createFromParcel(Parcel in) {
            return new MassMsgTemplateEntity(in);
        }

        @Override
        public MassMsgTemplateEntity[] newArray(int size) {
            return new MassMsgTemplateEntity[size];
        }
    };
}
