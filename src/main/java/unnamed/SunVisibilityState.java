package unnamed;

public enum SunVisibilityState implements Named
{
    SUN_DOWN, 
    SUN_BEHIND_TERRAIN, 
    NOT_SEEN, 
    AMBIGUOUS, 
    ELEVATION_MISMATCH, 
    SEEN;
    
    @Override
    public final String getName() {
        return this.name();
    }
}
