package com.jalmezo.nim.entity;

import com.jalmezo.commonmodule.entity.AlbumResourceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Private chat album message: the album a user shares, with its resources and privacy.
 */
public class NImAlbumEntity extends NimBaseEntity {
    private String albumId;
    private String albumTitle;
    private String albumDesc;
    private int albumType;
    private int privateType;
    private int resourceCount;
    private long resourceTime;
    private long updateTime;
    private List<AlbumResourceEntity> albumResourceList = new ArrayList<>();

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public int getAlbumType() {
        return albumType;
    }

    public int getPrivateType() {
        return privateType;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public long getResourceTime() {
        return resourceTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public List<AlbumResourceEntity> getAlbumResourceList() {
        return albumResourceList;
    }
}
