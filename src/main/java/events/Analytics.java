package events;

import com.jalmezo.commonmodule.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a bare event code (an EventCenter without data) on the given bus, and hands the bus back so
 * that posts can be chained.
 */
public final class Analytics {

    private Analytics() {
    }

    public static EventBus post(int eventCode, EventBus bus) {
        bus.post(new EventCenter<Object>(eventCode));
        return bus;
    }
}
