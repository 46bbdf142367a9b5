package translate;

/**
 * The settings of the running call's voice translation, set by the call page when translation
 * starts: the language the other user reads and the key of the real-time translate service.
 */
public class TranslateConfig {

    public static String toUserLanguageNo;

    public static String realTimeTranslateKey;
}
