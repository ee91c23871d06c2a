/*
 * Turns a Base64 string back into text. decodeBase64Gzip decodes the Base64 and hands the bytes to
 * readGzipOrRaw. If isGzip finds the GZIP header, the bytes are inflated; otherwise they are read
 * as plain UTF-8. Null or empty input and decoding or reading failures all end as an empty string
 * rather than a thrown exception.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * GZIP + Base64 压缩字符串解码工具
 * <p>
 * 先 Base64 解码，再判断是否为 GZIP 格式并解压还原原始字符串。
 */
public class CompressedStringDecoder {

    /**
     * Base64 解码 → GZIP 解压 → 原始字符串
     *
     * @param compressed Base64 编码的 GZIP 压缩字符串
     * @return 原始字符串，若为空则返回空字符串
     */
    public static String decodeBase64Gzip(String compressed) {
        if (TextUtils.isEmpty(compressed)) {
            return "";
        }
        byte[] raw = null;
        try {
            // Invalid Base64 makes decode throw IllegalArgumentException, which is swallowed. That
            // leaves raw null, and readGzipOrRaw turns null into an empty string.
            raw = Base64.decode(compressed.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException ignored) {
        }
        String result = "";
        try {
            result = readGzipOrRaw(raw);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String readGzipOrRaw(byte[] source) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        if (source == null || source.length == 0) {
            return "";
        } else if (isGzip(source)) {
            GZIPInputStream gis  = new GZIPInputStream(new ByteArrayInputStream(source));
            BufferedReader ungzippedBytes = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8));
            String s;
            // readLine strips line terminators, so multi-line content comes back joined with no
            // separators.
            while ((s = ungzippedBytes.readLine()) != null) {
                stringBuilder.append(s);
            }
        } else {
            stringBuilder.append(new String(source, StandardCharsets.UTF_8));
        }
        return stringBuilder.toString();
    }

    public static boolean isGzip(byte[] source) {
        // The first two bytes are combined low byte first: 0x1f then 0x8b give 0x8b1f, which is
        // the value of GZIP_MAGIC.
        int magic = ((int) source[0] & 0xff) | ((int) source[1] & 0xff) << 8;
        if ((magic == GZIPInputStream.GZIP_MAGIC)) {
            return true;
        } else {
            return false;
        }
    }
}
