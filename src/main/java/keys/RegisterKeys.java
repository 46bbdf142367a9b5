package keys;

/** The extras the register steps hand on: the server's register flow and the details collected so far. */
public final class RegisterKeys {
    public static final String ENTITY_KEY = "registerFlow";
    public static final String VO_KEY = "registerVo";

    private RegisterKeys() {
    }
}
