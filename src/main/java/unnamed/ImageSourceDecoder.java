/*
 * Turns in-memory image data into a decode result, and the byte passed at construction fixes how
 * data is read. Mode 0 copies a byte array into a BufferSource, and mode 1 wraps a ByteBuffer as a
 * source. Any other mode treats the data as a Drawable, rasterizing vector drawables into a
 * BitmapDrawable with the request options. Each branch labels its result DataSource.MEMORY.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;
import kotlinx.coroutines.flow.FlowKt;
import coil3.size.Size;

public final class ImageSourceDecoder implements ImageDecoder {
    /**
     * Selects the branch in decode and so the type data must have: 0 means byte[], 1 means
     * ByteBuffer, and any other value means Drawable. A mismatch fails with ClassCastException at
     * the cast.
     */
    public final byte classId;

    public final Object data;
    public final RequestOptions options;

    public ImageSourceDecoder(Object obj, RequestOptions sessionRequest, byte b) {
        this.classId = b;
        this.data = obj;
        this.options = sessionRequest;
    }

    @Override
    public Object decode(DecodeContext decodeContext) {
        switch (this.classId) {
            case 0: {
                BufferSource source = new BufferSource();
                byte[] bytes = (byte[]) this.data;
                // The whole array, from 0 to its length, is written. An empty array gives an empty
                // source.
                source.write(bytes, 0, bytes.length);

                return new SourceFetchResult(
                        new CloseableFileHandle(source, this.options.fileSystem, null),
                        null,
                        DataSource.MEMORY
                );
            }
            case 1: {
                ByteBuffer buffer = (ByteBuffer) this.data;
                // The same buffer is read through ByteBufferInput and is also passed as the
                // handle's third argument, where the byte-array branch passes null.
                return new SourceFetchResult(
                        new CloseableFileHandle(
                                new BufferedSourceWrapper(new ByteBufferInput(buffer)),
                                this.options.fileSystem,
                                new ByteBufferSource(buffer)
                        ),
                        null,
                        DataSource.MEMORY
                );
            }
            default: {
                Drawable drawable = (Drawable) this.data;
                Bitmap.Config[] configs = BitmapConfigs.VALUES;
                boolean z = false;
                // Only vector drawables, platform or compat, are rasterized. Bitmaps and other
                // drawables pass through unchanged, with z left false.
                if (drawable instanceof VectorDrawable || drawable instanceof VectorCompatDrawable) {
                    z = true;
                }
                Drawable drawable2;
                if (z) {
                    // The bitmap takes its config, size, scale and fallback size from the options.
                    // The last argument is true only for INEXACT precision.
                    Bitmap bitmap = ComposeUtils.drawableToBitmap(
                            drawable,
                            ImageRequestOptions.toBitmapConfig(this.options),
                            this.options.size,
                            this.options.scale,
                            (Size) UiHelpers2.getValueOrDefault(this.options, ImageTransformOptions.DEFAULT_SIZE),
                            this.options.precision == Precision.INEXACT
                    );
                    // Wrapping the bitmap with the context's resources lets the BitmapDrawable use
                    // that context's display density.
                    Resources resources = this.options.context.getResources();
                    drawable2 = new BitmapDrawable(resources, bitmap);
                } else {
                    drawable2 = drawable;
                }
                // z goes out with the result and is true only when a vector was turned into a
                // bitmap here.
                return new DrawResult(FlowKt.toCanvasDrawable(drawable2), z, DataSource.MEMORY);
            }
        }
    }

}
