/*
 * Packs many unrelated one-argument lambdas into a single class. The byte given to the primary
 * constructor picks the branch that invoke runs, and each branch casts its argument to the type it
 * expects, so an argument of the wrong type fails with a ClassCastException. The secondary
 * constructors ignore their arguments and select branches 0 and 1. A branch either returns a value
 * or changes its argument in place and then falls through to return Unit; empty branches and
 * unmatched indices return Unit as well.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import kotlinx.serialization.json.JsonBuilder
import timber.log.Timber

public class DispatchingFunction1(private val caseIndex: Byte) : Function1<Any?, Any?> {
    constructor(repository: IapRepository, configSource: RemoteConfigSource) : this(0)
    constructor(report: DebugReport) : this(1)

    override operator fun invoke(p1: Any?): Any? {
        when (caseIndex.toInt()) {
            // Sets up a kotlinx JSON builder for indented output and lenient parsing, with unknown
            // keys ignored.
            18 -> {
                val jsonBuilder = (p1 as JsonBuilder)
                jsonBuilder.prettyPrint = true
                jsonBuilder.isLenient = true
                jsonBuilder.ignoreUnknownKeys = true
                return Unit
            }
            17 -> {
                // Branches 17 and 23 differ only in the mode passed, 0 here and 1 there.
                Migrations.setMode(p1 as StateReceiver, 0)
            }
            24 -> {
                // Acts as a corrupted-file handler: it logs the exception under a fixed tag and
                // returns empty defaults instead of rethrowing.
                val exception = p1 as SettingsReadException

                val forest = Timber.Forest
                forest.tag("CollectionRepositoryImpl")
                forest.e(exception, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")

                return PreferenceDefaults.empty()
            }
            7 -> {
                val bytes = p1 as ByteArray
                val packet = PacketParser.parse(bytes)
                // A packet the parser rejects yields null rather than a description.
                return if (packet != null) PacketFormatter.describe(packet) else null
            }
            13 -> {}
            14 -> {}
            // Returns true only for HIGH; any other priority gives false.
            26 -> return (p1 as Priority) == Priority.HIGH
            28 -> {}
            25 -> return (p1 as Identified).id.toString()
            27 -> {}
            16 -> {
                val target = p1 as OptionTarget
                target.setOption(Option.Public)
            }
            21 -> {}
            15 -> {
                // The context is read from the composition; devices that report the leanback
                // feature get the TV layout, and all others get the phone layout.
                val context = (p1 as ComposeScope).current(LocalContext) as Context
                return if (!context.packageManager.hasSystemFeature("android.software.leanback")) {
                    PhoneLayout.DEFAULT
                } else {
                    TvLayout.DEFAULT
                }
            }
            12 -> return p1 as String
            20 -> {}
            10 -> {
                val recorder = (p1 as Recorder)
                recorder.dispose()
            }
            1 -> {
                // Produces a debug label per module type. A header with a variant style gives
                // "Header(header2/<variant>, close <position>/<style>)", and a classic style puts
                // "classic" in that spot.
                return when (val module = p1 as ScreenModule) {
                    is HeaderModule -> {
                        val style = when (val headerStyle = module.style) {
                            ClassicHeaderStyle -> "classic"
                            is VariantHeaderStyle -> "header2/${headerStyle.variant}"
                        }

                        "Header($style, close ${module.closeButton.position}/${module.closeButton.style})"
                    }

                    is FeatureListModule -> {
                        "FeatureList(${module.features})"
                    }

                    StatsRowModule -> "StatsRow"
                    ReviewsModule -> "Reviews"
                    RecommendationCardModule -> "RecommendationCard"
                }
            }
            19 -> {
                val item = p1 as LabeledItem
                return item.label
            }
            9 -> {
                val literal = p1 as String
                return Regex.escape(literal)
            }
            // Returns crank data only when flag bit 1 (value 2) is set. When bit 0 is also set,
            // six bytes of wheel data come first, which moves the crank fields to offset 7. For
            // example, flags 0x03 need at least 11 bytes; a raw time of 2048 becomes 2048 / 1024 =
            // 2.0. A missing flag or a short array gives null.
            4 -> {
                val bytes = p1 as ByteArray
                if (bytes.isNotEmpty()) {
                    val flags = bytes[0].toInt()
                    if ((flags and 2) != 0) {
                        // The crank fields come after the wheel fields when those are present.
                        var offset = 1
                        if ((flags and 1) != 0) {
                            offset = 7
                        }
                        if (bytes.size >= offset + 4) {
                            val revolutions = CommonUtils.readTwoBytes(offset, bytes)
                            val eventTime = CommonUtils.readTwoBytes(offset + 2, bytes) / 1024.0
                            return CrankData(revolutions, eventTime)
                        }
                    }
                }
                return null
            }
            6 -> {
                // At least a flags byte and one value byte are needed. With the two-byte form,
                // fewer than 3 bytes gives null.
                val bytes = p1 as ByteArray
                if (bytes.size >= 2) {
                    // Bit 0 of the flags selects a two-byte value instead of a single byte.
                    val value: Int? = if ((bytes[0].toInt() and 1) != 0) {
                        if (bytes.size < 3) null else CommonUtils.readTwoBytes(1, bytes)
                    } else {
                        // Masking with 0xFF reads the byte as unsigned, so 0x96 gives 150 instead
                        // of -106.
                        bytes[1].toInt() and 0xFF
                    }

                    // A zero or negative value is treated as no reading and returns null.
                    if (value != null && value > 0) {
                        return value
                    }
                }
                return null
            }
            5 -> {
                val jsonBuilder = p1 as JsonBuilder
                jsonBuilder.ignoreUnknownKeys = true
            }
            3 -> {
                val product = (p1 as StoreProduct)
                return product.productId
            }
            0 -> {
                // Decodes the remote config string. If decoding fails, a warning naming the config
                // key is logged and null is returned. Otherwise the three DTO options are copied
                // field by field into the domain config.
                val rawConfig = p1 as String
                val decoded = runCatching {
                    IapRepository.json.decodeFromString(PurchaseOptionsConfigDto.serializer(), rawConfig)
                }
                val error = decoded.exceptionOrNull()
                if (error != null) {
                    Timber.Forest.w(error, "Unable to decode remote config %s; using app defaults", "purchase-options-config")
                }
                val dto = decoded.getOrNull() ?: return null
                val first = dto.firstOption
                val second = dto.secondOption
                val third = dto.thirdOption
                return PurchaseOptionsConfig(
                    PurchaseOption(first.id, first.label, first.detail),
                    PurchaseOption(second.id, second.label, second.detail),
                    PurchaseOption(third.id, third.label, third.detail)
                )
            }
            2 -> {
                val summary = (p1 as OfferSummary)
                // Formats as "name / price (state)" using each value's own toString.
                return "${summary.name} / ${summary.price} (${summary.state})"
            }
            8 -> {
                val bytes = p1 as ByteArray
                return PacketParser.parse(bytes)?.data
            }
            11 -> {}
            22 -> {
                // Marks the node inactive and then invalidates its owner, so the change is picked
                // up on the owner's next pass. The branch returns false.
                val node = p1 as TrackedNode
                node.isActive = false
                NodeUtils.requireOwner(node).invalidate()
                return false
            }
            23 -> {
                Migrations.setMode(p1 as StateReceiver, 1)
            }
            else -> {}
        }
        // Reached by every branch that returns nothing itself.
        return Unit
    }
}
