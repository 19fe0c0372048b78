package unnamed;

import java.io.Serializable;

public final class BoundsHolder implements BoundsProvider, Serializable
{
    public Envelope bounds;
    public ReferenceSystem crs;
    
    @Override
    public final Object getBounds() {
        return this.bounds;
    }
}
