/*
 * Three states, None, Search and Edit; declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

public enum SearchMode {
    None,
    Search,
    Edit
}
