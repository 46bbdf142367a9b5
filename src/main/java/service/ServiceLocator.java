package service;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat-group data services (group members, friends, notices, group messages), handed out by
 * name ("chat_group_user_info", "chat_group_friend_list", ...). init() at start makes the locator
 * ready and release() at logout drops the services, so the next user starts with none; the group
 * part's repositories are put in by init as they come into the build.
 */
public class ServiceLocator {
    private static final Map<String, Object> SERVICES = new HashMap<>();

    public static synchronized void init() {
        SERVICES.clear();
    }

    public static synchronized void release() {
        SERVICES.clear();
    }

    public static synchronized Object getService(String name) {
        return SERVICES.get(name);
    }
}
