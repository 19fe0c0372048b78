/*
 * Runs one of three suspending update tasks, chosen by the kind byte. The first waits half a
 * second and then collects the owner's status flow. The second checks the remote config and posts
 * a hard or soft update event. The third collects the owner's update events. The last two tasks
 * pass owner.ready to l8g.h before doing anything else.
 */
package unnamed

import java.time.LocalDate
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Background tasks of the update flow; [kind] selects which one runs.
 */
class ForceUpdateChecker(
	private val owner: UpdateCoordinator,
	private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Kinds 0 and 1 select the status and update-check tasks; every other value runs event
		// collection.
		when (kind.toInt()) {
			0 -> observeStatus()
			1 -> runSoftOrHard()
			else -> collectUpdateEvents()
		}
	}

	private suspend fun observeStatus() {
		delay(startupDelayMillis.milliseconds)
		owner.statusSource.status().collectLatest(
			sga(owner, null, 0.toByte()),
		)
	}

	private suspend fun runSoftOrHard() {
		val events = owner.events
		val policy = owner.updatePolicy
		l8g.h(owner.ready)

		// An empty or undecodable config string becomes null and the decode failure is only
		// logged, so a missing hard requirement falls through to the soft check.
		val hard = ConfigStore.remoteConfig().getString(ConfigKey.ForceUpdateHard.key)
			.takeIf { it.isNotEmpty() }
			?.let { raw ->
				runCatching { ConfigStore.json.decodeFromString(UpdateRequirement.serializer(), raw) }
					.onFailure { Timber.w(it, "Unable to decode " + ConfigKey.ForceUpdateHard.key) }
					.getOrNull()
			}

		if (hard != null && policy.versionChecker.appliesTo(hard)) {
			events.post(HardUpdateRequired)
		} else {
			val today = LocalDate.now().toString()
			var soft = false
			// The soft update is offered at most once per day.
			if (policy.preferences.value.getString("soft_update_checked_on", null) != today) {
				// The day is stored before the soft requirement is read, so a missing or malformed
				// soft config still uses up that day's check.
				val editor = policy.preferences.value.edit()
				editor.putString("soft_update_checked_on", today)
				editor.apply()

				val requirement = ConfigStore.remoteConfig().getString(ConfigKey.ForceUpdateSoft.key)
					.takeIf { it.isNotEmpty() }
					?.let { raw ->
						runCatching { ConfigStore.json.decodeFromString(UpdateRequirement.serializer(), raw) }
							.onFailure { Timber.w(it, "Unable to decode " + ConfigKey.ForceUpdateSoft.key) }
							.getOrNull()
					}
				if (requirement != null) {
					soft = policy.versionChecker.appliesTo(requirement)
				}
			}
			if (soft) {
				events.post(SoftUpdateAvailable)
			}
		}
	}

	private suspend fun collectUpdateEvents() {
		l8g.h(owner.ready)
		owner.updateEvents.flow().collect(vt(owner, 16.toByte()))
	}
}

private const val startupDelayMillis = 500L
