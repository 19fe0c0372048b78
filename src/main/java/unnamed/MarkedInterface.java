/*
 * Member-less interface whose only content is the MarkerAnnotation applied to it.
 */
package unnamed;

@MarkerAnnotation
public interface MarkedInterface {}
