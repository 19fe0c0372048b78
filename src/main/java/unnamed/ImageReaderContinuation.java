/*
 * Saves the suspended state of ImageCaptureSource.acquireImage, including the ImageReader in use.
 * invokeSuspend stores the result, sets the sign bit of label to flag a resumption, and re-enters
 * acquireImage with this object.
 */
package unnamed;

import android.media.ImageReader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageReaderContinuation extends ContinuationImpl {

    public ImageReader imageReader;
    public int label;
    public Object result;
    public final ImageCaptureSource source;

    public ImageReaderContinuation(ImageCaptureSource imageCaptureSource, Continuation continuation3) {
        super(continuation3);
        this.source = imageCaptureSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.acquireImage(null, this);
    }
}
