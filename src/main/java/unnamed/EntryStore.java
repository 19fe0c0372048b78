/*
 * Abstracts keyed storage of values: presence checks, reads, writes and removals keyed by
 * FieldHolderBase, raw reads keyed by GeneratedMessageBase, and access to builders.
 */
package unnamed;

interface EntryStore {
    boolean hasEntry(FieldHolderBase field);

    Object getEntry(FieldHolderBase field);

    Object readRaw(GeneratedMessageBase raw);

    boolean hasRaw(GeneratedMessageBase raw);

    ProtoMessage.Builder createEditor();

    void putEntry(FieldHolderBase field, Object value);

    void removeEntry(FieldHolderBase field, Object value);

    ProtoMessage.Builder openEditor(FieldHolderBase field);
}
