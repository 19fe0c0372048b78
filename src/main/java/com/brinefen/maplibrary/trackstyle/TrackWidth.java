/*
 * Enumerates three track widths, each carrying a lowercase identifier equal to its Gson serialized
 * name.
 */
package com.brinefen.maplibrary.trackstyle;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keeps the enum and its constant names through code shrinking, which Gson needs to map names back
 * to constants.
 */
@Keep
public enum TrackWidth {
    /**
     * Gson writes and reads this constant as "small", the same text getIdentifier returns.
     */
    @SerializedName("small")
    SMALL("small"),
    @SerializedName("default")
    DEFAULT("default"),
    @SerializedName("large")
    LARGE("large");
    
    public static final Companion Companion = new Companion();
    private final String identifier;

    public static final class Companion {
    }

    TrackWidth(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
