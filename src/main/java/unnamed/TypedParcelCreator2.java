/*
 * Rebuilds many different Parcelable types from a Parcel through one creator class, choosing the
 * type by its tag. Plain cases read values in a fixed order straight from the Parcel, so each must
 * match the order its writer used. Cases 1, 23 to 27 and the default instead walk a
 * SafeParcelReader object whose fields carry ids, so field order there is free. Case 28 passes a
 * string to JsonSupport.parse, and newArray follows the same tags to size typed arrays.
 */
package unnamed;

import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions;
import com.brinefen.tour.common.ui.navigation.TourIdentifier;
import com.brinefen.tour.routing.ui.model.TourParcelable;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;

import java.util.ArrayList;

import org.maplibre.android.util.TileServerOptions;

/**
 * A single Parcelable.Creator shared by many parcelable types. The byte given at construction
 * picks which type createFromParcel and newArray build. Tags 0 to 28 but 16 (ActivityItemModelCreator) have a branch,
 * and any other value falls to the boolean holder, so both switches must keep the same tag-to-type
 * pairing.
 */
public final class TypedParcelCreator2 implements Parcelable.Creator {
    /**
     * The tag is set once at construction and both switches branch on it, so one instance only
     * ever builds one type.
     */
    public final byte type;

    public TypedParcelCreator2(byte b) {
        this.type = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte kind = this.type;
        switch (kind) {
            case 0:
                // getClass() here works as a null check, so a null parcel throws
                // NullPointerException before any read; the other plain cases open with the same
                // call.
                parcel.getClass();
                String readString = parcel.readString();
                if (readString != null) {
                    // The first two strings are required; the third may be null and is passed
                    // through, with null as the fourth argument.
                    String readString2 = parcel.readString();
                    if (readString2 != null) {
                        Object trackingOptions = new PurchaseTrackingOptions(readString, readString2, parcel.readString(), null);
                        return trackingOptions;
                    }
                    // A null first or second string goes to AlignmentBias.throwIllegalStateMessage
                    // with the same message in both cases.
                    AlignmentBias.throwIllegalStateMessage("Required value was null.");
                    return null;
                }
                AlignmentBias.throwIllegalStateMessage("Required value was null.");
                return null;
            case 1:
                // validateObjectHeader gives the end position of this object's data; the loop
                // reads tagged fields until it reaches that position, and ensureAtEnd then checks
                // that the reads landed exactly there.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 is kept, as the bundle; if it never appears, BundleHolder
                    // gets null.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        // Unknown field ids are skipped rather than rejected, so a sender that
                        // writes extra fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new BundleHolder(bundle);
            case 2:
                parcel.getClass();
                // A ScanResult written as null comes back as null and is wrapped as it is.
                return new ScanResultWrapper((ScanResult) parcel.readParcelable(ScanResultWrapper.class.getClassLoader()));
            case 3:
                SpanGapItem spanGapItem = new SpanGapItem();
                // Fields are read in the order position, gapDirection, the boolean int, then the
                // gap count and array.
                spanGapItem.position = parcel.readInt();
                spanGapItem.gapDirection = parcel.readInt();
                // Booleans travel as ints and only exactly 1 reads as true, so 2 or -1 read as
                // false.
                spanGapItem.hasUnwantedGap = parcel.readInt() == 1;
                int readInt = parcel.readInt();
                // A count of 0 or less leaves gapPerSpan unset. Parcel.readIntArray reads its own
                // length prefix and requires it to equal the array length, so the writer must send
                // the count and then the array with its prefix.
                if (readInt > 0) {
                    int[] iArr = new int[readInt];
                    spanGapItem.gapPerSpan = iArr;
                    parcel.readIntArray(iArr);
                }
                return spanGapItem;
            case 4:
                SpanLayoutState layoutState = new SpanLayoutState();
                // Field order is anchorPosition, visibleAnchorPosition, the span offsets size and
                // array, the span lookup size and array, three boolean ints, and last the item
                // list.
                layoutState.anchorPosition = parcel.readInt();
                layoutState.visibleAnchorPosition = parcel.readInt();
                int readInt2 = parcel.readInt();
                // The size is kept even when it is 0 or negative, but the array is allocated and
                // read only for a positive size; for example, size 3 reads a three-element array
                // and size 0 leaves spanOffsets unset.
                layoutState.spanOffsetsSize = readInt2;
                if (readInt2 > 0) {
                    int[] iArr2 = new int[readInt2];
                    layoutState.spanOffsets = iArr2;
                    parcel.readIntArray(iArr2);
                }
                int readInt3 = parcel.readInt();
                layoutState.spanLookupSize = readInt3;
                if (readInt3 > 0) {
                    int[] iArr3 = new int[readInt3];
                    layoutState.spanLookup = iArr3;
                    parcel.readIntArray(iArr3);
                }
                layoutState.reverseLayout = parcel.readInt() == 1;
                layoutState.anchorLayoutFromEnd = parcel.readInt() == 1;
                layoutState.lastLayoutRtl = parcel.readInt() == 1;
                // The list is read with SpanGapItem's class loader so that the SpanGapItem
                // elements inside it can be resolved.
                layoutState.spanItems = parcel.readArrayList(SpanGapItem.class.getClassLoader());
                return layoutState;
            case 5:
                parcel.getClass();
                // Cases 5, 6, 11, 13, 14, 17, 19 and 20 each read one long and wrap it, differing
                // only in the type they build.
                return new LongIdHolder(parcel.readLong());
            case 6:
                parcel.getClass();
                return new LongValueHolder(parcel.readLong());
            case 7:
                SavedItemState savedItemState = new SavedItemState();
                // The parent state is read first, then position and offset, and the writer must
                // use the same order.
                savedItemState.parentState = parcel.readParcelable(SavedItemState.class.getClassLoader());
                savedItemState.position = parcel.readInt();
                savedItemState.offset = parcel.readInt();
                return savedItemState;
            case 8:
                // This constructor reads its own fields from the parcel, so their order is defined
                // there; cases 9 and 18 work the same way.
                return new MapTrackRepresentationPlaceholders(parcel);
            case 9:
                return new TileServerOptions(parcel);
            case 10:
                parcel.getClass();
                // readString may return null, and in that case the Hash is built from null with no
                // check here.
                return new TourIdentifier.Hash(parcel.readString());
            case 11:
                parcel.getClass();
                return new TourIdentifier.Id(parcel.readLong());
            case 12:
                parcel.getClass();
                // The long is read before the string, and a writer that swapped them would have
                // both misread.
                return new TourParcelable(parcel.readLong(), parcel.readString());
            case 13:
                parcel.getClass();
                return new TimeMarkerA(parcel.readLong());
            case 14:
                parcel.getClass();
                return new UserActivityIdentifier(parcel.readLong());
            case 15:
                parcel.getClass();
                return new HashIdParcelable(parcel.readString());
            case 17:
                parcel.getClass();
                return new CountHolderB(parcel.readLong());
            case 18:
                parcel.getClass();
                return new ParcelData(parcel);
            case 19:
                parcel.getClass();
                return new TimeHolder(parcel.readLong());
            case 20:
                parcel.getClass();
                return new UserActivitySourceIdentifier(parcel.readLong());
            case 21:
                parcel.getClass();
                // Reads a long, a float and a long, then an int flag: nonzero means a RangeInfo
                // follows and is read inline by RangeInfo.CREATOR, and 0 means the range is null.
                // Example: flag 0 after the three values gives a CompositeRange with no RangeInfo.
                return new CompositeRange(parcel.readLong(), parcel.readFloat(), parcel.readLong(), (RangeInfo) (parcel.readInt() != 0 ? RangeInfo.CREATOR.createFromParcel(parcel) : null));
            case 22:
                parcel.getClass();
                return new RangeInfo(parcel.readLong(), parcel.readLong(), parcel.readLong());
            case 23:
                int validateObjectHeader2 = SafeParcelReader.validateObjectHeader(parcel);
                // Field ids 1, 2 and 3 map to status, the second int and the Intent; any field not
                // sent keeps 0 or null.
                int status = 0;
                int i = 0;
                Intent intent = null;
                while (parcel.dataPosition() < validateObjectHeader2) {
                    int readHeader2 = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader2);
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader2);
                            } else {
                                intent = (Intent) SafeParcelReader.createParcelable(parcel, readHeader2, Intent.CREATOR);
                            }
                        } else {
                            i = SafeParcelReader.readInt(parcel, readHeader2);
                        }
                    } else {
                        status = SafeParcelReader.readInt(parcel, readHeader2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader2);
                return new SignInResponse(status, i, intent);
            case 24:
                int validateObjectHeader3 = SafeParcelReader.validateObjectHeader(parcel);
                String str = null;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < validateObjectHeader3) {
                    int readHeader3 = SafeParcelReader.readHeader(parcel);
                    int fieldId2 = SafeParcelReader.getFieldId(readHeader3);
                    // Field id 1 carries the string list and id 2 the single string, even though
                    // the constructor takes the string first.
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader3);
                        } else {
                            str = SafeParcelReader.createString(parcel, readHeader3);
                        }
                    } else {
                        arrayList = SafeParcelReader.createStringList(parcel, readHeader3);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader3);
                return new CheckResult(str, arrayList);
            case 25:
                int validateObjectHeader4 = SafeParcelReader.validateObjectHeader(parcel);
                int i2 = 0;
                zat accountPayload = null;
                while (parcel.dataPosition() < validateObjectHeader4) {
                    int readHeader4 = SafeParcelReader.readHeader(parcel);
                    int fieldId3 = SafeParcelReader.getFieldId(readHeader4);
                    // Field id 1 is an int and id 2 a zat read through zat.CREATOR; missing fields
                    // stay 0 and null.
                    if (fieldId3 != 1) {
                        if (fieldId3 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readHeader4);
                        } else {
                            accountPayload = (zat) SafeParcelReader.createParcelable(parcel, readHeader4, zat.CREATOR);
                        }
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readHeader4);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader4);
                return new ResultHolder(i2, accountPayload);
            case 26:
                int validateObjectHeader5 = SafeParcelReader.validateObjectHeader(parcel);
                int i3 = 0;
                ConnectionResult connectionResult = null;
                zav responsePayload = null;
                while (parcel.dataPosition() < validateObjectHeader5) {
                    int readHeader5 = SafeParcelReader.readHeader(parcel);
                    int fieldId4 = SafeParcelReader.getFieldId(readHeader5);
                    // Field id 1 is an int, id 2 a ConnectionResult and id 3 a zav, and each
                    // parcelable is read through its own CREATOR.
                    if (fieldId4 != 1) {
                        if (fieldId4 != 2) {
                            if (fieldId4 != 3) {
                                SafeParcelReader.skipUnknownField(parcel, readHeader5);
                            } else {
                                responsePayload = (zav) SafeParcelReader.createParcelable(parcel, readHeader5, zav.CREATOR);
                            }
                        } else {
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, readHeader5, ConnectionResult.CREATOR);
                        }
                    } else {
                        i3 = SafeParcelReader.readInt(parcel, readHeader5);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader5);
                return new ResolveResult(i3, connectionResult, responsePayload);
            case 27:
                int validateObjectHeader6 = SafeParcelReader.validateObjectHeader(parcel);
                Intent intent2 = null;
                while (parcel.dataPosition() < validateObjectHeader6) {
                    int readHeader6 = SafeParcelReader.readHeader(parcel);
                    // Only field id 1, an Intent, is kept; without it IntentParcelable receives
                    // null.
                    if (SafeParcelReader.getFieldId(readHeader6) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader6);
                    } else {
                        intent2 = (Intent) SafeParcelReader.createParcelable(parcel, readHeader6, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader6);
                return new IntentParcelable(intent2);
            case 28:
                // The string is handed to JsonSupport.parse and its result returned; a
                // FormatParseException goes to ThrowUtils.throwRuntimeWrapping and does not escape
                // as a checked exception.
                String readString3 = parcel.readString();
                try {
                    Object parsed = JsonSupport.parse(readString3);
                    return parsed;
                } catch (FormatParseException e) {
                    ThrowUtils.throwRuntimeWrapping(e);
                    return null;
                }
            default:
                // Field id 1 holds the boolean, and when it is absent the holder gets false.
                int validateObjectHeader7 = SafeParcelReader.validateObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < validateObjectHeader7) {
                    int readHeader7 = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader7) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader7);
                    } else {
                        z = SafeParcelReader.readBoolean(parcel, readHeader7);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader7);
                return new BooleanHolder(z);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PurchaseTrackingOptions[i];
            case 1:
                return new BundleHolder[i];
            case 2:
                return new ScanResultWrapper[i];
            case 3:
                return new SpanGapItem[i];
            case 4:
                return new SpanLayoutState[i];
            case 5:
                return new LongIdHolder[i];
            case 6:
                return new LongValueHolder[i];
            case 7:
                return new SavedItemState[i];
            case 8:
                return new MapTrackRepresentationPlaceholders[i];
            case 9:
                return new TileServerOptions[i];
            case 10:
                return new TourIdentifier.Hash[i];
            case 11:
                return new TourIdentifier.Id[i];
            case 12:
                return new TourParcelable[i];
            case 13:
                return new TimeMarkerA[i];
            case 14:
                return new UserActivityIdentifier[i];
            case 15:
                return new HashIdParcelable[i];
            case 17:
                return new CountHolderB[i];
            case 18:
                return new ParcelData[i];
            case 19:
                return new TimeHolder[i];
            case 20:
                return new UserActivitySourceIdentifier[i];
            case 21:
                return new CompositeRange[i];
            case 22:
                return new RangeInfo[i];
            case 23:
                return new SignInResponse[i];
            case 24:
                return new CheckResult[i];
            case 25:
                return new ResultHolder[i];
            case 26:
                return new ResolveResult[i];
            case 27:
                return new IntentParcelable[i];
            case 28:
                return new JsonSupport[i];
            default:
                return new BooleanHolder[i];
        }
    }
}
