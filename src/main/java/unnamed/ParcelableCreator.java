/*
 * Rebuilds one of many Parcelable classes from a Parcel, with the final type byte choosing which.
 * createFromParcel reads each class's fields in a fixed order that forms its wire format and must
 * match the order used when that class was written; newArray must build an array of the same class
 * for the same type byte. Some cases read every field here, others hand the parcel to the class's
 * own constructor, and a few mix both.
 */
package unnamed;

import com.google.android.material.badge.BadgeState;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.brinefen.shared.authentication.ui.login.AuthenticationArgs;
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents$Feature;
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents$Source;
import com.brinefen.tour.common.ui.navigation.DiscoveryMode$Search$Location;
import com.brinefen.tour.common.ui.parcelable.LocationCoordinate3DParcelable;
import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable;
import com.brinefen.tour.routing.ui.model.LocationParcelable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.geometry.LatLngQuad;
import org.maplibre.android.util.DefaultStyle;

/**
 * Shared creator for several parcelable types; {@code type} selects which one is created.
 */
public final class ParcelableCreator implements Parcelable.Creator{
    /**
     * Selects the class that gets created. createFromParcel and newArray both switch on it, so
     * each value must map to the same class in both. Any value outside 0 to 28, and 14 (moved to
     * NameCountParcelableCreator), falls through to ValueParcelable.
     */
    public final byte type;

