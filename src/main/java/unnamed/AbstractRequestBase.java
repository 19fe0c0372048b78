/*
 * Abstract base that implements RequestContract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractRequestBase implements RequestContract {}
