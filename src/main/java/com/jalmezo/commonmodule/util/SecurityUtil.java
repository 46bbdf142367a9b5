/*
 * Computes lowercase hex digests: MD5 and SHA-1 of strings, and MD5 of whole files. The string
 * methods each get a fresh MessageDigest. They hex-encode the bytes in one of two ways,
 * Character.forDigit or bytetoString. The file method feeds one static MD5 instance, created in
 * the static block, with a memory-mapped copy of the file and encodes the result through
 * bufferToHex. Failures are caught inside each method. MD5 and getFileMD5String then return an
 * empty string, and SHA1 returns null.
 */
package com.jalmezo.commonmodule.util;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class SecurityUtil {
    /****
     *
     * MD5
     */
    public static String MD5(String string) {
        byte[] hash;
        try {
            // The string is encoded as UTF-8 before hashing, so the same text gives the same
            // digest on any device; MD5 yields 16 bytes, hence a 32-character result.
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes("utf8"));
            StringBuilder hex = new StringBuilder(hash.length << 1);
            for (int i = 0; i < hash.length; i++) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xf removes
                // the sign extension of negative bytes, e.g. byte 0xAB gives nibbles 10 and 11,
                // written "ab".
                hex.append(Character.forDigit((hash[i] >> 4) & 0xf, 16));
                hex.append(Character.forDigit(hash[i] & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when hashing failed; callers get an empty string, not null.
        return "";
    }

    /****
     *
     * MD5生成SessionKey
     */
    public static String MD5SessionKey(String accessToken, String appKey) {
        // Hashes the token followed by the app key and upper-cases the hex, so the session key is
        // 32 characters of 0-9 and A-F.
        return SecurityUtil.MD5(accessToken.concat(appKey)).toUpperCase();
    }

    public static String SHA1(String str) {
        String sha1 = null;
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("SHA-1");

            // Unlike MD5, this encodes with the platform default charset; on any failure the
            // method returns null.
            byte[] md = mdTemp.digest(str.getBytes());
            sha1 = bytetoString(md);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sha1;
    }

    private static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Shared by every getFileMD5String call; the static block sets it once at class load, and it
     * stays null if MD5 is unavailable.
     */
    private static MessageDigest messagedigest = null;

    static {
        try {
            messagedigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            LogUtils.e("MD5FileUtil messagedigest初始化失败", e.toString());
        }
    }

    private static void appendHexPair(byte bt, StringBuffer stringbuffer) {
        // bt is widened to int; the 0xf0 mask keeps only bits 4 to 7, so the shifted index is 0 to
        // 15 even for negative bytes.
        char c0 = hexDigits[(bt & 0xf0) >> 4];
        // 取字节中低 4 位的数字转换
        char c1 = hexDigits[bt & 0xf];
        // 生成十六进制字符串
        stringbuffer.append(c0);
        stringbuffer.append(c1);
    }

    private static String bufferToHex(byte bytes[]) {
        return bufferToHex(bytes, 0, bytes.length);
    }

    /**
     * Hex-encodes n bytes starting at index m; k is the exclusive end.
     */
    private static String bufferToHex(byte bytes[], int m, int n) {
        StringBuffer stringbuffer = new StringBuffer(2 * n);
        int k = m + n;
        for (int l = m; l < k; l++) {
            appendHexPair(bytes[l], stringbuffer);
        }
        return stringbuffer.toString();
    }

    public static String bytetoString(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            // Masking with 255 yields 0 to 255, so toHexString gives one or two digits; one-digit
            // values are zero-padded, e.g. 0x0F becomes "0f".
            String hex = Integer.toHexString(b[i] & 255);
            if (hex.length() == 1) {
                sb.append("0");
                sb.append(hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toLowerCase();
    }

    /**
     * Synchronized because every call feeds the one shared MessageDigest; overlapping updates
     * would mix two files into one hash.
     */
    public static synchronized String getFileMD5String(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            FileChannel ch = in.getChannel();
            // Maps the whole file read-only and hashes it in a single update; a file longer than
            // Integer.MAX_VALUE bytes cannot be mapped, and that exception ends in the outer catch
            // returning "".
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0,
                    file.length());
            try {
                messagedigest.update(byteBuffer);
            } catch (Exception e2) {
                // Clears any partly fed data so the next call starts from an empty digest.
                messagedigest.reset();
                Log.e("SecurityUtil", Objects.requireNonNull(e2.getMessage()));
                return "";
            }
            // digest() also resets the shared instance, leaving it ready for the next file.
            return bufferToHex(messagedigest.digest());
        } catch(Exception e) {
            // Any failure, such as a missing file, gives an empty string rather than an exception.
            return "";
        }
    }
}
