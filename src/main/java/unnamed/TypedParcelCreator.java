/*
 * Parcelable.Creator shared by eight parcel classes, selected by the type byte. Values 0 to 6 each
 * pick one class, and any other value picks TextParcel; createFromParcel and newArray use the same
 * mapping. Every case except 6 reads the SafeParcel layout. validateObjectHeader gives the end
 * offset, and headers are read until that offset. Each recognised field id is decoded into a
 * local, unknown ids are skipped, and ensureAtEnd checks that reading stopped exactly at the end.
 * Type 6 reads one raw int instead. writeFieldsToParcel writes the type-1 layout with the same
 * field ids, 1 to 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {

    // Selects which parcel type this creator reads and allocates.
    public final byte type;

    /**
     * Each type byte needs its own instance; the byte never changes, so every call on a given
     * instance yields the same class.
     */
    public TypedParcelCreator(byte type) {
        this.type = type;
    }

    /**
     * Writes an s4oFields as a SafeParcel object in the form that case 1 of createFromParcel reads
     * back.
     */
    public static void writeFieldsToParcel(s4oFields fields, Parcel parcel) {
        int versionCode = fields.versionCode;
        // beginObjectHeader reserves a length slot and returns its position. finishObjectHeader
        // fills that slot with the written size, so the two calls must enclose every field write.
        int objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        SafeParcelWriter.writeString(parcel, 2, fields.name, false);
        SafeParcelWriter.writeLong(parcel, 3, fields.timestamp);
        // With writeNull false, a null boxed value is left out entirely, so the reader keeps its
        // null default for that id.
        SafeParcelWriter.writeLongObject(parcel, 4, fields.longValue, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, fields.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, fields.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, fields.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        byte kind = this.type;
        // text and typedList are shared by several cases. They stay null when the matching field
        // never appears, and EntryListParcel, BlobListParcel or TextParcel then receives null.
        String text = null;
        ArrayList typedList = null;
        switch (kind) {
            case 0: {
                // The end offset comes from the length in the object header; the loop stops there
                // however many fields are present.
                int end = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    // Only field 1 carries data here. Each other id is skipped by its encoded
                    // length, so fields this reader does not know are passed over.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        typedList = SafeParcelReader.createTypedList(in, header, EntryParcel.CREATOR);
                    }
                }
                // ensureAtEnd throws SafeParcelReader.ParseException if the position is not
                // exactly at end, for example when a field's length runs past the object.
                SafeParcelReader.ensureAtEnd(in, end);
                return new EntryListParcel(typedList);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(in);
                // Each local keeps its default until its id is read.
                int versionCode = 0;
                long timestamp = 0;
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                // A repeated id overwrites the earlier value, so the last occurrence wins. For a
                // parcel holding only ids 1 and 3, the result has versionCode and timestamp set
                // and every boxed or String argument null.
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            versionCode = SafeParcelReader.readInt(in, header);
                            break;
                        case 2:
                            name = SafeParcelReader.createString(in, header);
                            break;
                        case 3:
                            timestamp = SafeParcelReader.readLong(in, header);
                            break;
                        case 4:
                            longValue = SafeParcelReader.readLongObject(in, header);
                            break;
                        case 5:
                            floatValue = SafeParcelReader.readFloatObject(in, header);
                            break;
                        case 6:
                            stringValue = SafeParcelReader.createString(in, header);
                            break;
                        case 7:
                            origin = SafeParcelReader.createString(in, header);
                            break;
                        case 8:
                            doubleValue = SafeParcelReader.readDoubleObject(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new s4oFields(versionCode, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(in);
                long field1 = 0;
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    // Ids 1 to 3 are read explicitly, every id other than 4 goes to
                    // skipUnknownField, and id 4 reaches the final else.
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.readLong(in, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.createByteArray(in, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.createByteArray(in, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        field4 = SafeParcelReader.createByteArray(in, header);
                    }
                }
                // Any byte-array field that is absent stays null, and field1 stays 0.
                SafeParcelReader.ensureAtEnd(in, end);
                return new BlobParcel(field1, field2, field3, field4);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                long field6 = 0;
                long field7 = 0;
                String field8 = null;
                // Several defaults are not zero or null. field9 and field16 start true, field11
                // starts at -2147483648L and field30 at 100. field25, field26, field31 and field36
                // start as an empty string rather than null.
                boolean field9 = true;
                boolean field10 = false;
                long field11 = -2147483648L;
                String field12 = null;
                long field14 = 0;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                String field19 = null;
                Boolean field21 = null;
                long field22 = 0;
                ArrayList<String> field23 = null;
                String field24 = null;
                String field25 = "";
                String field26 = "";
                String field27 = null;
                boolean field28 = false;
                long field29 = 0;
                int field30 = 100;
                String field31 = "";
                int field32 = 0;
                long field34 = 0;
                String field35 = null;
                String field36 = "";
                long field37 = 0;
                int field38 = 0;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    // Id 1, ids 13, 17, 20 and 33, and ids above 38 have no case, so they fall to
                    // default and are skipped like any unknown id.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(in, header);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readLong(in, header);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readLong(in, header);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(in, header);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readLong(in, header);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(in, header);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readLong(in, header);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readInt(in, header);
                            break;
                        case 16:
                            field16 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 18:
                            field18 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 19:
                            field19 = SafeParcelReader.createString(in, header);
                            break;
                        case 21:
                            field21 = SafeParcelReader.readBooleanObject(in, header);
                            break;
                        case 22:
                            field22 = SafeParcelReader.readLong(in, header);
                            break;
                        case 23:
                            field23 = SafeParcelReader.createStringList(in, header);
                            break;
                        case 24:
                            field24 = SafeParcelReader.createString(in, header);
                            break;
                        case 25:
                            field25 = SafeParcelReader.createString(in, header);
                            break;
                        case 26:
                            field26 = SafeParcelReader.createString(in, header);
                            break;
                        case 27:
                            field27 = SafeParcelReader.createString(in, header);
                            break;
                        case 28:
                            field28 = SafeParcelReader.readBoolean(in, header);
                            break;
                        case 29:
                            field29 = SafeParcelReader.readLong(in, header);
                            break;
                        case 30:
                            field30 = SafeParcelReader.readInt(in, header);
                            break;
                        case 31:
                            field31 = SafeParcelReader.createString(in, header);
                            break;
                        case 32:
                            field32 = SafeParcelReader.readInt(in, header);
                            break;
                        case 34:
                            field34 = SafeParcelReader.readLong(in, header);
                            break;
                        case 35:
                            field35 = SafeParcelReader.createString(in, header);
                            break;
                        case 36:
                            field36 = SafeParcelReader.createString(in, header);
                            break;
                        case 37:
                            field37 = SafeParcelReader.readLong(in, header);
                            break;
                        case 38:
                            field38 = SafeParcelReader.readInt(in, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // Arguments follow ascending field id with the unread ids left out, so the order
                // here must match the MetadataParcel constructor's parameter order.
                return new MetadataParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36, field37, field38);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // Each element is decoded through BlobParcel.CREATOR; the list stays null
                        // when field 1 is absent.
                        typedList = SafeParcelReader.createTypedList(in, header, BlobParcel.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new BlobListParcel(typedList);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        // The boolean is read only to move the position past field 1; its value is
                        // not passed to FlagParcel.
                        SafeParcelReader.readBoolean(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new FlagParcel();
            }
            case 6: {
                // There is no SafeParcel header here: the payload is read as one raw int, with no
                // size prefix.
                int code = in.readInt();
                try {
                    return CodedValue.fromCode(code);
                } catch (UnsupportedCodeException e) {
                    // Wrapping turns an unrecognised code into IllegalArgumentException and keeps
                    // the original exception as its cause.
                    throw new IllegalArgumentException(e);
                }
            }
            // Reached for type 7 and for every other byte value, including negative ones, because
            // no case rejects them.
            default: {
                int end = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    // Only id 2 is read; id 1 and all other ids are skipped, so text stays null if
                    // id 2 is missing.
                    if (SafeParcelReader.getFieldId(header) != 2) {
                        SafeParcelReader.skipUnknownField(in, header);
                    } else {
                        text = SafeParcelReader.createString(in, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new TextParcel(text);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new EntryListParcel[size];
            case 1:
                return new s4oFields[size];
            case 2:
                return new BlobParcel[size];
            case 3:
                return new MetadataParcel[size];
            case 4:
                return new BlobListParcel[size];
            case 5:
                return new FlagParcel[size];
            case 6:
                return new CodedValue[size];
            default:
                return new TextParcel[size];
        }
    }
}
