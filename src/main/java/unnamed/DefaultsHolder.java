/*
 * Holds one shared kotlin.Lazy wrapping a ValueFactory with tag 3.
 */
package unnamed;

public abstract class DefaultsHolder
{
    public static final kotlin.Lazy sharedDefault = LazyFactory.create( new ValueFactory( (byte)3 ));
}
