/*
 * Pushes the forced overrides into the GrowthBook SDK, then turns every known feature into a
 * FeatureEntry, ordered by key. Each entry records the value type, the evaluated and default
 * values, any forced value in plain Kotlin form, and the feature's rules. Rules without variations
 * are dropped, and only the rule matching the experiment the user is currently in carries its
 * experiment result.
 */
package unnamed

import com.sdk.growthbook.kotlinx.serialization.from
import com.sdk.growthbook.model.GBBoolean
import com.sdk.growthbook.model.GBJson
import com.sdk.growthbook.model.GBNumber
import com.sdk.growthbook.model.GBString
import com.sdk.growthbook.model.GBValue
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

internal class GrowthBookFeaturesLoader(
    private val model: GrowthBookFeaturesModel,
    private val forcedFeatures: Map<String, JsonElement>
) {
    fun invokeSuspend(): List<FeatureEntry> {
        val store = model.store
        // Overrides are applied before the features are read and evaluated below; each JSON
        // element is converted with GBValue.from.
        store.sdk.setForcedFeatures(
            forcedFeatures.mapValues { (_, jsonElement) ->
                GBValue.from(jsonElement)
            }
        )

        return store.sdk.features
            .entries
            .sortedBy { it.key }
            .map {
                val (keyName, feature) = it

                // The type is judged from the default, or else from the first rule offering a
                // forced value or a first variation; e.g. with no default and a rule whose first
                // variation is a GBString, the kind is ValueType.String.
                val value =
                    feature.defaultValue ?: feature.rules?.firstNotNullOfOrNull { rule -> rule.force ?: rule.variations?.firstOrNull() }

                val kind = when (value) {
                    is GBBoolean -> ValueType.Boolean
                    is GBString -> ValueType.String
                    is GBNumber -> ValueType.Number
                    is GBJson -> ValueType.Json
                    else -> ValueType.Unknown
                }

                val valueResult = store.sdk.feature(keyName)
                val experiment = valueResult.experiment
                val experimentResult = valueResult.experimentResult
                // Set only when the user is in the experiment, so otherwise no rule id can match
                // it below and no rule gets an experiment result.
                val currentId = experiment?.key?.takeIf { experimentResult != null && experimentResult.inExperiment }
                val isForced = forcedFeatures.containsKey(keyName)

                FeatureEntry(
                    identifier = keyName,
                    kind = kind,
                    value = GrowthBookFeaturesModel.toEntityValue(valueResult.gbValue),
                    defaultValue = GrowthBookFeaturesModel.toEntityValue(feature.defaultValue),
                    isForced = isForced,
                    forcedValue = if (isForced) {
                        when (val element = forcedFeatures[keyName]) {
                            null -> null
                            is JsonNull -> null
                            is JsonPrimitive -> if (element.isString) {
                                element.content
                            } else {
                                // Non-string primitives take the narrowest fitting type: true
                                // stays Boolean, 3 becomes Long, 2.5 becomes Double, anything else
                                // keeps its text; objects and arrays fall through to their JSON
                                // text.
                                element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
                            }
                            else -> element.toString()
                        }
                    } else null,
                    rules = feature.rules.orEmpty().mapNotNull { rule ->
                        val ruleId = rule.key ?: keyName
                        // The rule id falls back to the feature key; coverage 0.5 becomes 50,
                        // while full coverage 1.0 becomes 100 and is dropped as null; each
                        // variation id comes from the meta entry at the same index, key first,
                        // then name.
                        RuleEntry(
                            id = ruleId,
                            variations = rule.variations?.takeIf { it.isNotEmpty() }?.mapIndexed { index, value ->
                                VariationEntry(
                                    id = rule.meta?.getOrNull(index)?.key ?: rule.meta?.getOrNull(index)?.name,
                                    value = GrowthBookFeaturesModel.toEntityValue(value),
                                )
                            } ?: return@mapNotNull null,
                            coverage = rule.coverage?.let { (it.toFloat() * 100f).toInt() }?.takeIf { it < 100 },
                            experimentResult = experimentResult?.takeIf { currentId != null && ruleId == currentId }?.let { experimentResult ->
                                ExperimentResultInfo(
                                    id = experimentResult.variationId,
                                    value = GrowthBookFeaturesModel.toEntityValue(experimentResult.value),
                                    key = experimentResult.key?.takeIf { it.isNotEmpty() && it != experimentResult.variationId.toString() },
                                )
                            }
                        )
                    },
                )
            }
    }

}
