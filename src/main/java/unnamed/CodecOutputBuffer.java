package unnamed;

import androidx.camera.video.internal.encoder.EncodedData;
import android.media.MediaCodec;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class CodecOutputBuffer implements EncodedData {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final MediaCodec codec;
    public final int index;
    public final MediaCodec.BufferInfo bufferInfo;
    public final CompletionFuture data;
    public final ResultCallback2 completion;

    public CodecOutputBuffer(MediaCodec codec, int index, MediaCodec.BufferInfo bufferInfo) {
        this.codec = codec;
        this.index = index;
        codec.getOutputBuffer(index);
        this.bufferInfo = bufferInfo;

        AtomicReference completionRef = new AtomicReference();
        ResultCallback2 completion = new ResultCallback2();
        completion.cancellationFuture = new SettableResult();
        CompletionFuture data = new CompletionFuture(completion);
        completion.future = data;
        completion.tag = BooleanBuilderUtils.class;
        try {
            completionRef.set(completion);
            completion.tag = "Data closed";
        } catch (Exception e) {
            data.fail(e);
        }
        this.data = data;
        this.completion = (ResultCallback2) completionRef.get();
    }

    @Override
    public final boolean isKeyFrame() {
        return (this.bufferInfo.flags & 1) != 0;
    }

    @Override
    public final void close() {
        ResultCallback2 completion = this.completion;
        if (this.released.getAndSet(true)) {
            return;
        }
        try {
            this.codec.releaseOutputBuffer(this.index, false);
        } catch (IllegalStateException exception) {
            completion.setException(exception);
            return;
        }
        completion.set(null);
    }

    @Override
    public final long size() {
        return this.bufferInfo.size;
    }

    @Override
    public final long getPresentationTimeUs() {
        return this.bufferInfo.presentationTimeUs;
    }
}
