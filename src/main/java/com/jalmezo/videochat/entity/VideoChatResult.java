package com.jalmezo.videochat.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.blankj.utilcode.util.GsonUtils;

/**
 * A placed call as the caller's screen gets it: the server's check answer and the started call.
 */
public class VideoChatResult implements Parcelable {

    private HttpCheckIsVideoResponse httpCheckIsVideoResponse;
    private SendVideoChatResponse sendVideoChatResponse;

    public HttpCheckIsVideoResponse getHttpCheckIsVideoResponse() {
        return httpCheckIsVideoResponse;
    }

    public void setHttpCheckIsVideoResponse(HttpCheckIsVideoResponse httpCheckIsVideoResponse) {
        this.httpCheckIsVideoResponse = httpCheckIsVideoResponse;
    }

    public SendVideoChatResponse getSendVideoChatResponse() {
        return sendVideoChatResponse;
    }

    /**
     * The started call's session.
     */
    public static class SendVideoChatResponse {
        private long sid;
        private int showCallNext;

        public long getSid() {
            return sid;
        }

        public void setSid(long sid) {
            this.sid = sid;
        }

        public int getShowCallNext() {
            return showCallNext;
        }
    }

    /** Handed from screen to screen as its JSON. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(GsonUtils.toJson(this));
    }

    public static final Creator<VideoChatResult> CREATOR = new Creator<VideoChatResult>() {
        @Override
        public VideoChatResult createFromParcel(Parcel in) {
            return GsonUtils.fromJson(in.readString(), VideoChatResult.class);
        }

        @Override
        public VideoChatResult[] newArray(int size) {
            return new VideoChatResult[size];
        }
    };
}
