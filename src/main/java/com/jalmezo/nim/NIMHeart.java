package com.jalmezo.nim;

/**
 * Video chat heartbeat payload: a type and a value holding the code and the session and user ids.
 */
public class NIMHeart {
    private int type;
    private Body value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int code, long sid, long userid) {
        value = new Body(code, sid, userid);
    }

    public static class Body {
        private int code;
        private Param param;

        public Body(int code, long sid, long userid) {
            this.code = code;
            this.param = new Param(sid, userid);
        }

        public class Param {
            public Param(long sid, long userid) {
                this.sid = sid;
                this.userid = userid;
            }

            public long sid;
            public long userid;
        }
    }
}
