package unnamed;

/** A text shown in the UI; its Java users only test it against null. */
public interface TextSource {
}
