/*
 * Message holding an int type and a Body whose Param carries a bizCode string and a userid.
 * setValue replaces the whole Body and stores its biz argument as bizCode.
 */
package com.jalmezo.nim;

public class NimFastMatchHeart {
    private int type;
    private Body value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int code, String biz, long userid) {
        value = new Body(code, biz, userid);
    }

    public static class Body {
        private int code;
        private Param param;

        public Body(int code, String biz, long userid) {
            this.code = code;
            this.param = new Param(biz, userid);
        }

        /**
         * Param is non-static, so it can only be built through a Body, as Body's constructor does.
         */
        public class Param {
            public Param(String biz, long userid) {
                this.bizCode = biz;
                this.userid = userid;
            }

            public String bizCode;
            public long userid;
        }
    }
}
