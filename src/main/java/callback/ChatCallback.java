package callback;

/**
 * What the other user's small live video (VideoLayout) asks of the page that shows it: a tap on
 * its call button starts a video chat with that user.
 */
public interface ChatCallback {

    void onChatClick();
}
