package unnamed;

/**
 * Signing of the news requests, the same scheme as the ad reports' SignUtils:
 * sign(convertKey(secret) + nonce + timestamp), convertKey = MD5 hex, sign = SHA-1 hex.
 */
public class CryptoUtils {

    public static String convertKey(String key) {
        return SignUtils.encode(key);
    }

    public static String sign(String text) {
        return SignUtils.digest(text);
    }
}
