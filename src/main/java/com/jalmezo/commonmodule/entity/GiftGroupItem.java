package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A tab of the gift board: its type and name, and whether it has gifts the user has not seen.
 */
public class GiftGroupItem implements Serializable {

    public int typeId;
    public String typeName;
    public boolean hasNewGifts;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
    public boolean getHasNewGifts() {
        return hasNewGifts;
    }
}
