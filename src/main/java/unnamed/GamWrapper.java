/*
 * CompositeAction subclass adding nothing; it only passes its host upward.
 */
package unnamed;

public final class GamWrapper extends CompositeAction
{
    public GamWrapper( ActionHost host )
    {
        super( host );
    }
}
