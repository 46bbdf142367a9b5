package com.jalmezo.videochat.entity;

/**
 * A placed call as the caller's screen gets it: the server's check answer and the started call.
 */
public class VideoChatResult {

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
}
