/*
 * Four placement sides, with a shared companion helper object.
 */
package unnamed;

public enum Position {
    BOTTOM,
    TOP,
    START,
    END;
    
    public static final PagingPlatform Companion = new PagingPlatform((byte) 15);

    Position() {
    }
}
