/*
 * Stand-in for RongCloud's mention info (see io.rong.imlib.RongCoreClient): the users a message
 * mentions.
 */
package io.rong.imlib.model;

import java.util.List;

public class MentionedInfo {

    private final List<String> userIdList;

    public MentionedInfo(List<String> userIdList) {
        this.userIdList = userIdList;
    }

    public List<String> getUserIdList() {
        return userIdList;
    }
}
