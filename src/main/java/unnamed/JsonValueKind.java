/*
 * Lists the value kinds Boolean, String, Number, Json and Unknown; the declaration order fixes
 * each constant's ordinal.
 */
package unnamed;

public enum JsonValueKind {
    Boolean,
    String,
    Number,
    Json,
    Unknown;

    JsonValueKind() {
    }
}
