/*
 * Fixes the ItemChangeListener type parameter to Object and adds no methods.
 */
package unnamed;

public interface ObjectItemChangeListener extends ItemChangeListener<Object> {}
