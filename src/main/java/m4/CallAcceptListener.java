package m4;

import com.jalmezo.commonmodule.eventbus.EventAvInfo;

/**
 * Told when the user accepts the incoming call that LiveRoomCallReceiveDialogFragment shows, with the
 * call and whether it was a simultaneous call.
 */
public interface CallAcceptListener {

    void onAccept(EventAvInfo eventInfo, boolean isSimultaneousCall);
}
