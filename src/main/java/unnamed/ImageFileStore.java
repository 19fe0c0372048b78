/*
 * Stores track images as PNG files, named by key, inside a directory that is created lazily. The
 * two save methods only launch a task on the tour scope and return its Job. saveBitmap writes a
 * bitmap to the path that getFilePath builds. The file stream is wrapped by the Sentry factory,
 * and the wrapped stream is the one compressed into and closed.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import kotlinx.coroutines.Job;

public final class ImageFileStore implements ImageStoreContract {
    /**
     * Read once from the system configuration when the class loads.
     */
    public static final int screenWidthDp = Resources.getSystem().getConfiguration().screenWidthDp;
    public final Context context;
    public final TourScope scope;
    public final ImageLoader2 dispatcher;
    /**
     * Resolved on the first getValue, so the directory is produced only when a path is first
     * needed.
     */
    public final LazyValue directory;

    public ImageFileStore(Context context, TourScope tourScope, ImageLoader2 imageLoader2) {
        tourScope.getClass();
        imageLoader2.getClass();
        this.context = context;
        this.scope = tourScope;
        this.dispatcher = imageLoader2;
        this.directory = LazyFactory2.create(new DispatchFunction4(this, (byte) 10));
    }

    @Override
    public final Job saveTrackImage(List list, long j) {
        list.getClass();
        return CoroutineLauncher.launch(this.scope, null, null, new FavoriteListTask(this, list, j, null, (byte) 10), 3);
    }

    @Override
    public final String getFilePath(String str) {
        str.getClass();
        // For example, the key "route1" gives route1.png inside the lazily resolved directory.
        File file = new File((File) this.directory.getValue(), str.concat(".png"));
        String absolutePath = file.getAbsolutePath();
        absolutePath.getClass();
        return absolutePath;
    }

    @Override
    public final Job saveRenderedTrack(String str, List list) {
        list.getClass();
        return CoroutineLauncher.launch(this.scope, null, null, new CoroutineBlock2((byte) 2, null, this, list, str), 3);
    }

    public final void saveBitmap(String str, Bitmap bitmap) {
        try {
            File file;
            String filePath = getFilePath(str);
            FileOutputStream fileOutputStream = new FileOutputStream(file = new File(filePath));
            // From here on, the stream returned by SentryFileOutputStream.Factory.create is the one written to and closed.
            FileOutputStream outputStream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(fileOutputStream, file);
            try {
                // For PNG the quality value has no effect on the output, because the format is
                // lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (Throwable th) {
                // Rethrows the original failure, while the finally block closes the stream with
                // that failure attached.
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(outputStream, th);
                }
            }
            // Closing here covers only the success path; the failure path has already closed the
            // stream in the finally block.
            outputStream.close();
        } catch (Throwable thrown) {
            // Any failure escapes unwrapped, including a checked IOException from opening or
            // closing the file.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
