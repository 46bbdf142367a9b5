package com.jalmezo.commonmodule.eventbus;

import org.json.JSONObject;

/**
 * A recharge the server confirmed through IM, with the message's JSON.
 */
public class EventRechargeIM {

    public final JSONObject data;

    public EventRechargeIM(JSONObject data) {
        this.data = data;
    }
}
