/*
 * An empty interface; implementers owe no methods and carry no state.
 */
package unnamed;

public interface PhotoUploader {
}
