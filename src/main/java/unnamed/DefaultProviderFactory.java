/*
 * No-argument factory whose kind byte, fixed at construction, selects the value invoke returns.
 * Options include the current date, locale-default SimpleDateFormat instances, shared singletons,
 * Compose mutable states, list serializers for several element types, a hand-built serial
 * descriptor, or an enum serializer. Branches that use new give each call a fresh object. Kind 22
 * always throws. Kind 11, and any kind outside 0–28, falls to the default enum-serializer branch.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import com.brinefen.tour.common.ui.view.TabBarIndicatorView;
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Dp;

public final class DefaultProviderFactory implements Function0 {
    /**
     * Set once and read on every invoke; it selects the switch branch.
     */
    public final byte kind;

    public DefaultProviderFactory(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        BuiltDescriptor descriptor = null;
        switch (b) {
            case 0:
                return new ColorResourceColorRes(2131100650);
            case 1:
                // Captures the time at the moment of the call, not at construction.
                return new Date();
            case 2: {
                Locale locale = Locale.getDefault();
                // The default locale is read on each call, so later locale changes affect new
                // formatters. A fresh instance per call also avoids sharing one SimpleDateFormat,
                // which is not thread-safe.
                return new SimpleDateFormat("yyyy", locale);
            }
            case 3: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("MMMM yyyy", locale);
            }
            case 4: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("dd. MMMM yyyy", locale);
            }
            case 5: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("dd.", locale);
            }
            case 6: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("EEE", locale);
            }
            case 7: {
                Locale locale = Locale.getDefault();
                return new SimpleDateFormat("MMM", locale);
            }
            case 8:
                return TextContent.DEFAULT;
            case 9:
                return DpValues.box(0.0f);
            case 10:
                // Kinds 10, 12 and 13 all yield null.
                return null;
            case 12:
                return null;
            case 13:
                return null;
            case 14:
                return EmptyEntry.INSTANCE;
            case 15:
                return new TimestampValue(0L);
            case 16:
                return new TimestampValue(0L);
            case 17:
                return NothingValue.INSTANCE;
            case 18:
                // Structural equality means writing a value equal to the current one does not
                // notify readers.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 19:
                return new ArrayListSerializer(DoubleValueSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(StringValueSerializer.INSTANCE);
            case 21: {
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    // Builds a class descriptor named kotlinx.datetime.TimeBased with one element,
                    // nanoseconds. The element count is read from the builder after the element is
                    // added, so it is 1.
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                    EmptyAnnotationList annotations = EmptyAnnotationList.INSTANCE;
                    LongElementSerializer longSerializer = LongElementSerializer.INSTANCE;
                    // The final false marks the element as required, not optional.
                    builder.element("nanoseconds", LongElementSerializer.DESCRIPTOR, annotations, false);
                    StructureKindClass structureKind = StructureKindClass.INSTANCE;
                    int size = builder.elementNames.size();
                    // The type-parameter list comes from the empty array, so the descriptor has no
                    // type parameters.
                    List list = ArrayContains.toList(serialDescriptorArr);
                    descriptor = new BuiltDescriptor("kotlinx.datetime.TimeBased", structureKind, size, list, builder);
                } else {
                    AlignmentBias.throwIllegalArgumentMessage("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 22: {
                KeyDefinition keyDefinition = TourDetailEditFragment.bottomSheetConfigs;
                // This kind has no default value: invoking it always throws IllegalStateException.
                throw new IllegalStateException("No LocalActivityTypePickerAndFilterBottomSheetProvider provided");
            }
            case 23:
                return new ArrayListSerializer(LongValueSerializer.INSTANCE);
            case 24:
                return new ArrayListSerializer(ObjectTypeSerializer.INSTANCE);
            case 25:
                return new ArrayListSerializer(BooleanValueSerializer.INSTANCE);
            case 26:
                return new ArrayListSerializer(CharValueSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(ByteValueSerializer.INSTANCE);
            case 28:
                // Starts as false, with the same equality policy as kind 18.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default: {
                RatingStar[] values = RatingStar.values();
                // Enum serializer over every RatingStar constant in declaration order;
                // EnumSerializerWrapper then pairs it with the int serializer.
                NamedEnumSerializer enumSerializer = new NamedEnumSerializer("com.brinefen.shared.touren.impl.database.tour.model.TourRatingSummaryEntity.Star", values);
                IntValueSerializer intSerializer = IntValueSerializer.INSTANCE;
                return new EnumSerializerWrapper(enumSerializer, intSerializer, (byte) 1);
            }
        }
    }
}
