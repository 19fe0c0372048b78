/*
 * Holds two shared defaults built once at class initialization: a lazily created value and a state
 * made of a left and a right part.
 */
package unnamed;

public abstract class Defaults3 {

    public static final LazyValue lazyDefault =
            LazyFactory.create(new InitializerLambdas((byte) 22));

    public static final PairedIntegerState defaultFactory =
        new PairedIntegerState(
            new PairedIntegerLeft(),
            new PairedIntegerRight()
        );

}
