package unnamed;

/** The format a pasted coordinate was recognised in. */
public enum CoordinateFormatType {
    DD,
    DMS,
    DDM,
    UTM
}
