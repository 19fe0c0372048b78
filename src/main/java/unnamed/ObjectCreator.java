package unnamed;

/* Factory that produces an instance of a specific bound type. */
public interface ObjectCreator {
    /**
     * Receives the creation context and returns the instance built for the bound type.
     */
    Transformer5 create(CreationContext resolver);
}
