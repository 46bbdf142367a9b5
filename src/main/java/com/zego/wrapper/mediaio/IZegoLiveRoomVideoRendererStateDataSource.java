package com.zego.wrapper.mediaio;

import com.zego.wrapper.manager.entity.ZegoUser;

/** This data source is defined to obtain the stateType of the renderer based on the user information */
public interface IZegoLiveRoomVideoRendererStateDataSource {

    /**
     * 根据用户获取渲染器状态
     * Get the stateType of the renderer based on the user
     *
     * @param user             用户
     * User
     * @return 渲染器状态
     * State of the video renderer
     */
    int rendererStateForUser(ZegoUser user);

    /**
     * 根据用户获取流 ID
     * Get the stream ID based on the user
     *
     * @param user             用户
     * User
     * @return 流 ID
     * Stream ID
     */
    String streamIDForUser(ZegoUser user);

    /**
     * 根据流 ID 获取用户
     * Get user based on stream ID
     *
     * @param streamID             流 ID
     * Stream ID
     * @return 用户
     * User
     */
    ZegoUser userForStreamID(String streamID);
}
