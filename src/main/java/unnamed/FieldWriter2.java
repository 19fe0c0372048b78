/*
 * Interface for writing typed values, each tagged with an int field number. Each scalar kind has a
 * single-value method and a List method, and each numeric, bool and enum List method also takes a
 * packed flag. Nested values go through writeMessage or writeGroup with a GroupSchema, and
 * writeStartGroup and writeEndGroup take only the field number. Every method can throw
 * WriteException.
 */
package unnamed;

import java.util.List;

interface FieldWriter2 {
    void writeInt32List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeBytes(int fieldNumber, ByteString value) throws WriteException;

    /**
     * Nested values take a GroupSchema that describes how to write them; writeGroup below takes
     * the same pair.
     */
    void writeMessage(int fieldNumber, Object value, GroupSchema schema) throws WriteException;

    void writeFixed32List(int fieldNumber, List value, boolean packed) throws WriteException;

    /**
     * Unlike every other method here, the value comes before the field number.
     */
    void writeFloat(float value, int fieldNumber) throws WriteException;

    void writeInt64List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeUInt64List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeInt64(int fieldNumber, long value) throws WriteException;

    /**
     * String and bytes lists take no packed flag, unlike the numeric, bool and enum lists.
     */
    void writeStringList(int fieldNumber, List value) throws WriteException;

    void writeFixed64(int fieldNumber, long value) throws WriteException;

    void writeBytesList(int fieldNumber, List value) throws WriteException;

    void writeString(int fieldNumber, String value) throws WriteException;

    void writeBool(int fieldNumber, boolean value) throws WriteException;

    void writeSFixed64(int fieldNumber, long value) throws WriteException;

    void writeFixed64List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeFloatList(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeDoubleList(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeInt32(int fieldNumber, int value) throws WriteException;

    void writeDouble(int fieldNumber, double value) throws WriteException;

    void writeUInt64(int fieldNumber, long value) throws WriteException;

    void writeEnumList(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeBoolList(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeFixed32(int fieldNumber, int value) throws WriteException;

    void writeUInt32List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeSFixed32(int fieldNumber, int value) throws WriteException;

    /**
     * The group delimiters carry no value, only the field number, as does writeEndGroup below.
     */
    void writeStartGroup(int fieldNumber) throws WriteException;

    void writeEndGroup(int fieldNumber) throws WriteException;

    void writeUInt32(int fieldNumber, int value) throws WriteException;

    void writeSFixed32List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeSInt32(int fieldNumber, int value) throws WriteException;

    void writeGroup(int fieldNumber, Object value, GroupSchema schema) throws WriteException;

    void writeSFixed64List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeSInt32List(int fieldNumber, List value, boolean packed) throws WriteException;

    void writeSInt64(int fieldNumber, long value) throws WriteException;

    void writeEnum(int fieldNumber, int value) throws WriteException;

    void writeSInt64List(int fieldNumber, List value, boolean packed) throws WriteException;
}
