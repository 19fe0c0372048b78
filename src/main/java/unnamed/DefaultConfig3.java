/*
 * Configuration subclass whose constructor sets fixed length, region and grouping defaults under
 * id 11.
 */
package unnamed;

public final class DefaultConfig3 extends BaseConfig {
    public int primaryLength;
    public int secondaryLength;
    public String regionCode;
    public int groupCount;
    public int groupSize;

    public DefaultConfig3() {
        id = 11;
        primaryLength = 7;
        secondaryLength = 2;
        regionCode = "AE";
        groupCount = 3;
        groupSize = 2;
    }
}
