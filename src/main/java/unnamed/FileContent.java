/*
 * Request body backed by a file on disk, with a fixed media type. The length is read from the file
 * at call time, and writeTo streams the file into the sink.
 */
package unnamed;

import java.io.File;
import okhttp3.MediaType;

public final class FileContent extends ContentBody {
    public final MediaType contentType;
    public final File file;

    public FileContent(MediaType contentType, File file) {
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public final long getContentLength() {
        // java.io.File.length() returns 0 for a missing file, so a missing file reports an empty
        // body.
        return this.file.length();
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(OutputStreamSink outputStreamSink) {
        InputStreamSource inputStreamSource = StreamSources.createFileSource(this.file);
        try {
            outputStreamSink.write(inputStreamSource);
        } catch (Throwable error) {
            // On failure, the source is closed with the error passed in for suppression and the
            // original error is rethrown, so the close on the last line runs only after a
            // successful write.
            try {
                throw error;
            } finally {
                FileUtils.closeSuppressing(inputStreamSource, error);
            }
        }
        inputStreamSource.close();
    }
}
