// Written from its callers (ItemSource2.DEFAULT reads its INSTANCE; no caller reads another member).
package unnamed;

public final class ItemSourceDefaults {
    public static final ItemSourceDefaults INSTANCE = new ItemSourceDefaults();

    private ItemSourceDefaults() {
    }
}
