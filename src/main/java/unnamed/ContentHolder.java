package unnamed;

public final class ContentHolder implements MarkerState {
    public final MutableValue content;

    public ContentHolder(MapFragment fragment) {
        this.content = fragment._mapContent;
    }

    @Override
    public final ValueProvider2 getContent() {
        return this.content;
    }
}
