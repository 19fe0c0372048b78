package unnamed

import android.content.Context

import androidx.compose.ui.node.LayoutNode

import com.brinefen.tour.billing.ui.survey.ProUpgradeReasonSurveyFragment
import com.brinefen.tour.onboarding.ui.OnboardingFragment
import com.brinefen.tour.peakLog.ui.PeakLogFragment
import com.brinefen.tour.poi.ui.detail.PoiDetailFragment
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosFragment
import com.brinefen.tour.poi.ui.overview.PoiOverviewFragment
import com.brinefen.tour.tour.ui.MyToursOverviewFragment
import com.brinefen.tour.userProfile.ui.notificationCenter.NotificationCenterFragment
import com.reteno.core.data.remote.model.device.DeviceOsRemote
import com.reteno.core.data.remote.model.interaction.InAppInteractionRemote
import com.reteno.core.data.remote.model.logevent.RetenoLogEventListRemote
import com.reteno.core.data.remote.model.logevent.RetenoLogEventRemote

import java.time.ZonedDateTime

import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.Modifier

// Shared lambda body; caseId selects which of the bundled bodies runs.
class DispatchLambda3(
    val target: Any?,
    val argument: Any?,
    val caseId: Byte,
) : AbstractLambda(0), Function0<Any?> {
    override fun invoke(): Any? {
        var changed = 0
        return when (caseId.toInt()) {
            0 -> {
                val sender = target as InAppInteractionSender
                val dao = sender.interactionDao
                val interaction = argument as InAppInteraction
                val interactionId = interaction.interactionId
                val enabled = AppTimeUtils.enabled
                val formatted = AppTimeUtils.formatUtc(interaction.time)
                val instanceId = interaction.instanceId
                val statusCode = interaction.status
                val statusText = when (statusCode) {
                    1 -> "OPENED"
                    2 -> "FAILED"
                    else -> throw NullPointerException()
                }
                val description = interaction.statusDescription
                dao.insert(InAppInteractionEntity(instanceId, null, interactionId, formatted, statusText, description))
                val first = dao.getAll().firstOrNull()
                if (first != null) {
                    TourUtils2.logInfo("et8", "pushInAppInteractions(): ", "inAppInteractionDb = [", first, "]")
                    sender.apiClient.post(
                        LinkKind.IN_APP_INTERACTIONS,
                        IconResolver.toJson(
                            InAppInteractionRemote(
                                first.interactionId,
                                first.time,
                                first.instanceId,
                                first.status,
                                first.statusDescription,
                            )
                        ),
                        WrappedLinkCallback(sender, first, 28.toByte())
                    )
                } else {
                    Reporter.proceed()
                }
                Unit
            }

            1 -> {
                val root = (target as LayoutNode).F
                val routeRequest = argument as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                // Walks nodes flagged with kind bit 8, including those reached through delegates.
                if ((root.head.aggregateKindSet and 8) != 0) {
                    var node = root.tail
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var current: Modifier.Node? = node
                            var stack: NodeVector<Modifier.Node>? = null
                            while (current != null) {
                                if (current is ActionCallbackHolder) {
                                    if (current.shouldClearDescendants()) {
                                        routeRequest.element = NodeConfig().apply { isClearing = true }
                                    }
                                    if (current.shouldMergeDescendants()) {
                                        (routeRequest.element as NodeConfig).isMerging = true
                                    }
                                    current.applyTo(routeRequest.element as LayoutBuilder)
                                } else if ((current.kindSet and 8) != 0 && current is BaseNode) {
                                    var delegateNode: Modifier.Node? = current.delegate
                                    var found = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 8) != 0) {
                                            found++
                                            if (found == 1) {
                                                current = delegateNode
                                            } else {
                                                if (stack == null) {
                                                    val arr = arrayOfNulls<Modifier.Node>(16)
                                                    stack = NodeVector(0, arr)
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (found == 1) continue
                                }
                                current = BuiltinSerializers.pop(stack)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }

            2 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as MapLayerSelectionFragment).getDefaultViewModelProviderFactory()
            }

            3 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as FriendLikesFragment).getDefaultViewModelProviderFactory()
            }

            4 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as FriendFragment).getDefaultViewModelProviderFactory()
            }

            5 -> {
                val sender = argument as RetenoEventSender
                val store = sender.logEventDao
                val event: RetenoLogEvent = target as RetenoLogEvent
                val typeCode = event.platform
                if (typeCode == 0) throw NullPointerException()
                val typeValue: Int = when (EnumOrdinals.ordinalOf(typeCode)) {
                    0 -> 1
                    1 -> 2
                    else -> {
                        Unreachable.throwUnsupported()
                        return null
                    }
                }
                val osVersion = event.osVersion
                val version = event.version
                val device = event.device
                val sdkVersion = event.sdkVersion
                val deviceId = event.deviceId
                val bundleId = event.bundleId
                val levelCode = event.level
                if (levelCode == 0) throw NullPointerException()
                val levelValue: Int = when (EnumOrdinals.ordinalOf(levelCode)) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    4 -> 5
                    else -> {
                        Unreachable.throwUnsupported()
                        return null
                    }
                }
                val errorMessage = event.errorMessage
                store.insert(
                    RetenoLogEvent2(null, typeValue, osVersion, version, device, sdkVersion, deviceId, bundleId, levelValue, errorMessage)
                )
                val tag = RetenoEventSender.TAG
                TourUtils2.logInfo(tag, "pushLogEvents(): ", "limit = [", null, "]")
                val list = store.getAll()
                if (list.isEmpty()) {
                    Reporter.proceed()
                } else {
                    TourUtils2.logInfo(tag, "pushLogEvents(): ", "logEvents = [", list, "]")
                    val remoteList: ArrayList<RetenoLogEventRemote> =
                        ArrayList(CollectionUtils2.sizeOrDefault(list, 10))
                    for (entry in list) {
                        val osCode = entry.platform
                        if (osCode == 0) throw NullPointerException()
                        val osType: DeviceOsRemote = when (EnumOrdinals.ordinalOf(osCode)) {
                            0 -> DeviceOsRemote.ANDROID
                            1 -> DeviceOsRemote.IOS
                            else -> {
                                Unreachable.throwUnsupported()
                                return null
                            }
                        }
                        val entryOsVersion = entry.osVersion
                        val entryVersion = entry.version
                        val entryDevice = entry.device
                        val entrySdkVersion = entry.sdkVersion
                        val entryDeviceId = entry.deviceId
                        val entryBundleId = entry.bundleId
                        val levelName = BuilderUtils.nameOf(entry.level).lowercase(Locale.ROOT)
                        val entryErrorMessage = entry.errorMessage
                        remoteList.add(
                            RetenoLogEventRemote(
                                osType,
                                entryOsVersion,
                                entryVersion,
                                entryDevice,
                                entrySdkVersion,
                                entryDeviceId,
                                entryBundleId,
                                levelName,
                                entryErrorMessage
                            )
                        )
                    }
                    val remote = RetenoLogEventListRemote(remoteList)
                    sender.apiClient.post(Base64Constants.LOG_EVENTS, IconResolver.toJson(remote), TypedHolder3(sender, list, 1.toByte()))
                }
                Unit
            }

            6 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as CacheSettingsFragment).getDefaultViewModelProviderFactory()
            }

            7 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as LegendFragment).getDefaultViewModelProviderFactory()
            }

            8 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as TourListFragment).getDefaultViewModelProviderFactory()
            }

            9 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as MyToursOverviewFragment).getDefaultViewModelProviderFactory()
            }

            10 -> {
                val function = target as Function1<Any, Unit>
                val scope = LayerCoordinator.sharedScope
                function.invoke(scope)
                val coordinator = argument as LayerCoordinator
                val same = coordinator.lastShape == scope.shape
                if (coordinator.lastClip != scope.clip) changed = 1
                if (!same || changed != 0) {
                    coordinator.lastShape = scope.shape
                    coordinator.lastClip = scope.clip
                    if (coordinator.layerInitialized && (changed != 0 || scope.clip && !same)) {
                        coordinator.layoutNode.invalidateLayer()
                    }
                }
                coordinator.layerInitialized = true
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }

            11 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as NotificationCenterFragment).getDefaultViewModelProviderFactory()
            }

            12 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as ListInjectTarget).getDefaultViewModelProviderFactory()
            }

            13 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as DistanceSelectionFragment).getDefaultViewModelProviderFactory()
            }

            14 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as OnboardingFragment).getDefaultViewModelProviderFactory()
            }

            15 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as ProfileFragment).getDefaultViewModelProviderFactory()
            }

            16 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as SuggestionsFragment).getDefaultViewModelProviderFactory()
            }

            17 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as PeakLogFragment).getDefaultViewModelProviderFactory()
            }

            18 -> (target as DispatchThunk).invoke() as ViewModelExtras

            19 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as PeakNamesFragment).getDefaultViewModelProviderFactory()
            }

            20 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as PoiDetailFragment).getDefaultViewModelProviderFactory()
            }

            21 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as PoiOverviewFragment).getDefaultViewModelProviderFactory()
            }

            22 -> (target as DispatchThunk).invoke() as ViewModelExtras

            23 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as PoiPhotosFragment).getDefaultViewModelProviderFactory()
            }

            24 -> (target as TransactionTask).invoke() as ViewModelExtras

            25 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as BaseFragment).getDefaultViewModelProviderFactory()
            }

            26 -> CommonUtils.getPreferencesDataStoreFile(
                target as Context,
                (argument as OwnerHolder).ownerId
            )

            27 -> {
                val value = (argument as LazyValue<*>).value as ViewModelStoreOwner
                val owner = if (value is HasDefaultViewModelProviderFactory) value else null
                if (owner != null) {
                    val factory = owner.getDefaultViewModelProviderFactory()
                    if (factory != null) return factory
                }
                (target as ProUpgradeReasonSurveyFragment).getDefaultViewModelProviderFactory()
            }

            28 -> {
                val os = arrayOfNulls<Any>(3)
                os[0] = "removedRecomEventsCount = ["
                val localStore = (target as RecommendationSender).eventStore
                val enabled = AppTimeUtils.enabled
                val formatted = AppTimeUtils.formatUtc(argument as ZonedDateTime)
                val removed = localStore.deleteOlderThan(formatted)
                os[1] = removed
                os[2] = "]"
                TourUtils2.logInfo("z8f", "clearOldRecommendations(): ", *os)
                if (removed > 0) {
                    TourUtils2.reportErrorEvent(2, "Outdated Recommendation Events: - $removed")
                }
                Unit
            }

            else -> {
                val holder = (target as ViewModelHolder).state
                val selection = holder.selection
                val first = holder.currentItem()
                val result = if (first != null) ResultValue(first.position()) else null
                val next = holder.currentItem()
                if ((if (next != null) next.getIndex() else null) != null) {
                    val value = selection.getValue()
                    holder.previousSelection.setValue(value)
                    val position = holder.currentPosition()
                    LauncherScope.launch(holder.scope, null, null, EmitLambda(holder, position, null, 2.toByte()), 3)
                }
                holder.dragOffset.setValue(Offset.Zero)
                selection.setValue(null)
                val startPosition = result?.raw ?: 0L
                holder.startPosition.setValue(ResultValue(startPosition))
                val animator = holder.animator
                LauncherScope.launch(animator.scope, null, null, EmitLambda2(animator, null, 1.toByte()), 3)
                holder.pendingTarget.setValue(null)
                holder.pendingItem.setValue(null)
                (argument as Function0<*>).invoke()
                Unit
            }
        }
    }
}