    /**
     * The type is final, so each instance serves exactly one class for its whole life.
     */
    public ParcelableCreator(byte type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Every read advances the parcel's position, so reordering, adding or dropping a read in
        // any case shifts every later value and corrupts the object built from it.
        byte creatorType = this.type;

        switch (creatorType) {
            case 0:
                // Layout for type 0 is a single int id.
                IdParcelable idParcelable = new IdParcelable();
                idParcelable.id = parcel.readInt();
                return idParcelable;

            case 1:
                // The result code is read first; the int after it is a presence flag, and only a
                // nonzero flag means an Intent follows. For example, the ints 5 then 0 give an
                // IntentParcelable with a null Intent and result code 5, and nothing more is
                // consumed.
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new IntentParcelable(data, resultCode);

            case 2:
                // The flag byte is read only after the constructor returns, so it sits after
                // whatever that constructor takes from the parcel.
                FlagParcelable flagParcelable = new FlagParcelable(parcel);
                flagParcelable.flag = parcel.readByte() != 0;
                return flagParcelable;

            case 3:
                // Reads three strings in argument order; the first two must be constant names of
                // their enums, since valueOf throws IllegalArgumentException for an unknown name
                // and NullPointerException for a null one.
                return new AuthenticationArgs(AuthenticationEvents$Source.valueOf(parcel.readString()), AuthenticationEvents$Feature.valueOf(parcel.readString()), parcel.readString());

            case 4:
                return new androidx.fragment.app.b(parcel);

            case 5:
                // All reading for this type is left to the ItemParcelable constructor.
                return new ItemParcelable(parcel);

            case 6:
                BadgeState badgeState = new BadgeState(0);
                badgeState.alpha = 255;
                badgeState.number = -2;
                badgeState.maxCharacterCount = -2;
                badgeState.maxNumber = -2;
                badgeState.isVisible = Boolean.TRUE;
                // The boxed fields come through readSerializable, so a null written for one of
                // them stays null, and a value of another type makes the cast throw
                // ClassCastException.
                badgeState.badgeResId = parcel.readInt();
                badgeState.backgroundColor = (Integer) parcel.readSerializable();
                badgeState.badgeTextColor = (Integer) parcel.readSerializable();
                badgeState.badgeTextAppearanceResId = (Integer) parcel.readSerializable();
                badgeState.badgeShapeAppearanceResId = (Integer) parcel.readSerializable();
                badgeState.badgeShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                badgeState.badgeWithTextShapeAppearanceResId = (Integer) parcel.readSerializable();
                badgeState.badgeWithTextShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                // From here plain ints and strings alternate with serialized boxes; the layout is
                // positional, so this sequence must match the writer field for field.
                badgeState.alpha = parcel.readInt();
                badgeState.text = parcel.readString();
                badgeState.number = parcel.readInt();
                badgeState.maxCharacterCount = parcel.readInt();
                badgeState.maxNumber = parcel.readInt();
                badgeState.contentDescriptionForText = parcel.readString();
                badgeState.contentDescriptionNumberless = parcel.readString();
                badgeState.contentDescriptionQuantityStrings = parcel.readInt();
                badgeState.badgeGravity = (Integer) parcel.readSerializable();
                badgeState.badgeHorizontalPadding = (Integer) parcel.readSerializable();
                badgeState.badgeVerticalPadding = (Integer) parcel.readSerializable();
                badgeState.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                badgeState.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                badgeState.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                badgeState.verticalOffsetWithText = (Integer) parcel.readSerializable();
                badgeState.largeFontVerticalOffsetAdjustment = (Integer) parcel.readSerializable();
                badgeState.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                badgeState.additionalVerticalOffset = (Integer) parcel.readSerializable();
                badgeState.isVisible = (Boolean) parcel.readSerializable();
                badgeState.numberLocale = (Locale) parcel.readSerializable();
                badgeState.autoAdjustToWithinGrandparentBounds = (Boolean) parcel.readSerializable();
                badgeState.badgeFixedEdge = (Integer) parcel.readSerializable();
                return badgeState;

            case 7:
                // Stream order is three points then the filter, but the constructor takes the
                // filter before the third point, so the argument order here differs from the read
                // order on purpose.
                PointParcelable firstPoint = (PointParcelable) parcel.readParcelable(PointParcelable.class.getClassLoader());
                PointParcelable secondPoint = (PointParcelable) parcel.readParcelable(PointParcelable.class.getClassLoader());
                PointParcelable thirdPoint = (PointParcelable) parcel.readParcelable(PointParcelable.class.getClassLoader());
                ItemFilter3 filter = (ItemFilter3) parcel.readParcelable(ItemFilter3.class.getClassLoader());
                int groupCount = parcel.readInt();
                return new ItemGroupParcelable(firstPoint, secondPoint, filter, thirdPoint, groupCount);

            case 8:
                long categoryId = parcel.readLong();
                String categoryName = parcel.readString();
                String categoryLabel = parcel.readString();
                // The list is count-prefixed: a count of 0 gives an empty list, while a negative
                // count makes the ArrayList constructor throw IllegalArgumentException before any
                // element is read.
                int typeCount = parcel.readInt();
                ArrayList types = new ArrayList(typeCount);
                for (int index = 0; index != typeCount; index++) {
                    // Elements are read inline with the type 9 layout, not through readParcelable,
                    // so no class name precedes each one.
                    types.add(TourTypeParcelable.CREATOR.createFromParcel(parcel));
                }
                return new CategoryWithTypesParcelable(categoryId, categoryName, categoryLabel, types);

            case 9:
                // Stream order is id, name, category id, two int-coded booleans (nonzero means
                // true) and label; the constructor order differs, so both lists must be kept in
                // step when either changes.
                long typeId = parcel.readLong();
                String typeName = parcel.readString();
                long typeCategoryId = parcel.readLong();
                boolean typeVisible = parcel.readInt() != 0;
                boolean typeSelected = parcel.readInt() != 0;
                String typeLabel = parcel.readString();
                return new TourTypeParcelable(typeId, typeCategoryId, typeName, typeLabel, typeVisible, typeSelected);

            case 10:
                // Layout is a single long.
                return new TimestampParcelable(parcel.readLong());

            case 11:
                // Layout is a single int.
                return new IdValueParcelable(parcel.readInt());

            case 12:
                // Reading is left to the DefaultStyle constructor.
                return new DefaultStyle(parcel);

            case 13:
                // Java evaluates arguments left to right, so the first double read goes to the
                // first constructor parameter and the second to the second.
                return new DiscoveryMode$Search$Location(parcel.readDouble(), parcel.readDouble());

            case 15:
                GroupParcelable groupParcelable = new GroupParcelable();
                groupParcelable.itemTypeTitle = null;
                groupParcelable.itemTypeIds = new ArrayList<>();
                groupParcelable.items = new ArrayList<>();
                // Read order is two string lists, a typed array, the index, the title, another
                // string list, then two typed lists; each create call returns null when the stored
                // length is -1.
                groupParcelable.groupIds = parcel.createStringArrayList();
                groupParcelable.groupTourIds = parcel.createStringArrayList();
                groupParcelable.records = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                groupParcelable.index = parcel.readInt();
                groupParcelable.itemTypeTitle = parcel.readString();
                groupParcelable.itemTypeIds = parcel.createStringArrayList();
                groupParcelable.items = parcel.createTypedArrayList(ItemParcelable.CREATOR);
                groupParcelable.entries = parcel.createTypedArrayList(NameCountParcelable.CREATOR);
                return groupParcelable;

            case 16:
                return new androidx.fragment.app.f0(parcel);

            case 17:
                // Reading is left to the GeoPoint constructor.
                return new GeoPoint(parcel);

            case 18:
                // The IntentSender must be present, or requireNonNull throws NullPointerException;
                // the Intent after it may be null, and two ints follow in argument order.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(senderParcelable);
                return new PendingIntentParcelable((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());

            case 19:
                // Reading is left to the LatLng constructor.
                return new LatLng(parcel);

            case 20:
                // Four doubles are consumed in the order of the LatLngBounds constructor
                // parameters.
                return new LatLngBounds(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());

            case 21:
                // Each LatLng constructor consumes its own fields, so the four corners are read
                // back to back in the order the LatLngQuad constructor takes them.
                return new LatLngQuad(new LatLng(parcel), new LatLng(parcel), new LatLng(parcel), new LatLng(parcel));

            case 22:
                DoubleRangeParcelable doubleRangeParcelable = new DoubleRangeParcelable();
                // Min is read before max, and nothing checks that min is not greater than max.
                doubleRangeParcelable.min = parcel.readDouble();
                doubleRangeParcelable.max = parcel.readDouble();
                return doubleRangeParcelable;

            case 23:
                FlagsParcelable flagsParcelable = new FlagsParcelable();
                flagsParcelable.start = parcel.readInt();
                flagsParcelable.end = parcel.readInt();
                // Only exactly 1 counts as active; any other int, 2 included, gives false, unlike
                // the nonzero test other cases use.
                flagsParcelable.active = parcel.readInt() == 1;
                return flagsParcelable;

            case 24:
                MapOptionsParcelable mapOptionsParcelable = new MapOptionsParcelable();
                // Most booleans here are single bytes with nonzero meaning true, while the tint
                // colors and pulse settings use readValue and so may come back null.
                mapOptionsParcelable.accuracyAlpha = parcel.readFloat();
                mapOptionsParcelable.accuracyColor = parcel.readInt();
                mapOptionsParcelable.backgroundDrawableStale = parcel.readInt();
                mapOptionsParcelable.backgroundStaleName = parcel.readString();
                mapOptionsParcelable.foregroundDrawableStale = parcel.readInt();
                mapOptionsParcelable.foregroundStaleName = parcel.readString();
                mapOptionsParcelable.gpsDrawable = parcel.readInt();
                mapOptionsParcelable.gpsName = parcel.readString();
                mapOptionsParcelable.foregroundDrawable = parcel.readInt();
                mapOptionsParcelable.foregroundName = parcel.readString();
                mapOptionsParcelable.backgroundDrawable = parcel.readInt();
                mapOptionsParcelable.backgroundName = parcel.readString();
                mapOptionsParcelable.bearingDrawable = parcel.readInt();
                mapOptionsParcelable.bearingName = parcel.readString();
                mapOptionsParcelable.bearingTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.foregroundTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.backgroundTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.foregroundStaleTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.backgroundStaleTintColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.elevation = parcel.readFloat();
                mapOptionsParcelable.enableStaleState = parcel.readByte() != 0;
                mapOptionsParcelable.staleStateTimeout = parcel.readLong();
                // createIntArray returns null when the stored length is -1, so padding may be
                // null.
                mapOptionsParcelable.padding = parcel.createIntArray();
                mapOptionsParcelable.maxZoomIconScale = parcel.readFloat();
                mapOptionsParcelable.minZoomIconScale = parcel.readFloat();
                mapOptionsParcelable.trackingGesturesManagement = parcel.readByte() != 0;
                mapOptionsParcelable.trackingInitialMoveThreshold = parcel.readFloat();
                mapOptionsParcelable.trackingMultiFingerMoveThreshold = parcel.readFloat();
                // The RectF is read with its own class loader and may be null.
                mapOptionsParcelable.trackingMultiFingerProtectedMoveArea = (RectF) parcel.readParcelable(RectF.class.getClassLoader());
                mapOptionsParcelable.layerAbove = parcel.readString();
                mapOptionsParcelable.layerBelow = parcel.readString();
                mapOptionsParcelable.animationEnabled = parcel.readByte() != 0;
                mapOptionsParcelable.animationDurationMultiplier = parcel.readFloat();
                mapOptionsParcelable.compassAnimationEnabled = parcel.readByte() != 0;
                mapOptionsParcelable.accuracyAnimationEnabled = parcel.readByte() != 0;
                mapOptionsParcelable.pulseEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                mapOptionsParcelable.pulseFadeEnabled = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
                mapOptionsParcelable.pulseColor = (Integer) parcel.readValue(Integer.class.getClassLoader());
                mapOptionsParcelable.pulseSingleDuration = parcel.readFloat();
                mapOptionsParcelable.pulseMaxRadius = parcel.readFloat();
                mapOptionsParcelable.pulseAlpha = parcel.readFloat();
                return mapOptionsParcelable;

            case 25:
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                // Altitude is optional: an int flag precedes it, and the double is read only when
                // the flag is nonzero. For example, latitude, longitude and a flag of 0 give a
                // null altitude, and no further double is consumed.
                return new LocationCoordinate3DParcelable(latitude, longitude, parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);

            case 26:
                // One string and then two doubles are read in constructor argument order.
                return new LocationParcelable(parcel.readString(), parcel.readDouble(), parcel.readDouble());

            case 27:
                // The named fields are read only after the constructor has taken its share of the
                // parcel; active counts only an int of exactly 1.
                TileParcelable tileParcelable = new TileParcelable(parcel);
                tileParcelable.name = parcel.readString();
                tileParcelable.tileSize = parcel.readFloat();
                tileParcelable.active = parcel.readInt() == 1;
                tileParcelable.path = parcel.readString();
                tileParcelable.maxZoom = parcel.readInt();
                tileParcelable.minZoom = parcel.readInt();
                return tileParcelable;

            case 28:
                CameraOptionsParcelable cameraOptionsParcelable = new CameraOptionsParcelable();
                cameraOptionsParcelable.compassEnabled = true;
                cameraOptionsParcelable.fadeCompassFacingNorth = true;
                cameraOptionsParcelable.compassGravity = 8388661;
                cameraOptionsParcelable.logoEnabled = true;
                cameraOptionsParcelable.logoGravity = 8388691;
                cameraOptionsParcelable.attributionTintColor = -1;
                cameraOptionsParcelable.attributionEnabled = true;
                cameraOptionsParcelable.attributionGravity = 8388691;
                cameraOptionsParcelable.minZoom = 0.0;
                cameraOptionsParcelable.maxZoom = 25.5;
                cameraOptionsParcelable.minPitch = 0.0;
                cameraOptionsParcelable.maxPitch = 60.0;
                cameraOptionsParcelable.rotateGesturesEnabled = true;
                cameraOptionsParcelable.scrollGesturesEnabled = true;
                cameraOptionsParcelable.horizontalScrollGesturesEnabled = true;
                cameraOptionsParcelable.tiltGesturesEnabled = true;
                cameraOptionsParcelable.zoomGesturesEnabled = true;
                cameraOptionsParcelable.doubleTapGesturesEnabled = true;
                cameraOptionsParcelable.quickZoomGesturesEnabled = true;
                cameraOptionsParcelable.prefetchesTiles = true;
                cameraOptionsParcelable.prefetchZoomDelta = 4;
                cameraOptionsParcelable.zMediaOverlay = false;
                cameraOptionsParcelable.localIdeographFontFamilyEnabled = true;
                cameraOptionsParcelable.crossSourceCollisions = true;
                cameraOptionsParcelable.actionJournalEnabled = false;
                cameraOptionsParcelable.actionJournalPath = "";
                cameraOptionsParcelable.actionJournalLogFileSize = 1048576L;
                cameraOptionsParcelable.actionJournalLogFileCount = 5L;
                cameraOptionsParcelable.actionJournalReportInterval = 60;
                cameraOptionsParcelable.swapBehaviorFlush = false;
                cameraOptionsParcelable.renderingStatsEnabled = false;
                cameraOptionsParcelable.concurrentCameraAnimations = false;
                // From here each field is read in turn over the defaults set above, starting with
                // a nullable CameraPosition.
                cameraOptionsParcelable.cameraPosition = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
                cameraOptionsParcelable.debugActive = parcel.readByte() != 0;
                cameraOptionsParcelable.compassEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.compassGravity = parcel.readInt();
                cameraOptionsParcelable.compassMargins = parcel.createIntArray();
                cameraOptionsParcelable.fadeCompassFacingNorth = parcel.readByte() != 0;
                // The compass bitmap may be absent; only a non-null bitmap is wrapped in a
                // BitmapDrawable, so a null leaves compassImage as it was.
                Bitmap bitmap = (Bitmap) parcel.readParcelable(CameraOptionsParcelable.class.getClassLoader());
                if (bitmap != null) {
                    cameraOptionsParcelable.compassImage = new BitmapDrawable(bitmap);
                }
                cameraOptionsParcelable.logoEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.logoGravity = parcel.readInt();
                cameraOptionsParcelable.logoMargins = parcel.createIntArray();
                cameraOptionsParcelable.attributionEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.attributionGravity = parcel.readInt();
                cameraOptionsParcelable.attributionMargins = parcel.createIntArray();
                cameraOptionsParcelable.attributionTintColor = parcel.readInt();
                cameraOptionsParcelable.minZoom = parcel.readDouble();
                cameraOptionsParcelable.maxZoom = parcel.readDouble();
                cameraOptionsParcelable.minPitch = parcel.readDouble();
                cameraOptionsParcelable.maxPitch = parcel.readDouble();
                cameraOptionsParcelable.rotateGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.scrollGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.horizontalScrollGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.tiltGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.zoomGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.doubleTapGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.quickZoomGesturesEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.apiBaseUri = parcel.readString();
                cameraOptionsParcelable.textureMode = parcel.readByte() != 0;
                cameraOptionsParcelable.translucentSurface = parcel.readByte() != 0;
                cameraOptionsParcelable.prefetchesTiles = parcel.readByte() != 0;
                cameraOptionsParcelable.prefetchZoomDelta = parcel.readInt();
                cameraOptionsParcelable.zMediaOverlay = parcel.readByte() != 0;
                cameraOptionsParcelable.localIdeographFontFamilyEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.localIdeographFontFamily = parcel.readString();
                // createStringArray returns null when the stored length is -1.
                cameraOptionsParcelable.localIdeographFontFamilies = parcel.createStringArray();
                cameraOptionsParcelable.pixelRatio = parcel.readFloat();
                cameraOptionsParcelable.foregroundLoadColor = parcel.readInt();
                cameraOptionsParcelable.crossSourceCollisions = parcel.readByte() != 0;
                cameraOptionsParcelable.actionJournalEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.actionJournalPath = parcel.readString();
                cameraOptionsParcelable.actionJournalLogFileSize = parcel.readLong();
                cameraOptionsParcelable.actionJournalLogFileCount = parcel.readLong();
                cameraOptionsParcelable.actionJournalReportInterval = parcel.readInt();
                cameraOptionsParcelable.swapBehaviorFlush = parcel.readByte() != 0;
                cameraOptionsParcelable.renderingStatsEnabled = parcel.readByte() != 0;
                cameraOptionsParcelable.concurrentCameraAnimations = parcel.readByte() != 0;
                return cameraOptionsParcelable;

            default:
                // Any type without its own case, including 14, builds a ValueParcelable: its
                // constructor reads first, then a nullable Integer follows, and a value of another
                // type makes the cast throw ClassCastException.
                ValueParcelable valueParcelable = new ValueParcelable(parcel);
                valueParcelable.value = (Integer) parcel.readValue(ValueParcelable.class.getClassLoader());
                return valueParcelable;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Each case must return an array of the same class that createFromParcel builds for the
        // same type byte; a negative size makes the array creation throw
        // NegativeArraySizeException.
        byte creatorType = this.type;

        switch (creatorType) {
            case 0:
                return new IdParcelable[size];

            case 1:
                return new IntentParcelable[size];

            case 2:
                return new FlagParcelable[size];

            case 3:
                return new AuthenticationArgs[size];

            case 4:
                return new androidx.fragment.app.b[size];

            case 5:
                return new ItemParcelable[size];

            case 6:
                return new BadgeState[size];

            case 7:
                return new ItemGroupParcelable[size];

            case 8:
                return new CategoryWithTypesParcelable[size];

            case 9:
                return new TourTypeParcelable[size];

            case 10:
                return new TimestampParcelable[size];

            case 11:
                return new IdValueParcelable[size];

            case 12:
                return new DefaultStyle[size];

            case 13:
                return new DiscoveryMode$Search$Location[size];

            case 15:
                return new GroupParcelable[size];

            case 16:
                return new androidx.fragment.app.f0[size];

            case 17:
                return new GeoPoint[size];

            case 18:
                return new PendingIntentParcelable[size];

            case 19:
                return new LatLng[size];

            case 20:
                return new LatLngBounds[size];

            case 21:
                return new LatLngQuad[size];

            case 22:
                return new DoubleRangeParcelable[size];

            case 23:
                return new FlagsParcelable[size];

            case 24:
                return new MapOptionsParcelable[size];

            case 25:
                return new LocationCoordinate3DParcelable[size];

            case 26:
                return new LocationParcelable[size];

            case 27:
                return new TileParcelable[size];

            case 28:
                return new CameraOptionsParcelable[size];

            default:
                // As in createFromParcel, every unmatched type maps to ValueParcelable.
                return new ValueParcelable[size];
        }
    }
}
