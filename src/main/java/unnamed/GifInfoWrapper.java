package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Wrapper around {@link GifInfoHandle}.
 */
public class GifInfoWrapper {

    /**
     * Created once in the constructor; every query and seek delegates to it.
     */
    public final GifInfoHandle gifInfoHandle;

    /**
     * @param gifSource Source containing information about GIF
     * @throws IOException when source is corrupted or invalid
     */
    public GifInfoWrapper(@NonNull GifSource gifSource) throws IOException {
        // Same as passing null options.
        this(gifSource, null);
    }

    /**
     * Sets position of internal stream and frame number.
     *
     * @param desiredFrameNumber frame number to seek
     * @param bitmap             reference to Bitmap at least as large as the GIF
     */
    public void seekToFrame(@IntRange(from = 0, to = Integer.MAX_VALUE) int desiredFrameNumber,
                            @NonNull Bitmap bitmap) {
        // Checked first, so a recycled or undersized bitmap fails with IllegalArgumentException
        // before the handle is touched.
        validateBitmap(bitmap);
        gifInfoHandle.a(desiredFrameNumber, bitmap);
    }

    /**
     * Seeks to exact position of internal stream and frame number.
     *
     * @param desiredFrameNumber     frame number to seek
     * @param bitmap                 reference to Bitmap at least as large as the GIF
     */
    public void seekToFrameAndGet(@IntRange(from = 0, to = Integer.MAX_VALUE) int desiredFrameNumber,
                                  @NonNull Bitmap bitmap) {
        validateBitmap(bitmap);
        gifInfoHandle.b(desiredFrameNumber, bitmap);
    }

    /**
     * Returns duration of particular frame.
     *
     * @param frameIndex index of the frame
     * @return duration of the frame
     */
    public int getFrameDuration(@IntRange(from = 0) int frameIndex) {
        return gifInfoHandle.a(frameIndex);
    }

    /**
     * Returns current position.
     *
     * @return current position
     */
    public long getCurrentPosition() {
        return gifInfoHandle.a();
    }

    /**
     * Tells if GIF is animated
     *
     * @return animation flag
     */
    public boolean isAnimated() {
        // Needs more than one frame and a non-negative loop count. A single-frame GIF is never
        // animated; a loop count of 0 means the GIF loops forever.
        return getNumberOfFrames() > 1 && getLoopCount() >= 0;
    }

    /**
     * Returns comment added to GIF.
     *
     * @return comment
     */
    public String getComment() {
        return gifInfoHandle.b();
    }

    /**
     * Returns loop count of GIF.
     *
     * @return loop count
     */
    public int getLoopCount() {
        return gifInfoHandle.f();
    }

    /**
     * Returns height of GIF.
     *
     * @return height
     */
    public int getHeight() {
        return gifInfoHandle.g();
    }

    /**
     * Returns loop number of GIF
     *
     * @return loop number
     */
    public int getCurrentLoop() {
        return gifInfoHandle.h();
    }

    /**
     * Returns frame count of GIF.
     *
     * @return frame count
     */
    public int getNumberOfFrames() {
        return gifInfoHandle.k();
    }

    /**
     * Returns size of Bitmap in bytes required to store new frame.
     *
     * @return size of Bitmap in bytes
     */
    public long getAllocationByteCount() {
        return gifInfoHandle.m();
    }

    /**
     * Returns width of GIF.
     *
     * @return width
     */
    public int getWidth() {
        return gifInfoHandle.n();
    }

    /**
     * Resets animation and current frame number.
     */
    public void reset() {
        gifInfoHandle.t();
    }

    /**
     * The bitmap must be at least the GIF size in both dimensions; a larger one is accepted. For a
     * 100x80 GIF, 120x80 passes but 100x79 is rejected.
     */
    private void validateBitmap(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is recycled");
        } else if (bitmap.getWidth() < getWidth() || bitmap.getHeight() < getHeight()) {
            throw new IllegalArgumentException(
                    "Bitmap ia too small, size must be greater than or equal to GIF size");
        }
    }

    public GifInfoWrapper(@NonNull GifSource gifSource, @Nullable GifDecodeOptions options) throws IOException {
        this.gifInfoHandle = gifSource.createHandle();
        // Options are applied right after the handle is created, before any frame is read. Null
        // keeps the handle's defaults.
        if (options != null) {
            gifInfoHandle.a(options.sampleSize, options.isOpaque);
        }
    }

}
