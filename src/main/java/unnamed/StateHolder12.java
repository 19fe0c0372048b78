/*
 * Extends lbb and implements yxj; M always returns kbi.a, and scope is a public field not assigned
 * here.
 */
package unnamed;

public final class StateHolder12 extends lbb implements yxj {
    public c0 scope;

    @Override
    public final Object M() {
        return kbi.a;
    }
}
