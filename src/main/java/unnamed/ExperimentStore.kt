package unnamed

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/** Written from its implementer GrowthBookFeatureStore: a source of experiment and feature values. */
interface ExperimentStore {
    /** Emits after each change of the values the store serves. */
    val updates: Flow<Any>

    /** Null when the store holds no value of that type under the name. */
    fun <T : Any> getExperimentValue(exprType: KClass<T>, name: String): T?
}
