/*
 * An empty Serializable class whose only content is its type.
 */
package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

public class EventShowFastDialog  implements Serializable {

    public EventShowFastDialog() {}

}
