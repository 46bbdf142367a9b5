package service;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

import chatdb.ChatDbFactory;
import repository.FriendRepository;
import repository.GroupDatabase;
import repository.GroupUserRepository;
import repository.NotifyRepository;

/**
 * The chat-group data services (group members, friends, notices, group messages), handed out by
 * name ("chat_group_user_info", "chat_group_friend_list", ...). init() at start opens the group
 * tables (after ChatDbFactory.init, whose message store keeps the group messages) and release() at
 * logout drops the services, so the next user starts with none.
 */
public class ServiceLocator {
    private static final Map<String, Object> SERVICES = new HashMap<>();
    private static GroupDatabase database;

    public static synchronized void init() {
        release();
        database = new GroupDatabase(Utils.getApp());
        SERVICES.put("chat_group_user_info", new GroupUserRepository(database));
        SERVICES.put("chat_group_friend_list", new FriendRepository(database));
        SERVICES.put("chat_group_notify_message", new NotifyRepository(database));
        SERVICES.put("chat_group_group_message", ChatDbFactory.getManager("chat_message"));
    }

    public static synchronized void release() {
        SERVICES.clear();
        if (database != null) {
            database.close();
            database = null;
        }
    }

    public static synchronized Object getService(String name) {
        return SERVICES.get(name);
    }
}
