/*
 * An interface that declares no members, so it only names a type.
 */
package unnamed;

public interface AccountRepository {
}
