/*
 * Response body whose bytes come from the second part of the held response, wrapped once in the
 * constructor. Length and media type are parsed on each call from the raw header strings.
 */
package unnamed;

import retrofit2.http.Part;
import kotlin.text.Regex;

public final class ResponseBodyImpl extends ResponseBodyBase {

    public final String contentLength;
    public final String contentType;
    public final ResponseHolder response;
    public final SourceWrapper source;

    public ResponseBodyImpl( ResponseHolder response, String contentType, String contentLength) {
        this.response = response;
        this.contentType = contentType;
        this.contentLength = contentLength;
        // parts needs at least two entries, because index 1 is read here.
        this.source = new SourceWrapper(new SourceReader((Part) response.parts.get(1), this));
    }

    @Override
    public final long contentLength() {
        String str = this.contentLength;
        if (str != null) {
            byte[] bArr = ApplicationFile2.buffer;
            try {
                // For example, "512" gives 512, while null or "12a" gives -1.
                return Long.parseLong(str);
            } catch (NumberFormatException unused) {
                return -1L;
            }
        }
        return -1L;
    }

    @Override
    public final ContentMediaType contentType() {
        String str = this.contentType;
        if (str == null) {
            return null;
        }
        Regex pattern = ContentMediaType.pattern;
        try {
            // A string that cannot be parsed yields null instead of an exception.
            return MediaTypeParsing.parseMediaType(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    @Override
    public final BufferedByteSource source() {
        return this.source;
    }
}
