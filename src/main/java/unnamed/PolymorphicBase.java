/*
 * Abstract base annotated with bvg naming qhg, holding a shg Companion instance.
 */
package unnamed;

@bvg(with = qhg.class)
public abstract class PolymorphicBase {
    public static final shg Companion = new shg();
}
