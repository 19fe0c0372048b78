/*
 * Sends analytics events to the AppsFlyer SDK. Every event goes through logEvent2, which forwards
 * it unchanged only when its name is in the whitelist or at least one injected EventFilter2
 * reports itself active. A successful in-app purchase also produces a separate af_purchase event.
 * The whitelist is built by stateFlowWithDefault from the resolver value under
 * "appsflyer-event-whitelist", decoded as a JSON string set, with the companion's eventWhitelist
 * passed as the default.
 */
package unnamed

import android.content.Context

import com.appsflyer.AppsFlyerLib

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class AppsFlyerTracker(
    private val context: Context,
    resolver: Resolver2,
    pagingPlatform: PagingPlatform,
    private val filters: Set<EventFilter2>,
    scope: SessionScope,
) : AnalyticsTracker {

    /**
     * Lazy, so the SDK singleton is only fetched when the first screen or event is logged.
     */
    private val appsFlyer by lazy {
        AppsFlyerLib.getInstance()
    }
    /**
     * Lenient parsing and ignored unknown keys let a loosely formatted remote value still decode.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }
    /**
     * Read again on every logEvent2 call, so a new remote value applies to later events.
     */
    val whitelist = stateFlowWithDefault(
        resolver,
        "appsflyer-event-whitelist",
        scope,
        eventWhitelist,
    ) { value -> json.decodeFromString<Set<String>>(value) }

    override fun setProperty(value: Any?, property: String) {
        // no-op
    }

    override fun logScreen(screenName: String) {
        appsFlyer.setCustomerUserId(screenName)
    }

    override fun logEvent2(eventName: String, params: Map<String, Any?>) {
        // Null or absent params are left out of the map, so product "p1" with no price yields only
        // af_content_id. The raw event is still checked below and is in the default whitelist.
        if (eventName == "iap_purchase_succeeded") {
            val itemId = params["product"]
            val purchaseValue = params["price"]
            val currency = params["currency"]
            val appsflyerEventProps = HashMap<String, Any>()
            itemId?.let { appsflyerEventProps["af_content_id"] = itemId }
            purchaseValue?.let { appsflyerEventProps["af_revenue"] = purchaseValue }
            currency?.let { appsflyerEventProps["af_currency"] = currency }
            appsFlyer.logEvent(context, "af_purchase", appsflyerEventProps)
        }
        // With an empty filter set, only whitelisted names are sent.
        if (eventName in whitelist.value || filters.any { it.isActive() }) {
            appsFlyer.logEvent(context, eventName, params)
        }
    }

    companion object {
        val eventWhitelist = setOf(
            "activity_detail_show",
            "auth_login_succeeded",
            "auth_register_succeeded",
            "detail_show",
            "favorite_click",
            "favorite_overview_show",
            "iap_purchase_succeeded",
            "iap_show",
            "ski_resort_detail_show",
            "ski_resort_favorite_add",
            "tour_detail_show",
            "tracking_save",
            "tracking_start",
            "weather_detail_show",
            "webcam_detail_show",
            "webcam_pager_show",
        )
    }
}
