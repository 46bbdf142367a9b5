package com.jalmezo.commonmodule.eventbus;

/**
 * The app's EventBus event: a code (2000-2450, see the posters and handlers) and the data it carries.
 */
public class EventCenter<T> {

    private final int eventCode;
    private T data;

    public EventCenter(int eventCode) {
        this.eventCode = eventCode;
    }

    public EventCenter(int eventCode, T data) {
        this.eventCode = eventCode;
        this.data = data;
    }

    public int getEventCode() {
        return eventCode;
    }

    public T getData() {
        return data;
    }
}
