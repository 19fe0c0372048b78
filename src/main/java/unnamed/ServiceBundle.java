/*
 * Immutable pair that holds a PrimaryService and an Operand, both set once in the constructor.
 */
package unnamed;

public final class ServiceBundle {
    public final PrimaryService primary;
    public final Operand secondary;

    public ServiceBundle(PrimaryService primaryService, Operand operand) {
        this.primary = primaryService;
        this.secondary = operand;
    }
}
