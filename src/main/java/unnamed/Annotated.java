/*
 * Empty interface carrying TargetedAnnotation and KeepAnnotation, with no members of its own.
 */
package unnamed;

@TargetedAnnotation
@KeepAnnotation
public interface Annotated {
}
