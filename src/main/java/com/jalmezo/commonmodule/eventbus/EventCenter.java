package com.jalmezo.commonmodule.eventbus;

/**
 * The app's EventBus event: a code (2000-2450, see the posters and handlers), the data it carries and
 * an extra value (extInfo) such as the request code or scene it answers.
 */
public class EventCenter<T> {

    private final int eventCode;
    private T data;
    private Object extInfo;

    public EventCenter(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public EventCenter(int eventCode, T data, Object extInfo) {
        this.eventCode = eventCode;
        this.data = data;
        this.extInfo = extInfo;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }

    public Object getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(Object extInfo) {
        this.extInfo = extInfo;
    }
}
