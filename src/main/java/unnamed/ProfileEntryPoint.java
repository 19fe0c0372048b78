/*
 * Member-less entry point that ProfileInjectTarget casts its generated component to.
 */
package unnamed;

public interface ProfileEntryPoint {
}
