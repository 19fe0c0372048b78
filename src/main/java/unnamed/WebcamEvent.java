/*
 * Named event implementing EventData whose extras map is always the empty map; equals, hashCode
 * and toString use both name and extras.
 */
package unnamed;

import java.util.Map;

public final class WebcamEvent implements EventData {
    public final String name;
    public final Map extras;

    /**
     * name is not null-checked here, so a null name makes equals and hashCode throw
     * NullPointerException.
     */
    public WebcamEvent(String str) {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        emptyMap.getClass();
        this.name = str;
        this.extras = emptyMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebcamEvent) {
                WebcamEvent webcamEvent = (WebcamEvent) obj;
                if (this.name.equals(webcamEvent.name) && this.extras.equals(webcamEvent.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Map getExtras() {
        return this.extras;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        // Example: extras is empty and an empty map hashes to 0, so the result is 31 *
        // name.hashCode().
        return this.extras.hashCode() + ((hashCode + 0) * 31);
    }

    @Override
    public final String toString() {
        return "WebcamEvent(name=" + this.name + ", extras=" + this.extras + ")";
    }
}
