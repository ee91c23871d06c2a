/*
 * Defers unzipping and parsing a Composition from the stream until call runs, on whatever thread
 * calls it. cacheKey is passed through to ZipCompositionParser.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

/**
 * 解压zip包
 */
public class ZipCompositionCallable implements Callable<ResultWrapper<Composition>> {

    public final ZipInputStream stream;

    public final String cacheKey;

    public ZipCompositionCallable(ZipInputStream inputStream, String cacheKey) {
        this.stream = inputStream;
        this.cacheKey = cacheKey;
    }

    @Override
    public ResultWrapper<Composition> call() {
        return ZipCompositionParser.parseZipStream(stream, cacheKey);
    }
}
