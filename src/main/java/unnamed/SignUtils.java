/*
 * Hashes text as UTF-8 bytes and writes the digest in lowercase hex, two characters per byte; null
 * text hashes like an empty string.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 上报签名：encode 为 MD5（小写十六进制），digest 为 SHA-1（小写十六进制）。
 */
public class SignUtils {

    public static String encode(String text) {
        return hex("MD5", text);
    }

    public static String digest(String text) {
        return hex("SHA-1", text);
    }

    private static String hex(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest((text == null ? "" : text).getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // %02x keeps leading zeros, so a byte of 10 becomes "0a", MD5 gives 32 characters
                // and SHA-1 gives 40.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
