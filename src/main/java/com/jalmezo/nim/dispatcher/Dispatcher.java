/*
 * Routes incoming Rong IM messages to type-specific handlers. Only CustomMessage content is
 * handled: its string is decoded with BytesCodec and parsed into an NIMBody, and an isSingle flag
 * is added to the JSON param. Messages whose msgId DispatcherUtils reports as repeated are
 * dropped. The rest go to the BaseDispatcher registered for the body's type.
 */
package com.jalmezo.nim.dispatcher;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.nim.NIMBody;
import com.jalmezo.nim.rongcloud.CustomMessage;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.utils.GsonUtil;

import codec.BytesCodec;

/**
 * 描述 : 消息分发中心
 */
public class Dispatcher {

    /**
     * Lazily created single instance.
     */
    static Dispatcher sDispatcher;

    /**
     * Maps message type 1 to 9 to its handler; a type with no entry is dropped.
     */
    Map<Integer, BaseDispatcher> mDispatcherMap;

    private Dispatcher() {
        mDispatcherMap = new HashMap<>();
        mDispatcherMap.put(1, new NormaDispatcher());
        mDispatcherMap.put(2, new SystemDispatcher());
        mDispatcherMap.put(3, new VideoDispatcher());
        mDispatcherMap.put(4, new HeartDispatcher());
        mDispatcherMap.put(5, new NoticeDispatcher());
        mDispatcherMap.put(6, new RoomChatDispatcher());
        mDispatcherMap.put(7, new ChatGroupDispatcher());
        mDispatcherMap.put(8, new MomentDispatcher());
        mDispatcherMap.put(9, new GameRace3DDispatcher());

    }

    /**
     * Created on first call.
     */
    public static Dispatcher getInstance() {
        if (sDispatcher == null) {
            sDispatcher = new Dispatcher();
        }

        return sDispatcher;
    }

    /**
     * 消息转发
     */
    private void distributeTypeMessages(NIMBody msg) {
        // Type decides the handler; a null lookup ends the message here.
        int type = msg.type;
        BaseDispatcher dispatcher = mDispatcherMap.get(type);
        if (dispatcher != null) {
            dispatcher.dispatcher(msg);
        }
    }


    /**
     * 自定义消息转化
     */
    private void transformationMessages(String msg, boolean isSingle) throws Exception {
        String bodyData = BytesCodec.decode(msg);
        NIMBody mNIMBody = GsonUtil.getObject(bodyData, NIMBody.class);
        // param must be JSON object text; otherwise the exception reaches dispatcher(Message),
        // which prints it and drops the message.
        JSONObject jsonObject = new JSONObject(mNIMBody.getParam());
        jsonObject.put("isSingle", isSingle);
        mNIMBody.setParam(jsonObject.toString());
        LogUtils.json(mNIMBody);
        //过滤重复发送的消息
        if (DispatcherUtils.getInstance().isRepeat(mNIMBody.getMsgId())) {
            LogUtils.d("消息重复");
            return;
        }

        distributeTypeMessages(mNIMBody);

    }

    public void dispatcher(Message message) {
        // 自定义消息
        if (message.getContent() instanceof CustomMessage) {
            String content = ((CustomMessage) message.getContent()).getContent();
            try {
                // isSingle is true for any conversation type other than chatroom or group, for
                // example a private chat.
                transformationMessages(content, message.getConversationType() != Conversation.ConversationType.CHATROOM && message.getConversationType() != Conversation.ConversationType.GROUP);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
