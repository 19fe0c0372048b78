/*
 * Zero-argument factory whose result is chosen by the kind byte fixed at construction: fresh
 * containers and holders, shared constants, serializers, values from the GrowthBook serializable
 * models, or service implementations found through ServiceLoader.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import com.sdk.growthbook.serializable_model.SerializableFeaturesDataModel;
import com.sdk.growthbook.serializable_model.SerializableGBExperiment;
import com.sdk.growthbook.serializable_model.SerializableGBFeature;
import com.sdk.growthbook.serializable_model.SerializableGBFeatureRule;

import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import java.util.ServiceLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Creates a different value depending on the kind it was built with.
public final class ProviderFunction implements Function0 {
    /**
     * Selects the switch branch in invoke and never changes after construction.
     */
    public final byte kind;

    public ProviderFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 3, 5, 23 and the default build a new object on each call; kinds 4, 24 and 26
        // hand back the same static value; kinds 1 and 6 return null.
        switch (this.kind) {
            case 0:
                return new SavedStateStore(new LinkedHashMap<>());
            case 1:
                return null;
            case 2:
                Float4 float4 = Float4Defaults.DEFAULT;
                return DefaultFactory.create();
            case 3:
                return new IntHolder(0);
            case 4:
                return Unit.INSTANCE;
            case 5:
                return new ArrayListSerializer(SerializerTarget.INSTANCE);
            case 6:
                return null;
            case 7:
                return SerializableFeaturesDataModel.a();
            case 8:
                return SerializableGBExperiment.c();
            case 9:
                return SerializableGBExperiment.b();
            case 10:
                return SerializableGBExperiment.a();
            case 11:
                return SerializableGBExperiment.e();
            case 12:
                return SerializableGBExperiment.d();
            case 13:
                return SerializableGBFeature.a();
            case 14:
                return SerializableGBFeatureRule.c();
            case 15:
                return SerializableGBFeatureRule.g();
            case 16:
                return SerializableGBFeatureRule.f();
            case 17:
                return SerializableGBFeatureRule.a();
            case 18:
                return SerializableGBFeatureRule.e();
            case 19:
                return SerializableGBFeatureRule.d();
            case 20:
                return SerializableGBFeatureRule.b();
            case 21:
                // Each call runs a new ServiceLoader with the interface's own class loader,
                // instantiates every listed implementation and returns them as a read-only list; a
                // provider that cannot be loaded throws ServiceConfigurationError. Kind 22 does
                // the same for ServiceContributor.
                return ListUtils.toReadOnlyList(SequenceUtils.toList(IteratorUtils.asSequence(ServiceLoader.load(ServiceProvider.class, ServiceProvider.class.getClassLoader()).iterator())));
            case 22:
                return ListUtils.toReadOnlyList(SequenceUtils.toList(IteratorUtils.asSequence(ServiceLoader.load(ServiceContributor.class, ServiceContributor.class.getClassLoader()).iterator())));
            case 23:
                return new EmptyConfig();
            case 24:
                return DefaultState.INSTANCE;
            case 25:
                return OptionalValues.of(null);
            case 26:
                return Presets.STANDARD;
            case 27:
                return StartupOfferTypeEntity.Companion.serializer();
            case 28:
                // Serial names pair with StartupOfferTypeEntity.values() by position, so their
                // order must match the enum's declaration order; the four null entries give no
                // per-value annotations.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.billing.impl.promotionalOffer.StartupOfferEntity.TypeEntity", StartupOfferTypeEntity.values(), new String[]{"winback", "trial_churn", "promotion", "unknown"}, new Annotation[][]{null, null, null, null});
            // Any kind above 28, or any negative kind, gets a new ColorResourceColorRes.
            default:
                return new ColorResourceColorRes(2131099786);
        }
    }
}
