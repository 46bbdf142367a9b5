package com.jalmezo.commonmodule.entity;

/**
 * One choice of how many of a gift to send at once (the gift's groupBlushCounts), and whether it is picked.
 */
public class GiftGroupCount {
    public String count;
    public boolean selected;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
