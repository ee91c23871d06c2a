/*
 * Feeds CompressedStringDecoder.decodeBase64Gzip four inputs: a Base64 GZIP payload, Base64 of
 * plain text, text that is not Base64, and null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The city-search answer comes as Base64 of GZIP; plain Base64 text and bad input are handled too. */
@RunWith(RobolectricTestRunner.class)
public class CompressedStringDecoderTest {

    @Test
    public void decodesGzipPlainAndBadInput() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write("{\"city\":\"北京\"}\nnext".getBytes(StandardCharsets.UTF_8));
        }
        String packed = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
        // The newline inside the payload is gone from the result, because decoded lines are joined
        // with nothing between them.
        assertEquals("{\"city\":\"北京\"}next", CompressedStringDecoder.decodeBase64Gzip(packed));

        String plain = Base64.encodeToString("plain".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Base64 that is not GZIP still decodes, to its plain text.
        assertEquals("plain", CompressedStringDecoder.decodeBase64Gzip(plain));
        // Undecodable input yields the empty string, the same result as null, rather than an
        // exception.
        assertEquals("", CompressedStringDecoder.decodeBase64Gzip("%%%"));
        assertEquals("", CompressedStringDecoder.decodeBase64Gzip(null));
    }
}
