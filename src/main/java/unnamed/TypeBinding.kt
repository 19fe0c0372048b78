package unnamed

/**
 * Declares no members. Implementors carry only the two type parameters T and D.
 */
public interface TypeBinding<T : Any?, D : Any?>
