/*
 * Groups two empty nested marker interfaces that declare no members of their own.
 */
package unnamed;

public interface Callbacks {

    interface Handler2 {
    }

    interface Observer {
    }
}
