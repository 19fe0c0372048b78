/*
 * Implements one two-argument function reference whose behaviour is picked by caseId, with the
 * bound receiver cast to a different type in each branch. Each call to invoke casts p1, p2 and the
 * receiver to the types its branch expects, so a caseId paired with the wrong receiver or
 * arguments fails with a ClassCastException. Some branches act on the receiver and return Unit,
 * some build and return an exception object, one returns whatever the delegated call returns, and
 * the final branch returns a Boolean.
 */
package unnamed

import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import com.brinefen.tour.discovery.ui.DiscoveryFragment
import com.google.ar.core.CameraConfig
import com.google.ar.core.Config
import com.google.ar.core.Session
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * caseId selects the branch taken by invoke; the other constructor parameters are handed unchanged
 * to FunctionReference.
 */
class AdaptedFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String?,
    signature: String?,
    flags: Int,
    val caseId: Byte,
) : FunctionReference(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, FunctionMarker {
    /**
     * Values 0 to 9 have their own branches; any other caseId, negatives included, falls into the
     * descriptor check at the end.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId.toInt()) {
        0 -> {
            p1 as Session
            p2 as Config
            val cameraView = receiver as CameraView
            // Winding is inverted only when the session's camera faces the front; the optional
            // onSessionConfiguration callback then receives the same session and config.
            cameraView.setFrontFaceWindingInverted(p1.getCameraConfig().getFacingDirection() == CameraConfig.FacingDirection.FRONT)
            cameraView.onSessionConfiguration?.let { it(p1, p2) }
            Unit
        }
        1 -> {
            // The result of runInScope is returned as is, so this branch is not forced to Unit
            // like most others.
            val scope = p1 as CoroutineScope
            val continuation = p2 as Continuation<Any?>
            val peripheral = receiver as Peripheral
            peripheral.runInScope(scope, continuation)
        }
        2 -> {
            // Maps a credential-retrieval error type to an exception carrying data; an unmatched
            // or null type yields UploadRequest2(data).
            val type = p1 as String?
            val data = p2 as String?
            when (type) {
                "GET_NO_CREDENTIALS" -> NoCredentialsException(data)
                "GET_INTERRUPTED" -> InterruptedCredentialException(data)
                "GET_CANCELED_TAG" -> CanceledCredentialException(data)
                else -> UploadRequest2(data)
            }
        }
        3 -> {
            // Same kind of mapping for credential-creation errors; anything not matched, null
            // included, becomes UnknownCredentialException.
            val type = p1 as String?
            val data = p2 as String?
            when (type) {
                "CREATE_CANCELED" -> UserCanceledException(data)
                "CREATE_INTERRUPTED" -> InterruptedCreateCredentialException(data)
                else -> UnknownCredentialException(data)
            }
        }
        4 -> {
            // p1 is the clicked item's position and p2 the item itself; the branch returns Unit
            // whatever the item type.
            val index = (p1 as Number).toInt()
            val item = p2 as TimestampSource2
            val discoveryFragment = receiver as DiscoveryFragment
            when (item) {
                is TourCarouselItem -> {
                    // Navigation is requested before the usage event is built and sent.
                    discoveryFragment.discoveryNavigationDelegate.openCarouselTarget(item.targetId, item.targetType)
                    val usageTracker = discoveryFragment.usageTracker
                    val type = when (item) {
                        is Banner -> TrackingType.Banner
                        is Swipe -> TrackingType.Swipe
                    }
                    // Example: a Banner at index 3 gives list_position=3 and
                    // display_type=TrackingType.Banner.value; the map is normalized and each of
                    // its entries is passed to addParameter before a single UsageEvent is tracked.
                    val parameters = LinkedHashMap<String, Any?>()
                    parameters["list_position"] = index
                    parameters["display_type"] = type.value
                    val normalized = MapHelpers.normalized(parameters)
                    val list = ArrayList<Any?>(normalized.size)
                    for (entry in normalized.entries) {
                        TrackingParameters.addParameter(entry, entry.key as String, list)
                    }
                    usageTracker.track(UsageEvent(list))
                }
                is PurchaseItem -> {
                    // Purchase items open the billing flow with fixed tracking options rather than
                    // using any id from the item.
                    discoveryFragment.billingNavigationDelegate.navigateToPurchase(PurchaseTrackingOptions("none", "discover"))
                }
                is TourItem -> {
                    discoveryFragment.discoveryNavigationDelegate.openTour(item.id)
                }
                is HeaderItem, is FooterItem, is PlaceholderItem -> Unit
            }
            Unit
        }
        5 -> {
            // Only a change in isActive between p1 and p2 is acted on; equal states or a detached
            // receiver leave the handle untouched.
            val ordered = p1 as Status2
            val unordered = p2 as Status2
            val scrollReceiver = receiver as ScrollReceiver
            if (scrollReceiver.isAttached) {
                val active = unordered.isActive
                if (active != ordered.isActive) {
                    if (active) {
                        var provider: androidx.compose.ui.layout.PinnableContainer? = null
                        // The provider is read inside observeReads; pin is called afterwards,
                        // and only if a provider was returned.
                        NodeReads.observeReads(scrollReceiver) { provider = scrollReceiver.currentHandleProvider() }
                        // Becoming active pins the provider read above and keeps the handle; when
                        // no provider was returned, null is stored.
                        scrollReceiver.handle = provider?.pin()
                    } else {
                        // Becoming inactive releases any held pin and clears it, so the next
                        // activation starts without a stale handle.
                        scrollReceiver.handle?.release()
                        scrollReceiver.handle = null
                    }
                }
            }
            Unit
        }
        6 -> {
            val ordered = p1 as Status2
            val unordered = p2 as Status2
            val toggleReceiver = receiver as ToggleReceiver
            if (toggleReceiver.isAttached) {
                val active = unordered.isActive
                if (active != ordered.isActive) {
                    // The callback runs first, receiving the new state, before any pinning or
                    // observer notification.
                    toggleReceiver.onActiveChange?.invoke(active)
                    val observerKey = ToggleDefaults.observerKey
                    if (active) {
                        // Bringing into view runs in the receiver's scope as a separate coroutine;
                        // the pin and notification below do not wait for it.
                        toggleReceiver.coroutineScope.launch {
                            toggleReceiver.bringIntoView()
                        }
                        var provider: androidx.compose.ui.layout.PinnableContainer? = null
                        NodeReads.observeReads(toggleReceiver) { provider = toggleReceiver.currentHandleProvider() }
                        toggleReceiver.handle = provider?.pin()
                        val positionNode = toggleReceiver.positionNode
                        // Observers are notified only while a position node exists and both it and
                        // the receiver are still attached.
                        if (positionNode != null && positionNode.node.isAttached && toggleReceiver.isAttached) {
                            NodeObservers.notify(toggleReceiver, observerKey)
                        }
                    } else {
                        toggleReceiver.handle?.release()
                        toggleReceiver.handle = null
                        if (toggleReceiver.isAttached) {
                            NodeObservers.notify(toggleReceiver, observerKey)
                        }
                    }
                    // Semantics are invalidated on every state change, in either direction.
                    LayoutNodes.requireLayoutNode(toggleReceiver).invalidateSemantics()
                    val interactionSource = toggleReceiver.interactionSource
                    if (interactionSource != null) {
                        val ex = toggleReceiver.interaction
                        // At most one interaction stays outstanding: a pending one is ended with
                        // TogglePayloadWrapper before a new TogglePayload is emitted and stored,
                        // and going inactive ends the stored one and clears it.
                        if (active) {
                            if (ex != null) {
                                toggleReceiver.emitInteraction(interactionSource, TogglePayloadWrapper(ex))
                                toggleReceiver.interaction = null
                            }
                            val payload = TogglePayload()
                            toggleReceiver.emitInteraction(interactionSource, payload)
                            toggleReceiver.interaction = payload
                        } else if (ex != null) {
                            toggleReceiver.emitInteraction(interactionSource, TogglePayloadWrapper(ex))
                            toggleReceiver.interaction = null
                        }
                    }
                }
            }
            Unit
        }
        7 -> {
            val id = (p1 as MapOverlayId).value
            val enable = p2 as Boolean
            val legendFragment = receiver as LegendFragment
            val viewModel = legendFragment.viewModel
            // Example: enabling id avalanche-warnings while hasAccess is false posts WarningEvent
            // and leaves the preference unchanged; disabling, or any other id, is written straight
            // to preferences.
            val isAvalancheWarnings = id == "avalanche-warnings"
            val hasAccess = viewModel.settings.userStatus().hasAccess.value as Boolean
            if (enable && isAvalancheWarnings && !hasAccess) {
                viewModel.events.post(WarningEvent)
            } else {
                viewModel.preferences.setOverlayEnabled(id, enable)
            }
            Unit
        }
        8 -> {
            val name = p1 as String?
            val continuation = p2 as Continuation<Any?>
            (receiver as OfflineAreaDetailViewModel).renameArea(name, continuation)
        }
        9 -> {
            val uploader = p1 as AnalyticsUploader
            val continuation = p2 as Continuation<Any?>
            (receiver as Function1<AnalyticsUploader?, Unit>).invoke(uploader)
            Unit
        }
        else -> {
            val serialDescriptor = p1 as SerialDescriptor
            val i = (p2 as Number).toInt()
            val holder = receiver as OptionalFlagHolder
            // Returns true unless the element at i is optional, or is required, non-nullable and
            // of neither SerialKindOne nor SerialKindTwo; for those two kinds optDescriptor is set
            // false, for a nullable element true.
            var result = true
            if (!serialDescriptor.isElementOptional(i)) {
                val elementDescriptor = serialDescriptor.getElementDescriptor(i)
                val kind = elementDescriptor.kind
                if (kind == SerialKindOne || kind == SerialKindTwo) {
                    holder.optDescriptor = false
                } else if (elementDescriptor.isNullable) {
                    holder.optDescriptor = true
                } else {
                    result = false
                }
            } else {
                result = false
            }
            result
        }
    }
}
