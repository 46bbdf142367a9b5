package chatdb;

import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The conversations in memory, keyed "user_" + id for people and "group_" + id for groups.
 */
public class ContactCache {

    public static final ConcurrentHashMap<String, ContactPersonInfoBean> contactMap = new ConcurrentHashMap<>();
}
