/*
 * Body that wraps a ResourceSource: writeTo hands the source to the sink's writeResource, getSize
 * reports source.size(), and getMediaType returns null, so no media type is set.
 */
package unnamed;

public final class SourceDrawable extends BaseDrawable {
    public final ResourceSource source;

    public SourceDrawable(ResourceSource resourceSource2) {
        this.source = resourceSource2;
    }

    @Override
    public final void writeTo(OutputStreamSink bufferedSinkVar) {
        bufferedSinkVar.writeResource(this.source);
    }

    @Override
    public final ContentMediaType getMediaType() {
        return null;
    }

    @Override
    public final long getSize() {
        return this.source.size();
    }
}
