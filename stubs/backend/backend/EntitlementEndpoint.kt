// Part of the backend stand-in (stubs/backend): the entitlements endpoint of the app's EntitlementsApi. It records each
// purchase it is sent (by token) for its owner, the signed-in user (the session's) or else the request's device id,
// and answers the owner's entitlements: one per product the seed's `billingProducts` knows, active for a lifetime
// product and, for one with `days`, until that many days after it was first sent.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class EntitlementEndpoint(private val products: JsonObject) {
    private class Purchase(val owner: String, val productId: String, val time: Long, val sent: JsonObject)

    private val purchases = linkedMapOf<String, Purchase>()

    /** The purchases recorded so far, each as sent. */
    val recorded: List<JsonObject> get() = purchases.values.map { it.sent }

    fun entitlements(user: String?, request: JsonObject, now: Long = System.currentTimeMillis() / 1000): JsonArray {
        val owner = user ?: request["analytics_device_id"]?.jsonPrimitive?.contentOrNull.orEmpty()
        for (sent in request.getValue("purchases").jsonArray.map { it.jsonObject }) {
            val token = sent.getValue("purchase_token").jsonPrimitive.content
            purchases.getOrPut(token) { Purchase(owner, sent.getValue("product_id").jsonPrimitive.content, now, sent) }
        }
        val owned = purchases.values.filter { it.owner == owner && products[it.productId] != null }
        return JsonArray(owned.groupBy { products.getValue(it.productId).jsonObject.getValue("entitlement").jsonPrimitive.content }
            .map { (identifier, bought) ->
                val expiries = bought.map { p ->
                    products.getValue(p.productId).jsonObject["days"]?.jsonPrimitive?.intOrNull?.let { p.time + it * 86_400L }
                }
                val expiresAt = if (expiries.any { it == null }) null else expiries.maxOf { it!! }
                buildJsonObject { put("identifier", identifier); put("active", expiresAt == null || expiresAt > now); put("expiresAt", expiresAt) }
            })
    }
}
