/*
 * Enumerates five track colours, each carrying a lowercase identifier equal to its Gson serialized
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
public enum TrackColor {
    /**
     * Gson writes and reads this constant as "blue", the same text getIdentifier returns.
     */
    @SerializedName("blue")
    BLUE("blue"),
    @SerializedName("magenta")
    MAGENTA("magenta"),
    @SerializedName("yellow")
    YELLOW("yellow"),
    @SerializedName("red")
    RED("red"),
    @SerializedName("turquoise")
    TURQUOISE("turquoise");
    
    public static final Companion Companion = new Companion();
    /**
     * Fixed per constant by the constructor and never changed.
     */
    private final String identifier;

    public static final class Companion {
    }

    TrackColor(String identifier) {
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return this.identifier;
    }
}
