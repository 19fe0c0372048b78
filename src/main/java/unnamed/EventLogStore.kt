/*
 * Records log events: logEvent and logError build a LogEvent, tag it with the package name and
 * client id, and pass it to saveEvent. saveEvent stores it through EventTracker.get(); if that
 * call fails, it wires a second graph of providers by hand over the same application and inserts
 * the event through the EventRepository that graph yields. Exceptions inside saveEvent and
 * setApplicationTags are reported to SentryLogcatAdapter rather than rethrown.
 */
package unnamed

import android.util.Log
import io.sentry.android.core.SentryLogcatAdapter

object EventLogStore {
        /** Stores the event; if that fails, builds the fallback event storage and writes it there. */
        @JvmStatic
        fun saveEvent(event: LogEvent) {
            try {
                // runCatching keeps a failure of the primary store away from the outer catch, so
                // that failure leads to the fallback instead of only a log line.
                val result = runCatching { EventTracker.get().saveEvent(event) }
                if (result.exceptionOrNull() != null) {
                    // The fallback graph is built from local values on each failed save; nothing
                    // from it is kept between calls.
                    val application = EventTracker.get().application
                    val eventModule = EventModule()
                    val syncModule = SyncModule()
                    val contextTag2 = AppContextProvider(application, 2)
                    val contextTag3 = AppContextProvider(application, 3)
                    val tripleTag2 = TripleProvider(application, contextTag2, eventModule, 2)
                    val pairTag7 = PairProvider(contextTag2, tripleTag2, 7)
                    val pairTag6 = PairProvider(pairTag7, eventModule, 6)
                    val singleTag0 = SingleProvider(pairTag6, 0)
                    val contextTag0 = AppContextProvider(application, 0)
                    val storeTag1 = StoreProvider(contextTag0, 1)
                    val storeTag8 = StoreProvider(contextTag0, 8)
                    val storeTag5 = StoreProvider(contextTag0, 5)
                    val storeTag2 = StoreProvider(contextTag0, 2)
                    val storeTag0 = StoreProvider(contextTag0, 0)
                    val storeTag6 = StoreProvider(contextTag0, 6)
                    val storeTag7 = StoreProvider(contextTag0, 7)
                    val storeTag9 = StoreProvider(contextTag0, 9)
                    val storeTag4 = StoreProvider(contextTag0, 4)
                    val storeTag3 = StoreProvider(contextTag0, 3)
                    StoreBundle(storeTag1, storeTag8, storeTag5, storeTag2, storeTag0, storeTag7, storeTag9, storeTag6, storeTag3)
                    val tripleTag1 = TripleProvider(application, contextTag2, pairTag7, 1)
                    val tripleTag3 = TripleProvider(singleTag0, storeTag2, tripleTag1, 3)
                    val quadTag0 = QuadProvider(singleTag0, tripleTag1, storeTag1, storeTag8, 0)
                    val tripleTag5 = TripleProvider(singleTag0, storeTag5, storeTag3, 5)
                    SingleProvider(storeTag5, 4)
                    val pairTag1 = PairProvider(singleTag0, storeTag9, 1)
                    val tripleTag0 = TripleProvider(singleTag0, storeTag0, tripleTag1, 0)
                    val pairTag5 = PairProvider(storeTag7, singleTag0, 5)
                    val contextTag1 = AppContextProvider(application, 1)
                    val scheduler = WorkScheduler(application, contextTag1, singleTag0, contextTag2, storeTag4, IoScheduler.shared)
                    val pairTag4 = PairProvider(storeTag6, singleTag0, 4)
                    val singleTag3 = SingleProvider(pairTag1, 3)
                    val pairTag0 = PairProvider(quadTag0, tripleTag1, 0)
                    val untaggedPair = PairProvider(tripleTag1, tripleTag5)
                    // pairTag2's get() must yield an EventRepository; if it does not, the cast
                    // below throws ClassCastException, which the outer catch logs.
                    val pairTag2 = PairProvider(tripleTag3, pairTag4, 2)
                    val singleTag1 = SingleProvider(tripleTag0, 1)
                    val singleTag5 = SingleProvider(pairTag5, 5)
                    val componentSet = ComponentSet(pairTag0, untaggedPair, pairTag2, singleTag1, singleTag5, singleTag3, contextTag3)
                    PairProvider(syncModule, pairTag2, 8)
                    SingleProvider(singleTag1, 2)
                    SingleProvider(singleTag5, 6)
                    val tripleTag6 = TripleProvider(pairTag2, contextTag2, eventModule, 6)
                    val tripleTag4 = TripleProvider(scheduler, tripleTag6, pairTag2, 4)
                    ComponentSet(tripleTag1, pairTag2, tripleTag6, eventModule, syncModule, componentSet, tripleTag4)
                    QuadProvider(syncModule, tripleTag4, untaggedPair, componentSet, 1)
                    (pairTag2.get() as EventRepository).insert(event)
                }
            } catch (e: Exception) {
                // The failure is logged under the tag Util with the method name and then
                // swallowed, so a caller of saveEvent does not see it.
                SentryLogcatAdapter.e("Util", "saveEvent: ", e)
            }
        }

        @JvmStatic
        fun logEvent(level: Int, message: String?) {
            val event = LogEvent(null, 511)
            event.message = message
            // Level 0 is rejected with a NullPointerException before anything is tagged or saved;
            // every other value, negative ones included, passes unchecked.
            if (level == 0) {
                throw NullPointerException()
            }
            event.level = level
            // Tags are set before saveEvent, so the stored event carries the package name and
            // client id.
            setApplicationTags(event)
            saveEvent(event)
        }

        @JvmStatic
        fun logError(tag: String, message: String?, error: Throwable) {
            // LogConfig.enabled gates only the logcat copy; the event is stored whatever its
            // value.
            if (LogConfig.enabled) {
                SentryLogcatAdapter.e(tag, message, error)
            }
            // Stored at level 4 as message, error message and stack trace joined by colons, e.g.
            // message sync and error boom give "sync: boom: " followed by the trace; a null
            // message prints as null.
            logEvent(4, "$message: ${error.message}: ${Log.getStackTraceString(error)}")
        }

        @JvmStatic
        fun setApplicationTags(event: LogEvent) {
            try {
                // If EventTracker.get() or the application lookup throws here, the catch below
                // leaves both packageName and clientId unset.
                event.packageName = EventTracker.get().application.packageName
                // A failing clientId call yields the marker uninitialized instead of aborting, so
                // the packageName set above is kept.
                event.clientId = runCatching { EventTracker.get().clientId() }.getOrDefault("uninitialized")
            } catch (e: Throwable) {
                SentryLogcatAdapter.e("Util", "setApplicationTags: ", e)
            }
        }
}
