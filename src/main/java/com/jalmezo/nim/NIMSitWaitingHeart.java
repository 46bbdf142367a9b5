/*
 * Message holding an int type and a Body made of a code and a Param with roomid and userid. Each
 * setValue call builds a fresh Body, so setValue(3, 10, 20) gives code 3, roomid 10 and userid 20.
 */
package com.jalmezo.nim;

public class NIMSitWaitingHeart {
    private int type;
    private Body value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int code, long roomid, long userid) {
        value = new Body(code, roomid, userid);
    }

    public static class Body {
        private int code;
        private Param param;

        public Body(int code, long roomid, long userid) {
            this.code = code;
            this.param = new Param(roomid, userid);
        }

        /**
         * Param is an inner class, so each instance keeps a reference to the Body that created it.
         */
        public class Param {
            public Param(long roomid, long userid) {
                this.roomid = roomid;
                this.userid = userid;
            }

            public long roomid;
            public long userid;

        }
    }

}
