/*
 * Sixteen highway categories in declaration order; Default is last, at ordinal 15.
 */
package unnamed;

public enum HighwayType {
    Motorway,
    Trunk,
    Primary,
    Secondary,
    Residential,
    Road,
    Track,
    Forestry,
    Cycleway,
    Steps,
    Path,
    Footway,
    Ferry,
    Tertiary,
    Service,
    Default;
}
