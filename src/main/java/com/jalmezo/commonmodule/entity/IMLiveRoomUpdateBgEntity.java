package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A live room's background changed: the picture or animated picture, its kind (picType) and its ids.
 */
public class IMLiveRoomUpdateBgEntity implements Serializable {

    public long userId;
    public long backdropId;
    public long zegoBackdropId;
    public int picType;
    public String backdropPic;
    public String backdropGif;
    public boolean isSingle;
    public long score;

    public long getBackdropId() {
        return backdropId;
    }

    public String getBackdropPic() {
        return backdropPic;
    }

    public void setBackdropPic(String backdropPic) {
        this.backdropPic = backdropPic;
    }

    public String getBackdropGif() {
        return backdropGif;
    }
}
