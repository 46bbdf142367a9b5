package voicetranslate;

/**
 * The page that owns the call's voice translation; a new call page starts with none bound.
 */
public class VoiceTranslateController {

    private static Object owner;

    public static void bindOwner(Object owner) {
        VoiceTranslateController.owner = owner;
    }
}
