/*
 * Four kinds of edit: untransformed, insertion, replacement, deletion.
 */
package unnamed;

public enum EditOperation {
    Untransformed,
    Insertion,
    Replacement,
    Deletion;

    EditOperation() {}
}
