package com.jalmezo.chat.message;

import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;

import java.util.Map;

import chatdb.ContactCache;

/**
 * The unread counts of the message centre's other conversations: the group chats' and the moment
 * notices', from the conversations kept in memory.
 */
public class SystemMessageHelper {

    public int getGroupUnReadNumber() {
        return unread("group_");
    }

    public int getMomentUnReadNumber() {
        return unread("moment_");
    }

    private static int unread(String keyPrefix) {
        int unread = 0;
        for (Map.Entry<String, ContactPersonInfoBean> entry : ContactCache.contactMap.entrySet()) {
            if (entry.getKey().startsWith(keyPrefix)) {
                unread += entry.getValue().getUnReadMessageNumber();
            }
        }
        return unread;
    }
}
