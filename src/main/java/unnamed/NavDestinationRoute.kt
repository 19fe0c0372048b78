/*
 * Describes a type through its nullability, classifier and argument list, and adds Annotated on
 * top.
 */
package unnamed

public interface NavDestinationRoute : Annotated {
    public val isNullable: Boolean

    public val classifier: Classifier

    public val arguments: List<*>
}
