/*
 * Appends one named value to a FormBuilder, choosing one of three builder methods by a kind byte
 * fixed at construction. A null value, or one whose toString returns null, is skipped without
 * touching the builder.
 */
package unnamed;

import java.util.Objects;

public final class FieldWriter extends AppUtils4 {
  public final byte kind;
  public final boolean encoded;
  public final String name;

  /**
   * Every kind takes the same path here: name must be non-null or a NullPointerException with
   * "name == null" is thrown. kind only makes a difference in appendItem.
   */
  public FieldWriter(String name, boolean encoded, byte kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
        return;
      case 2:
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
        return;
      default:
        Objects.requireNonNull(name, "name == null");
        this.name = name;
        this.encoded = encoded;
        return;
    }
  }

  @Override
  public final void appendItem(FormBuilder builder, Object obj) {
    String obj2;
    // Kind 0 calls add, kind 1 addEncoded and any other value addUnchecked; each passes the stored
    // name and encoded flag.
    switch (this.kind) {
      case 0:
        if (obj != null && (obj2 = obj.toString()) != null) {
          builder.add(this.name, obj2, this.encoded);
          return;
        }
        return;
      case 1:
        if (obj != null && (obj2 = obj.toString()) != null) {
          builder.addEncoded(this.name, obj2, this.encoded);
          return;
        }
        return;
      default:
        if (obj != null && (obj2 = obj.toString()) != null) {
          builder.addUnchecked(this.name, obj2, this.encoded);
          return;
        }
        return;
    }
  }
}
