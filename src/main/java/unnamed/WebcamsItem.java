/*
 * A list item that wraps a nearby-webcams model and passes the constant 12L to its superclass.
 * Equality, hash code and text depend only on the wrapped model, so superclass state is ignored
 * when comparing two items.
 */
package unnamed;

public final class WebcamsItem extends Gauge {
    public final NearbyWebcamsListItemModel nearbyWebcamsModel;

    public WebcamsItem(NearbyWebcamsListItemModel nearbyWebcamsModel) {
        super(12L);
        this.nearbyWebcamsModel = nearbyWebcamsModel;
    }



    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebcamsItem)
                return this.nearbyWebcamsModel.equals(((WebcamsItem) obj).nearbyWebcamsModel);
            else
                return false;
        }
        else
            return true;
    }



    @Override
    public final int hashCode() {
        return this.nearbyWebcamsModel.hashCode();
    }



    @Override
    public final String toString() {
        return "Webcams(nearbyWebcamsModel=" + this.nearbyWebcamsModel + ')';
    }
}
