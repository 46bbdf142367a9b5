/*
 * Sets up the RongCloud client through a lazily created singleton. init configures the SDK,
 * registers CustomMessage and the incoming-message handler, and subscribes this object to
 * connection changes; connect must follow, using the current user's token. Each status change is
 * copied into the static sConnectionStatus, which HeartbeatUtils reads. Being kicked offline by
 * another client becomes a sticky EventBus event carrying a string resource id.
 */
package com.jalmezo.nim.rongcloud;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.nim.R;
import com.jalmezo.nim.StatusCode;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 融云模块配置类
 */
public class RongManager implements IRongCoreListener.ConnectionStatusListener {
    final String TAG = "RongCloud";
    /**
     * Stays CONNECTING until the first onChanged callback; heartbeat code treats any value other
     * than CONNECTED as offline.
     */
    public static ConnectionStatus sConnectionStatus = ConnectionStatus.CONNECTING;

    static RongManager sRongManager;
    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized RongManager getInstance() {
        if (sRongManager == null) {
            sRongManager = new RongManager();
        }
        return sRongManager;
    }

    /**
     * 初始化sdk，建议在Application中进行
     */
    public void init() {

        InitOption option = new InitOption.Builder()
                .setAreaCode(InitOption.AreaCode.SG)
                .build();
        // Must run before connect, because the connection listener and message registration below
        // depend on the initialised client.
        RongCoreClient.init(Utils.getApp(), "YOUR_RONG_CLOUD_APP_KEY", option);
        RongCoreClient.addConnectionStatusListener(this);

        List<Class<? extends MessageContent>> messageContentsList = new ArrayList<>();
        messageContentsList.add(CustomMessage.class);
        // Registration lets the SDK handle messages tagged FL:CustomMsg as CustomMessage.
        RongCoreClient.registerMessageType(messageContentsList);

        RongCoreClient.addOnReceiveMessageListener(new ReceiveMessageHandle());

    }


    /**
     * 连接服务器，在收到融云token或token登录后调用
     */
    public void connect() {
        // The token comes from User. On RC_CONNECT_TIMEOUT the callback calls connect again with
        // no delay or retry limit; every other error is only logged.
        RongIMClient.connect(User.get().getRyLoginToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("登陆成功");
            }
            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
                LogUtils.e(TAG, String.valueOf(code.getValue()), code.name());
                LogUtils.d( " 融云账号:" + RongIMClient.getInstance().getCurrentUserId() + " 登录失败: " + code.name() );
                if (code.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    RongManager.this.connect();
                }
            }
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Updated before the kick check, so heartbeat results see the new status even when no
        // event is posted.
        sConnectionStatus = connectionStatus;
        LogUtils.d("融云连接状态:" + connectionStatus.getValue() + "   " + connectionStatus.getMessage() );
        if (connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT ) {
            BaseApplication.getInstance().onDebugModeChanged(true);
            // Posted sticky so that a subscriber registering later still receives the kick reason.
            EventBus.getDefault().postSticky(new EventCenter(EventConstant.KICK_OUT_REASON, getKickOutReason(connectionStatus)));
        }
    }

    /**
     * 获取被踢下线的原因
     *
     * @param c 云信状态对象
     * @return 云信状态对象对应的文字信息
     */
    public static int getKickOutReason(Enum c) {
        int text = R.string.label_nim_kickout;

        if (c == StatusCode.KICKOUT || c == StatusCode.KICK_BY_OTHER_CLIENT  || c == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            text = R.string.label_nim_kickout;
        } else if (c == StatusCode.FORBIDDEN) {
            text = R.string.label_nim_forbidden;
        } else if (c == StatusCode.PWD_ERROR) {
            text = R.string.label_nim_pwd_error;
        }
        return text;
    }
}
