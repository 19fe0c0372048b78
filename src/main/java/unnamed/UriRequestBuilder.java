/*
 * Holds a Uri and a flag, and creates request entries that pair this builder with a key, a boxed
 * value and a byte tag.
 */
package unnamed;

import android.net.Uri;

public final class UriRequestBuilder {
    public final Uri uri;
    public final boolean flag;

    public UriRequestBuilder(Uri uri, boolean autoVerify, boolean flag2) {
        this.uri = uri;
        this.flag = autoVerify;
    }

    /**
     * Boxes the long before passing it, so the entry receives a Long; the tag is 0 here, 1 for
     * booleans and 3 for strings in the methods below.
     */
    public PendingRequest2 createLongEntry(long value, String key) {
        Long value2 = value;
        return new PendingRequest2(this, key, value2, (byte) 0);
    }

    public void enqueueLongEntry(long value, String key) {
        Long value2 = value;
        new PendingFlagRequest(this, key, value2, (byte) 0);
    }

    public PendingFlagRequest createBooleanEntry(String key, boolean value) {
        Boolean value2 = value;
        return new PendingFlagRequest(this, key, value2, (byte) 1);
    }

    public PendingRequest2 createStringEntry(String key, String value) {
        return new PendingRequest2(this, key, value, (byte) 3);
    }

    public PendingRequest2 createFlagEntry(String key, boolean value) {
        Boolean value2 = value;
        return new PendingRequest2(this, key, value2, (byte) 1);
    }
}
