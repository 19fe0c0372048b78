/*
 * Empty marker interface that ActivityInjectTarget casts its generated component to.
 */
package unnamed;

public interface ActivityEntryPoint {
}
