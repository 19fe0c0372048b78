/*
 * Subinterface of ValueSource that declares no members of its own.
 */
package unnamed;

public interface DataSourceInterface extends ValueSource {
}
