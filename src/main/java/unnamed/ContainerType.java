/*
 * Names the two kinds of container: a Fragment or a View.
 */
package unnamed;

public enum ContainerType {
    Fragment,
    View
}
