/*
 * Three summit point kinds, peak, saddle and place, with no extra data.
 */
package unnamed;

public enum SummitPointType {
    PEAK,
    SADDLE,
    PLACE;

    SummitPointType() {
    }
}
