/*
 * Converts shorts, ints, bytes and longs into little-endian byte arrays, with the least
 * significant byte at index 0. It also parses a hex string into bytes, two characters per byte.
 */
package unnamed;

public final class ByteConvertUtils {

    public static byte[] toBytes(Short s) {
        byte[] buf = new byte[2];
        // Example: 0x1234 gives {0x34, 0x12}. The Short is unboxed, so a null argument throws
        // NullPointerException.
        buf[1] = (byte) ((s >> 8) & 0xff);
        buf[0] = (byte) ((s >> 0) & 0xff);
        return buf;
    }

    public static byte[] toBytes(int i) {
        byte[] buf = new byte[4];
        buf[3] = (byte) (i >> 24);
        buf[2] = (byte) (i >> 16);
        buf[1] = (byte) (i >> 8);
        buf[0] = (byte) (i & 0xff);
        return buf;
    }

    public static byte[] toBytes(byte b) {
        return new byte[]{b};
    }

    public static byte[] toBytes(long i) {
        byte[] bs = new byte[8];
        for (int ix = 0, l = bs.length; ix < l; ++ix) {
            // Each pass keeps the low 8 bits and then shifts right by 8. The eight passes fill the
            // array from the least to the most significant byte.
            bs[ix] = Long.valueOf(0xffL & i).byteValue();
            i >>= 8;
        }
        return bs;
    }

    public static byte[] toBytes(String hex) {
        if (hex == null || hex.trim().equals("")) {
            return new byte[0];
        }

        // An odd-length string drops its last character, so "abc" gives one byte, 0xab. Non-hex
        // pairs throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            String subStr = hex.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }
}
