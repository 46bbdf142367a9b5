package callback;

import java.util.HashMap;

/** What a group room's audio player reports: the first video frame drawn and the mixer's sound levels. */
public interface GroupVoiceCallback {
    void onVideoRendered();

    void onSoundLevelUpdate(HashMap soundLevels);
}
