package com.jalmezo.commonmodule.eventbus;

/**
 * A page asks to go back (or refresh) with a code, naming the page it comes from.
 */
public class EventBack {

    private int eventCode;
    private String rnPage;

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getRnPage() {
        return rnPage;
    }

    public void setRnPage(String rnPage) {
        this.rnPage = rnPage;
    }
}
