package unnamed;

/**
 * Looks up adapters by Class, with a separate check for whether one exists.
 */
interface ClassRegistry {
    ClassAdapter getAdapter(Class cls);

    boolean hasAdapter(Class cls);
}
