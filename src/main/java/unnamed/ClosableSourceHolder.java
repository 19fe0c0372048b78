package unnamed;

public final class ClosableSourceHolder implements CloseableIterator
{
    public SourceHandle source;
    
    @Override
    public final void close() {
        this.source = null;
    }
    
    @Override
    public final boolean hasNext() {
        return false;
    }
}
