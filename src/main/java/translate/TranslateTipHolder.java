package translate;

/**
 * The tip that came with the other user's voice-to-text opening (SEI 10002), kept for the call.
 */
public class TranslateTipHolder {

    public static String message;
}
