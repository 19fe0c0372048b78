/*
 * One suspend-lambda class whose kind byte picks among small mappers of two values and two
 * suspending calls that each run once. invoke builds a fresh instance for the continuation, copies
 * the arguments into value and flag in the order the kind expects, and then runs invokeSuspend.
 * Kinds 2 and 8 start a call with this object as continuation; every other kind rethrows a failed
 * result and then combines value and flag at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Request
import androidx.lifecycle.Lifecycle

class ValueMapper(
    arity: Int,
    completion: Continuation<*>?,
    val kind: Byte
) : SuspendLambdaBase(arity, completion), Function3<Any?, Any?, Continuation<Any?>, Any?> {
    // Boolean argument of the lambda; kinds 2 and 8 use it to mark that the suspending call has started
    var flag: Boolean = false

    var value: Any? = null

    /**
     * Kind 2 instance that holds a Loader, with arity 3 to match the Function3 signature.
     */
    constructor(loader: Loader, completion: Continuation<*>?) : this(3, completion, 2) {
        value = loader
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        // Kind 2 ignores both arguments and runs the stored Loader in a fresh instance.
        if (kind.toInt() == 2) {
            return ValueMapper(value as Loader, p3).invokeSuspend(Result.success(Unit))
        }
        val mapper = ValueMapper(3, p3, kind)
        when (kind.toInt()) {
            // these kinds take the boolean first
            5, 7 -> {
                mapper.flag = p1 as Boolean
                mapper.value = p2
            }

            // Kind 8 keeps only the first argument, a Repository3, and drops the second.
            8 -> mapper.value = p1
            else -> {
                mapper.value = p1
                mapper.flag = p2 as Boolean
            }
        }
        return mapper.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumedWith: Result<Any?>): Any? {
        var result: Any? = resumedWith.getOrElse { ResultChecks.createFailure(it) }
        when (kind.toInt()) {
            2 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    flag = true
                    // Returns COROUTINE_SUSPENDED when load suspends; the later resume finds flag
                    // set to true and returns Unit.
                    if ((value as Loader).load(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }

            8 -> {
                if (flag) {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                ResultChecks.throwOnFailure(result)
                flag = true
                // A direct result of fetch is returned unchanged; after a suspension, the resumed
                // value is returned by the branch above.
                return (value as Repository3).fetch(this)
            }
        }
        ResultChecks.throwOnFailure(result)
        return when (kind.toInt()) {
            0 -> {
                val itemState = value as ItemState
                when {
                    itemState is ItemStateEmpty -> {
                        true
                    }

                    flag -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            1 -> (value as CustomizeLookState).copy(appearancePrefs = null, isWeatherRadarAutoLooping = flag)
            3 -> (value as Lifecycle.State to flag)
            4 -> when (val state = value as TabState) {
                TabLoadingState -> {
                    PendingContent
                }

                is LoadedState -> {
                    val result = state.value as List<*>
                    // Example: an empty loaded list gives EmptyContent whatever flag is, while two
                    // items with flag true give ListContent with that list and true.
                    if (result.isEmpty()) EmptyContent else ListContent(result, flag)
                }

                is FailedListState -> {
                    FailedContent
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // Example: "abc" gives null with flag false and "abc" with flag true. Kind 7 does the
            // same for a Long, and kind 10 does the reverse for an Option.
            5 -> (value as String?)?.takeIf { flag }
            6 -> {
                val filterState = value as FilterState2
                filterState is ActiveFilterState || flag
            }

            7 -> (value as Long?)?.takeIf { flag }
            9 -> (value as Selection2 to flag)
            10 -> (value as Option?)?.takeIf { !flag }
            11 -> (value as Set<*>).isNotEmpty() || flag
            12 -> {
                // A null request counts as connect allowed, and the second field is the negation
                // of flag.
                val request = value as Request?
                val connectAllowed = request?.capabilities?.contains(Capability.Connect) ?: true
                ConnectAvailability(connectAllowed, !flag)
            }

            13 -> {
                // A null timed value maps to 0f paired with flag.
                val timedValue = value as TimedValue2?
                (if (timedValue != null) timedValue.source.value.toFloat() else 0f) to flag
            }

            else -> PlaybackSpeedSelection((value as PlaybackSpeed).multiplier, flag)
        }
    }
}
