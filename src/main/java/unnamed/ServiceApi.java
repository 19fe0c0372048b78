/*
 * ServiceApi has no members; implementers gain nothing beyond the type itself.
 */
package unnamed;

public interface ServiceApi {
}
