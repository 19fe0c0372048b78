/*
 * Converter that can also write data for a URI, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public interface PairWriter<T> extends Converter<T, ConversionContext> {
    void write(Object uri, Object data) throws IOException;
}
