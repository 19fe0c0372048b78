/*
 * Abstract response body that can be read once as bytes or as a string. Subclasses supply the
 * length, the content type and the source. The default source throws, so a body without its own
 * source cannot be read raw. Both readers close the source whether reading succeeds or fails, and
 * a close failure during a failed read is attached as suppressed. Checked exceptions are rethrown
 * without being declared.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;
import kotlin.text.Regex;

public abstract class HttpBody implements Closeable {
    public static final EmptyHttpBody EMPTY;

    static {
        // EMPTY copies the empty resource's bytes into a buffer and takes their count as its
        // length, with a null content type.
        ResourceSource source0 = ResourceSource.EMPTY;
        source0.getClass();
        BufferBuilder buffer0 = new BufferBuilder();
        buffer0.writeFrom(source0);
        long v = source0.data.length;
        EMPTY = new EmptyHttpBody(null, v, buffer0);
    }

    public final byte[] bytes() {
        try {
            long v = this.contentLength();
            Throwable throwable0 = null;
            byte[] arr_b = null;
            // Lengths above Integer.MAX_VALUE are refused before reading, because a byte array
            // cannot hold them. Such lengths go to ErrorSignals.fail with the length in the
            // message.
            if(v <= 0x7FFFFFFFL) {
                BodySource bodySource0 = this.source();
                Throwable throwable1;
                closed: {
                    try {
                        arr_b = bodySource0.readByteArray();
                    }
                    catch(Throwable throwable2) {
                        throwable1 = throwable2;
                        if(bodySource0 != null) {
                            try {
                                bodySource0.close();
                            }
                            catch(Throwable throwable3) {
                                ThrowableSuppressor.suppress(throwable1, throwable3);
                            }
                        }
                        break closed;
                    }
                    try {
                        bodySource0.close();
                    }
                    catch(Throwable throwable2) {
                        throwable0 = throwable2;
                    }
                    // If reading succeeded but close threw, that close error becomes the one
                    // thrown.
                    throwable1 = throwable0;
                }
                if(throwable1 != null) {
                    throw throwable1;
                }
                int v1 = arr_b.length;
                // A length of -1 means unknown and skips the check. Otherwise any mismatch fails;
                // for example, a declared length of 10 with 8 bytes read throws IOException.
                if(v != -1L && v != ((long)v1)) {
                    throw new IOException("Content-Length (" + v + ") and stream length (" + v1 + ") disagree");
                }
                return arr_b;
            }
            ErrorSignals.fail(TextFormats.format(v, "Cannot buffer entire body for content length: "));
            return null;
        }
        catch(Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void close() {
        StreamCloser.closeQuietly(this.source());
    }

    public abstract long contentLength();

    public abstract MimeType contentType();

    /**
     * Reads the whole source as text and closes it the same way bytes does.
     */
    public final String string() {
        try {
            BodySource bodySource0 = this.source();
            Throwable throwable0 = null;
            String s = null;
            Throwable throwable1;
            closed: {
                try {
                    MimeType mimeType0 = this.contentType();
                    Charset charset0;
                    // The charset comes from the content type's charset parameter. It falls back
                    // to UTF-8 when there is no content type or no charset parameter.
                    if(mimeType0 != null) {
                        Regex pattern = MimeType.PATTERN;
                        charset0 = mimeType0.charset(null);
                        if(charset0 == null) {
                            charset0 = Charsets.UTF_8;
                        }
                    }
                    else {
                        charset0 = Charsets.UTF_8;
                    }
                    // The charset passed to readString is whatever CharsetReader.readAll returns
                    // for this source and the chosen charset.
                    s = bodySource0.readString(CharsetReader.readAll(bodySource0, charset0));
                }
                catch(Throwable throwable2) {
                    throwable1 = throwable2;
                    if(bodySource0 != null) {
                        try {
                            bodySource0.close();
                        }
                        catch(Throwable throwable3) {
                            ThrowableSuppressor.suppress(throwable1, throwable3);
                        }
                    }
                    break closed;
                }
                try {
                    bodySource0.close();
                }
                catch(Throwable throwable2) {
                    throwable0 = throwable2;
                }
                throwable1 = throwable0;
            }
            if(throwable1 != null) {
                throw throwable1;
            }
            return s;
        }
        catch(Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    public BodySource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
