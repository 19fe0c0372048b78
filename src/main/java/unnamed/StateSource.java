package unnamed;

/** Source of a feature's state; its Java users only pass it around. */
public interface StateSource {
}
