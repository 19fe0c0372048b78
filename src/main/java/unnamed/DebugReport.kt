/*
 * Builds a diagnostic report as a list of titled sections, each made of optional-titled
 * subsections of label/value list items, and republishes it as a flow. The container flow combines
 * the store catalog's product list with a merged stream of other sources. Each change in those
 * sources only acts as a trigger, and the report is then rebuilt through conflate so that a burst
 * of changes collapses into fewer rebuilds. buildReport reads every source afresh through value or
 * first(), so the products list is the only input that comes from the combine itself. Companion
 * helpers and the top-level newDetail and abbreviate functions format licenses, offers, times and
 * long tokens into the strings that the items show.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlin.time.DurationUnit
import kotlinx.datetime.Instant

/**
 * Builds a diagnostic report of the license, purchase, account and
 * billing configuration state.
 */
class DebugReport(
    permissionRepository: PermissionRepository?,
    private val proStatusRepository: ProStatusRepository,
    private val billingConnection: BillingConnection,
    private val accountRepository: LicenseRepository,
    private val authRepository: AuthRepository,
    private val titled: InstallationIdProvider,
    private val purchaseSource: PurchaseStore,
    private val remoteConfigSource: ProvisionalLicenseStore,
    private val provisionalSource: LocalLicenseStore,
    private val purchasesSource: EntitlementStore,
    private val entitlementsSource: PurchaseVerificationStore,
    private val uuidSource: StoreCatalog,
    private val configuredProducts: List<IapProduct>,
    private val paywallConfigRepository: PaywallConfigRepository,
    private val purchaseOptionsRepository: PurchaseOptionsRepository,
    private val configStore: ConfigStore?,
    private val remoteConfig: RemoteConfig,
) : ContainerProvider {

    // Rebuilds the report with the latest store catalog whenever any of the sources changes.
    override val container: Flow<List<Section>> = combine(
        uuidSource.products.onStart { emit(emptyList()) },
        merge(
            proStatusRepository.proStatus.map { },
            billingConnection.status.map { },
            accountRepository.bestLicense.map { },
            authRepository.user.map { },
            purchaseSource.data.map { },
            remoteConfigSource.data.map { },
            provisionalSource.data.map { },
            purchasesSource.data.map { },
            entitlementsSource.data.map { },
            paywallConfigRepository.config.map { },
        ).onStart { emit(Unit) },
    ) { products, _ -> products }
        .conflate()
        .map { buildReport(it) }

    /**
     * Takes one snapshot per call: it reads each source once and shares that read between sections
     * that cross-reference each other. Because the products argument may be the empty list that
     * the container flow starts with, sections that depend on the catalog show "(not fetched)"
     * until real products arrive. It returns eight sections in a fixed order, from Status through
     * Products.
     */
    suspend fun buildReport(
        products: List<StoreProduct>
    ): List<Section> {
        // One instant is shared by every formatRelativeTime call, so all relative times in a
        // single report are measured from the same moment.
        val now = AppClock.now()
        // Both lists are reused later: the purchases section marks which stored purchases have a
        // provisional license, and the provisional section marks the reverse.
        val storedPurchases = purchaseSource.data.first()
        val provisionalLicenses = remoteConfigSource.data.first()

        // The billing status is evaluated but not listed.
        (billingConnection.status.value ?: "(none)").toString()
        val statusLines = listOf(
            newDetail(now, "now"),
            newDetail(proStatusRepository.proStatus.value, "proStatus"),
            ListItem("flavor", "Production"),
        )
        // A null best license gives a single "(none)" item. Only the subscription branch adds an
        // expiry line.
        val licenseLines = accountRepository.bestLicense.value?.let { license ->
            when (license) {
                is LifetimeLicense -> listOf(
                    ListItem("type", "Lifetime"),
                    ListItem("origin", describeEntitlement(license.origin)),
                )
                is SubscriptionLicense -> listOf(
                    ListItem("type", "Subscription"),
                    ListItem("origin", describeEntitlement(license.origin)),
                    ListItem("expiresAt", formatRelativeTime(license.expiresAt, now)),
                )
                else -> throw NoWhenBranchMatchedException()
            }
        } ?: listOf(ListItem("license", "(none)"))
        // The first subsection has a null title, which keeps the general status lines apart from
        // the titled license group.
        val statusSection = Section(
            "Status",
            listOf(Subsection(null, statusLines), Subsection("Best active license", licenseLines)),
        )

        val user = authRepository.user.value
        // The untitled first subsection with the installation uuid and the logged-in flag is added
        // in every case. The user details and the product subsections are appended only when a
        // user is present.
        val authGroups = buildList {
            add(
                Subsection(
                    null,
                    listOf(
                        newDetail(titled.uuid, "uuid"),
                        ListItem("logged in", (user != null).toString()),
                    ),
                )
            )
            if (user != null) {
                // With joinToString's default separator, features A and B show as "A, B". An empty
                // list joins to an empty string, which is shown as "(none)" below.
                val features = user.features.joinToString()
                add(
                    Subsection(
                        "User",
                        listOf(
                            newDetail(user.id, "id"),
                            newDetail(user.userName, "userName"),
                            ListItem("email", user.email ?: "(none)"),
                            ListItem("authId", abbreviate(user.authId)),
                            ListItem("features", if (features.isEmpty()) "(none)" else features),
                        ),
                    )
                )
                // An empty products list gets one placeholder subsection. Otherwise the loop below
                // adds one subsection per product, titled with its id.
                if (user.products.isEmpty()) {
                    add(Subsection("Account products", listOf(ListItem("products", "(none)"))))
                }
                for (product in user.products) {
                    add(
                        Subsection(
                            "Account product ${product.productId}",
                            listOf(ListItem("activeUntil", formatRelativeTime(product.activeUntil, now))),
                        )
                    )
                }
            }
        }
        val authSection = Section("Authentication", authGroups)

        val verifications = entitlementsSource.data.first()
        // Provisional licenses without a token are skipped. The set removes duplicate tokens, and
        // only membership is checked later.
        val provisionalTokens = LinkedHashSet<String>()
        for (license in provisionalLicenses) {
            val token = license.purchaseToken
            if (token != null) {
                provisionalTokens.add(token)
            }
        }
        // If two verifications share a token, associateBy keeps the last one in list order.
        val verificationsByToken = verifications.associateBy { it.purchaseToken }
        val purchaseGroups = buildList {
            // The header shows the total and the split, for example "3 (subs=2, oneTime=1)" for
            // two subscriptions and one one-time purchase.
            val subscriptionCount = storedPurchases.count { it is StoredSubscription }
            val oneTimeCount = storedPurchases.count { it is StoredOneTimePurchase }
            add(
                Subsection(
                    null,
                    listOf(ListItem("stored", "${storedPurchases.size} (subs=$subscriptionCount, oneTime=$oneTimeCount)")),
                )
            )
            for (purchase in storedPurchases) {
                val productId = purchase.productId
                val type = when (purchase) {
                    is StoredSubscription -> "subscription"
                    is StoredOneTimePurchase -> "one-time"
                    else -> throw NoWhenBranchMatchedException()
                }
                val purchaseLines = listOf(
                    ListItem("type", type),
                    ListItem("token", abbreviate(purchase.purchaseToken)),
                    ListItem("provisional", provisionalTokens.contains(purchase.purchaseToken).toString()),
                )
                // Stored purchases are matched to server verifications by purchase token. When
                // there is no match, the server part shrinks to a single "(none)" line.
                val verification = verificationsByToken[purchase.purchaseToken]
                val serverLines = if (verification == null) {
                    listOf(ListItem("server response", "(none)"))
                } else {
                    val serverPurchase = verification.purchase
                    buildList {
                        // respondedAt is read as epoch seconds with zero nanoseconds and shown
                        // relative to the shared now.
                        add(
                            ListItem(
                                "server response",
                                formatRelativeTime(DurationHelper.fromEpochSeconds(verification.respondedAt, 0L), now),
                            )
                        )
                        add(ListItem("server status", verification.status.name.lowercase()))
                        // A null valid flag is shown as "(not sent)" rather than false, so a
                        // missing answer can be told apart from a negative one.
                        add(ListItem("server valid", (verification.valid ?: "(not sent)").toString()))
                        val verifiedAt = verification.verifiedAt
                        add(
                            ListItem(
                                "server verifiedAt",
                                if (verifiedAt != null) {
                                    formatRelativeTime(DurationHelper.fromEpochSeconds(verifiedAt.toLong(), 0L), now)
                                } else {
                                    "(not sent)"
                                },
                            )
                        )
                        // Without a server purchase only one line is added. Otherwise six purchase
                        // detail lines follow.
                        if (serverPurchase == null) {
                            add(ListItem("server purchase", "(not sent)"))
                        } else {
                            add(newDetail(serverPurchase.productId, "server productId"))
                            add(ListItem("server state", serverPurchase.state.name.lowercase()))
                            add(
                                ListItem(
                                    "server purchasedAt",
                                    formatRelativeTime(DurationHelper.fromEpochSeconds(serverPurchase.purchasedAt, 0L), now),
                                )
                            )
                            val expiresAt = serverPurchase.expiresAt
                            add(
                                ListItem(
                                    "server expiresAt",
                                    if (expiresAt != null) {
                                        formatRelativeTime(DurationHelper.fromEpochSeconds(expiresAt.toLong(), 0L), now)
                                    } else {
                                        "(none)"
                                    },
                                )
                            )
                            add(ListItem("server autoRenewing", serverPurchase.autoRenewing.toString()))
                            add(ListItem("server trial", serverPurchase.trial.toString()))
                            add(ListItem("server acknowledged", serverPurchase.acknowledged.toString()))
                        }
                    }
                }
                // Each stored purchase becomes one subsection titled with its product id, with the
                // local lines before the server lines.
                add(Subsection(productId, purchaseLines + serverLines))
            }
        }
        val purchasesSection = Section("Play purchases", purchaseGroups)

        val entitlements = purchasesSource.data.first()
        // Each entitlement gets its own subsection titled with its id. An empty list becomes one
        // untitled placeholder subsection instead.
        val entitlementGroups = entitlements.map { entitlement ->
            val expiresAt = entitlement.expiresAt
            Subsection(
                entitlement.id,
                listOf(
                    ListItem("active", entitlement.active.toString()),
                    ListItem(
                        "expiresAt",
                        if (expiresAt != null) {
                            formatRelativeTime(DurationHelper.fromEpochSeconds(expiresAt.toLong(), 0L), now)
                        } else {
                            "(none)"
                        },
                    ),
                ),
            )
        }.ifEmpty { listOf(Subsection(null, listOf(ListItem("entitlements", "(none)")))) }
        val entitlementsSection = Section("Entitlements", entitlementGroups)

        // This set holds the tokens of stored purchases and is the counterpart of
        // provisionalTokens. It lets each provisional license report whether a stored purchase
        // carries its token.
        val storedTokens = LinkedHashSet<String>()
        for (purchase in storedPurchases) {
            storedTokens.add(purchase.purchaseToken)
        }
        val provisionalGroups = provisionalLicenses.map { license ->
            val lines = buildList {
                add(newDetail(license.origin, "origin"))
                val token = license.purchaseToken
                // Token and cross-reference lines appear only when the license has a token. There
                // is no placeholder for a missing one.
                if (token != null) {
                    add(ListItem("token", abbreviate(token)))
                    add(ListItem("stored purchase", storedTokens.contains(token).toString()))
                }
                add(
                    ListItem(
                        "expiresAt",
                        formatRelativeTime(DurationHelper.fromEpochSeconds(license.expiresAt, 0L), now),
                    )
                )
            }
            Subsection(license.productId, lines)
        }.ifEmpty { listOf(Subsection(null, listOf(ListItem("provisional licenses", "(none)")))) }
        val provisionalSection = Section("Provisional licenses", provisionalGroups)

        val localLicenses = provisionalSource.data.first()
        // A local subscription's expiry is printed as the raw instant through newDetail, not
        // through formatRelativeTime. A lifetime license shows its token abbreviated, or "(none)".
        val localGroups = localLicenses.map { license ->
            when (license) {
                is LocalSubscription -> Subsection(
                    license.productId,
                    listOf(
                        ListItem("type", "subscription"),
                        newDetail(DurationHelper.fromEpochSeconds(license.expiresAt, 0L), "expiresAt"),
                    ),
                )
                is LocalLifetime -> {
                    val token = license.purchaseToken
                    Subsection(
                        license.productId,
                        listOf(
                            ListItem("type", "lifetime"),
                            ListItem("token", if (token != null) abbreviate(token) else "(none)"),
                        ),
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }.ifEmpty { listOf(Subsection(null, listOf(ListItem("local licenses", "(none)")))) }
        val localSection = Section("Local licenses", localGroups)

        // paywallConfig supplies the layout, body and purchase options used by the lines below.
        val paywallConfig = paywallConfigRepository.config.first()
        // For each of the two keys only the length of the string value is reported, for example
        // "1200 chars", or "(absent)" when the value is null.
        val remoteConfigLines = listOf("iap-config", "purchase-options-config").map { key ->
            val value = remoteConfig.getValue(String::class, key) as String?
            ListItem(key, if (value != null) "${value.length} chars" else "(absent)")
        }
        val layout = paywallConfig.layout
        val purchaseOptions = paywallConfig.purchaseOptions
        val resolvedLines = listOf(
            ListItem("body", paywallConfig.body.joinToString { it.toString() }),
            newDetail(layout.price, "price"),
            newDetail(layout.buttons, "buttons"),
            newDetail(layout.trialButtonWording, "trialButtonWording"),
            ListItem("allowOffers", paywallConfigRepository.allowOffers.toString()),
        )
        // The source is "remote" exactly when remoteOptions currently holds a non-null value.
        val optionLines = listOf(
            ListItem("source", if (purchaseOptionsRepository.remoteOptions.value != null) "remote" else "app default"),
            ListItem("main", describeOfferKey(purchaseOptions.main)),
            ListItem("alternativeShort", describeOfferKey(purchaseOptions.alternativeShort)),
            ListItem("alternativeLong", describeOfferKey(purchaseOptions.alternativeLong)),
        )
        // An empty catalog skips resolution entirely. Otherwise runCatching turns any exception
        // from resolveOffers into an error line with its message, or its toString when the message
        // is null, plus a fallback line.
        val catalogLines = if (products.isEmpty()) {
            listOf(ListItem("catalog", "(not fetched)"))
        } else {
            runCatching { resolveOffers(purchaseOptions, products) }
                .map { offers ->
                    listOf(
                        ListItem("main", describeOffer(offers.main)),
                        ListItem("alternativeShort", describeOffer(offers.alternativeShort)),
                        ListItem("alternativeLong", describeOffer(offers.alternativeLong)),
                    )
                }
                .getOrElse { error ->
                    listOf(
                        newDetail(error.message ?: error.toString(), "error"),
                        ListItem("fallback", "app default purchase options"),
                    )
                }
        }
        val billingSection = Section(
            "Billing config",
            listOf(
                Subsection("Remote config", remoteConfigLines),
                Subsection("Resolved", resolvedLines),
                Subsection("Purchase options", optionLines),
                Subsection("Purchase options in store catalog", catalogLines),
            ),
        )

        val productGroups = buildList {
            // Only ProSubscriptionProduct is handled, and it is labelled with a fixed id string.
            // An empty configuration gets a "(none)" placeholder.
            val configured = configuredProducts.map { product ->
                when (product) {
                    is ProSubscriptionProduct -> ListItem("subscription", "com.example.app.pro")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            add(Subsection("Configured", configured.ifEmpty { listOf(ListItem("products", "(none)")) }))
            // A placeholder is used here because the loop below adds nothing when the catalog is
            // empty.
            if (products.isEmpty()) {
                add(Subsection("Store catalog", listOf(ListItem("products", "(not fetched)"))))
            }
            for (product in products) {
                // One-time products show their price and currency code. Subscriptions list one
                // item per base plan and offer pair, labelled "plan / offer" with "base" for a
                // null offer id, and their pricing phases are joined with arrows.
                val group = when (product) {
                    is OneTimeStoreProduct -> Subsection(
                        "Store: ${product.productId}",
                        listOf(ListItem("price", "${product.formattedPrice} (${product.currencyCode})")),
                    )
                    is SubscriptionStoreProduct -> Subsection(
                        "Store: ${product.productId}",
                        product.basePlans.flatMap { plan ->
                            plan.offers.map { offer ->
                                ListItem(
                                    "${plan.basePlanId} / ${offer.offerId ?: "base"}",
                                    offer.pricingPhases.joinToString(" \u2192 ") { it.toString() },
                                )
                            }
                        },
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                add(group)
            }
        }
        val productsSection = Section("Products", productGroups)

        return listOf(
            statusSection,
            authSection,
            purchasesSection,
            entitlementsSection,
            provisionalSection,
            localSection,
            billingSection,
            productsSection,
        )
    }

    companion object {
        /**
         * Formats a license origin by its subtype, abbreviating purchase tokens and using "no
         * store product" when storeProductId is null.
         */
        fun describeEntitlement(origin: NavigationTarget): String =
            when (origin) {
                is Entitlement         -> "Entitlement(${origin.productId}, ${origin.storeProductId ?: "no store product"})"
                is ProvisionalPurchase -> "ProvisionalPurchase(${origin.productId}, ${abbreviate(origin.purchaseToken)})"
                is ProvisionalAccount  -> "ProvisionalAccount(${origin.productId})"
                is LocalLicense        -> "Local(${origin.packageName})"
                // This branch compares by equality rather than a type check, so it matches the
                // single LegacyPro value.
                LegacyPro              -> "LegacyPro"
                else                   -> throw NoWhenBranchMatchedException()
            }

        /**
         * The base text has the form "product / plan / offer: price / period". The trial and intro
         * parts are appended only when they are non-null, for example ", trial P7D".
         */
        fun describeOffer(offer: Offer): String {
            var sb = StringBuilder("${offer.productId} / ${offer.basePlanId} / ${offer.offerId ?: "base"}: " +
                    "${offer.formattedPrice} / ${offer.billingPeriod}")

            offer.trial?.let {
                sb.append(", trial $it")
            }

            offer.intro?.let {
                sb.append(", intro ${it.formattedPrice} / ${it.billingPeriod}")
            }

            return sb.toString()
        }

        /**
         * Only the Subscription key type is formatted. A null offerId is shown as "base", the same
         * way describeOffer shows it.
         */
        fun describeOfferKey(key: OfferKey): String =
            when (key) {
                is Subscription -> "${key.productId} / ${key.basePlanId} / ${key.offerId ?: "base"}"
                else            -> throw NoWhenBranchMatchedException()
            }

        /**
         * Returns the instant's own text followed by a rough distance from now, or just "never"
         * for the never sentinel. For example, a time 5400 seconds ahead gives "(in 1h)", and one
         * 30 seconds past gives "(30s ago)".
         */
        fun formatRelativeTime(time: Instant, now: Instant): String {
            if (time == DurationHelper.never()) return "never"

            val diff = time - now
            // The absolute difference is truncated to whole seconds, so the unit choice below does
            // not depend on the direction. A difference of zero gives "in 0s".
            var n = (if (diff.isNegative()) -diff else diff).toLong(DurationUnit.SECONDS)

            val unit = when {
                n < 60 -> "s"
                // Integer division truncates, so 119 seconds shows as "1m" and 7199 seconds as
                // "1h". Anything of 86400 seconds or more is shown in days.
                n < 3600 -> { n /= 60; "m" }
                n < 86400 -> { n /= 3600; "h" }
                else -> { n /= 86400; "d" }
            }

            val amount = "$n$unit"
            return "$time (${if (diff.isNegative()) "$amount ago" else "in $amount"})"
        }
    }

}

/**
 * Takes the value first and the label second, the reverse of ListItem's argument order, and stores
 * the value's toString.
 */
fun newDetail(any: Any, prefix: String): ListItem {
    return ListItem(prefix, any.toString())
}

fun abbreviate(value: String): String {

    // Show enough to distinguish tokens and hashes without flooding the screen:
    //   - 16 characters or fewer, show the full value
    //   - more than 16 characters, first six plus ellipsis plus last six
    if (value.length <= 16) {
        return value
    }

    // A 20-character token comes out as 13 characters: its first six, an ellipsis and its last
    // six.
    return "${value.take(6)}\u2026${value.takeLast(6)}"

}
