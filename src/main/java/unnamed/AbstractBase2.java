/*
 * Abstract subclass of AppHolder that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBase2 extends AppHolder {
}
