package mic;

/** What the group room's mic sheet (GroupUpMicDialog) reports: the mic switched on or off, or the seat left. */
public interface MicListener {
    void onMicStateChanged(boolean micOn);

    void onLeaveZone();
}
