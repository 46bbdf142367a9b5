/*
 * Carries one FcmMessageEntity as an event payload; data stays null until setData is called.
 */
package com.jalmezo.commonmodule.eventbus;

import com.jalmezo.commonmodule.entity.FcmMessageEntity;

public class EventFcmToChat {
    public FcmMessageEntity data;

    public FcmMessageEntity getData() {
        return this.data;
    }

    public void setData(FcmMessageEntity fcmMessageEntity) {
        this.data = fcmMessageEntity;
    }
}
