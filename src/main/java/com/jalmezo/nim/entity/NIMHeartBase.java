package com.jalmezo.nim.entity;

/**
 * Heartbeat payload: a type and a value holding the code and a param of the heartbeat's kind.
 */
public class NIMHeartBase {
    private int type;
    private Body value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int code, Object param) {
        value = new Body(code, param);
    }

    public static class Body {
        private int code;
        private Object param;

        public Body(int code, Object param) {
            this.code = code;
            this.param = param;
        }
    }
}
