/*
 * A generic provider interface, kept by annotation, whose get returns Object.
 */
package unnamed;

@KeepAnnotation
public interface Provider2<T> {
    Object get();
}
