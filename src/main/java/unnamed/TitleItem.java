/*
 * A TrackEvent holding one title, with equality, hash and text depending only on it. equals and
 * hashCode dereference the title, so it must be non-null.
 */
package unnamed;

public final class TitleItem extends TrackEvent {
    public final String title;

    public TitleItem(String title) {
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TitleItem) {
            TitleItem that = (TitleItem) other;
            return this.title.equals(that.title);
        }
        return false;
    }

    public final int hashCode() {
        return this.title.hashCode();
    }

    public final String toString() {
        return HashUtil.concat("Title(title=", this.title, ")");
    }
}
