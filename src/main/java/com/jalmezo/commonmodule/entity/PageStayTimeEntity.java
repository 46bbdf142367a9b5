package com.jalmezo.commonmodule.entity;

/**
 * How long (ms) the user stayed on a page (PageIds), posted as event 2391 when the page is left.
 */
public class PageStayTimeEntity {
    private long duration;
    private int pageId;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
