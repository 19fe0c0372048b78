/*
 * Immutable value carrying one list name, with equality, hashing and string form all derived from
 * that single field.
 */
package unnamed;

public final class CreateListAction implements ListAction {
    public final String name;

    public CreateListAction(String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their names are equal, matching hashCode; a null
        // name makes equals and hashCode throw NullPointerException.
        return (obj instanceof CreateListAction) && this.name.equals(((CreateListAction) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Formatter.i("CreateList(name=", this.name, ")");
    }
}
