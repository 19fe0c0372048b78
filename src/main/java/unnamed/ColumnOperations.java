/*
 * Declares operations on column values without implementing any, so null handling, comparison
 * order and validity rules all belong to implementers.
 */
package unnamed;

@InternalApi
interface ColumnOperations {
    ColumnValue combine(Object first, Object second);

    int compareAt(Object first, Object second, int index);

    PermissionContext unwrapValue(Object value);

    ColumnValue fromValue(Object value);

    ColumnValue wrapValue(Object value);

    Object convert(Object value);

    ColumnValue getDefaultValue();

    boolean isValid(Object value);
}
