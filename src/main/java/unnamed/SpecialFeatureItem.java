/*
 * One feature's id, its name, description and icon resources, and enabled flag; unlike
 * SpecialFeature, the description here is a required int.
 */
package unnamed;

public final class SpecialFeatureItem {
    public final int id;
    public final int nameRes;
    public final int descriptionRes;
    public final int iconRes;
    public final boolean enabled;

    public SpecialFeatureItem(int id, int nameRes, int descriptionRes, int iconRes, boolean enabled) {
        this.id = id;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }
}
