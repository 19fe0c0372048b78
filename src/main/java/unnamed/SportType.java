/*
 * Sport kinds, with a test that picks out seven of them by their position in the enum.
 */
package unnamed;

public enum SportType {
    RUNNING,
    HIKING,
    MOUNTAIN_BIKING,
    ROAD_BIKING,
    CLIMBING,
    ROWING,
    SNOW_SHOES,
    SKI_TOUR,
    SKIING,
    SNOWBOARDING,
    WINTER,
    CROSS_COUNTRY_SKIING,
    STAND_UP_PADDLING,
    SAILING,
    NORDIG_WALKING,
    MOTOR;

    public static final CoroutineContext2 companion = new CoroutineContext2((byte) 10);

    public final boolean isEquipmentSport() {
        // The ordinals 2, 3, 7 to 10 and 15 are MOUNTAIN_BIKING, ROAD_BIKING, SKI_TOUR, SKIING,
        // SNOWBOARDING, WINTER and MOTOR. Reordering the constants changes the result.
        int ordinal = ordinal();
        return (ordinal == 2 || ordinal == 3 || ordinal == 15 || ordinal == 7 || ordinal == 8 || ordinal == 9 || ordinal == 10) ? true : false;
    }

}
