/*
 * Selectable item pairing a key with a display title; its text form is the title alone, so the key
 * never appears in toString.
 */
package unnamed;

public final class LabeledOption extends SelectableItem {
    public final String key;
    public final String title;

    public LabeledOption(String key, String title) {
        this.key = key;
        this.title = title;
    }

    @Override
    public final String toString() {
        return this.title;
    }
}
