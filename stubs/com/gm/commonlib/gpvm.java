/* Stand-in for the app maker's native helper com.gm.commonlib (not served by any registry): only the members this app calls. */
package com.gm.commonlib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The original is a JNI method. The app sends its result as the "X-Md5-Secret" request header
 * computed over the request body; this stand-in returns the plain MD5 of the first length chars
 * of the body as 32 lower-case hex digits (no secret key is added).
 */
public final class gpvm {
    private gpvm() {
    }

    public static String stringFromJNI(String body, int length) {
        String text = body == null ? "" : body.substring(0, Math.max(0, Math.min(length, body.length())));
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
