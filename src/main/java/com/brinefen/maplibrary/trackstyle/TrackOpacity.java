/*
 * Enumerates three track opacity levels, each carrying a lowercase identifier equal to its Gson
 * serialized name.
 */
package com.brinefen.maplibrary.trackstyle;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keeps the enum and its constant names through code shrinking, which Gson needs to map names back
 * to constants.
 */
@Keep
public enum TrackOpacity {
    @SerializedName("transparent")
    TRANSPARENT("transparent"),
    /**
     * The JSON value "default" maps to this constant, and getIdentifier returns the same text.
     */
    @SerializedName("default")
    DEFAULT("default"),
    @SerializedName("opaque")
    OPAQUE("opaque");
    
    public static final Companion Companion = new Companion();
    private final String identifier;

    public static final class Companion {
    }

    TrackOpacity(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
