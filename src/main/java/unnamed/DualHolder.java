/*
 * Immutable pair of a DetailController and a TripSource, both set once in the constructor.
 */
package unnamed;

public final class DualHolder {

    public final DetailController first;

    public final TripSource second;

    public DualHolder(DetailController first, TripSource second) {
        this.first = first;
        this.second = second;
    }
}
