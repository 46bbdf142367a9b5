/*
 * Payload of an album message, added on top of the shared group message fields: album id, title,
 * description, type flags, resource list, counts and update time. The string getters turn null or
 * empty values into "", while the list and number getters return the stored values unchanged.
 */
package com.jalmezo.chat.module_chat_group.http.entity;

import android.text.TextUtils;

import com.jalmezo.chat.module_chat_group.dispatcher.entity.NimChatGroupMessageEntity;
import com.jalmezo.commonmodule.entity.AlbumResourceEntity;

import java.util.List;

public class GroupReceiverAlbumEntity extends NimChatGroupMessageEntity {

    /**
     * These fields have package access, so code in the same package can read them directly and get
     * null where the getters would give "".
     */
    String albumDesc;

    String albumId;

    /**
     * The setter and getter pass the same list reference both ways, and a null list comes back as
     * null.
     */
    List<AlbumResourceEntity> albumResourceList;

    String albumTitle;

    int albumType;

    int privateType;
    /**
     * resourceCount is set on its own, so nothing here makes it equal albumResourceList.size().
     */
    int resourceCount;
    int resourceTime;
    long updateTime;

    public String getAlbumDesc() {
        // TextUtils.isEmpty treats null and "" alike, so this getter never returns null. The other
        // two string getters below work the same way.
        return TextUtils.isEmpty(albumDesc) ? "" : albumDesc;
    }

    public String getAlbumId() {
        return TextUtils.isEmpty(albumId) ? "" : albumId;
    }

    public List<AlbumResourceEntity> getAlbumResourceList() {
        return albumResourceList;
    }

    public String getAlbumTitle() {
        return TextUtils.isEmpty(albumTitle) ? "" : albumTitle;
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

    public int getResourceTime() {
        return resourceTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumResourceList(List<AlbumResourceEntity> albumResourceList) {
        this.albumResourceList = albumResourceList;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setPrivateType(int privateType) {
        this.privateType = privateType;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public void setResourceTime(int resourceTime) {
        this.resourceTime = resourceTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
