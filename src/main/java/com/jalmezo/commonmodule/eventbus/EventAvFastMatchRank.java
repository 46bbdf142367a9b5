/*
 * Read-only snapshot of the user's place in a queue, parsed once from a JSON string in the
 * constructor; there are getters but no setters, so the values cannot change later.
 */
package com.jalmezo.commonmodule.eventbus;

import org.json.JSONObject;

public class EventAvFastMatchRank {
    private String bizCode;    // 队列标识
    private long userid;		       // 我的用户 id
    private int no;                    // 我排队的号码
    private int totalCount;           // 当前队列中总人数

    /**
     * Missing keys read as 0 or an empty string; invalid JSON is only printed, so every field
     * keeps its default of 0 or null.
     */
    public EventAvFastMatchRank(String data) {
        try {
            JSONObject dataJ = new JSONObject(data);
            userid = dataJ.optLong("userid");
            no = dataJ.optInt("no");
            bizCode = dataJ.optString("bizCode");
            totalCount = dataJ.optInt("totalCount");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getBizCode() {
        return bizCode;
    }

    public int getNo() {
        return no;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getUserid() {
        return userid;
    }
}
