/*
 * Casts the loader's data to ByteBuffer and wraps it with the request options in an
 * ImageSourceDecoder; any other data type fails with ClassCastException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoderFactory implements SourceFetcher.Factory {

    @Override
    public final SourceFetcher create(Object data, RequestOptions requestOptions, ImageLoaderContext loader) {
        ByteBuffer buffer = (ByteBuffer) data;
        return new ImageSourceDecoder(buffer, requestOptions, (byte) 1);
    }
}
