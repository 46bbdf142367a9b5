package codec;

/**
 * The codec of the app's wire data (HTTP bodies, IM message bodies, H5 data, album links). Its
 * encryption is not known, and with {@code AppEnvironment.encryptEnabled} off the data travels as
 * plain text: encoding and decoding hand it on as it is.
 */
public class BytesCodec {

    public static String encode(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }

    public static byte[] decode(byte[] data) {
        return data;
    }
}
