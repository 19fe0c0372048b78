/*
 * Dispatches one-argument calls by kind. Each branch casts the stored payload and the argument to
 * the types it expects, then does one job: forwarding an event to a sink, setting sheet display
 * settings, building a view model from a factory, formatting a spanned string or handling a
 * geo-object action. Most branches return Unit, while kinds 5, 7, 12, 15, 16, 17, 18, 20, 22, 25,
 * 26 and 27 return a computed value. A payload or argument of the wrong type for its kind fails
 * with ClassCastException. The secondary constructors keep only payload and kind.
 */
package unnamed

import android.content.Context
import android.location.Location
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.SearchPlaceInput
import com.brinefen.tour.common.ui.navigation.UnknownGeoObjectIdentifier
import com.brinefen.tour.discovery.ui.collection.DiscoveryCollectionFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphFragment
import com.brinefen.tour.elevationGraph.ui.ElevationGraphViewModel
import com.brinefen.tour.favorites.ui.FavoriteListOverviewFragment
import com.brinefen.tour.geoObject.ui.SelectionHolder
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosFragment
import com.brinefen.tour.geoObject.ui.photos.GeoObjectPhotosViewModel
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementBottomSheetFragment
import com.brinefen.tour.onboarding.ui.featureAnnouncement.FeatureAnnouncementViewModel
import com.brinefen.tour.routing.ui.EditRoutingFragment
import com.brinefen.tour.settings.ui.gpximport.GpxImportActivity
import com.brinefen.tour.settings.ui.gpximport.GpxTrack
import com.brinefen.tour.userActivity.ui.friend.FriendsOverviewFragment
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.geometry.Rect

class MultiActionFunction2(@JvmField val payload: Any?, @JvmField val kind: Byte) : (Any?) -> Any? {
    /**
     * The session argument is not stored; only the command is kept, as payload, under kind 5.
     */
    constructor(command: TextEditCommand, session: InputSession) : this(command, 5)
    /**
     * The owner argument is not stored.
     */
    constructor(owner: Any?, payload: Any?, kind: Byte) : this(payload, kind)

    /**
     * Branches on kind as an Int, so any kind without its own branch, including 9 and any negative
     * byte, reaches the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = payload as ActionHolder
                val item = p1 as DifficultyItem2
                // Wraps the chosen item in a StateUpdate and passes it to the holder's event sink.
                holder.eventSink.invoke(StateUpdate(item))
                return Unit
            }

            1 -> {
                val fragment = payload as DiscoveryCollectionFragment
                val settings = p1 as DisplaySettings
                settings.state = 6
                settings.isHideable = true
                settings.isDraggable = true
                settings.halfExpandedRatio = 0.5f
                settings.skipCollapsed = true
                // Peek height is a quarter of the fragment container's height using integer
                // division, so a 1000-pixel container gives 250 and a 3-pixel one gives 0.
                settings.peekHeight = FragmentViews.container(fragment).height / 4
                return Unit
            }

            2 -> {
                val av = payload as InputHolder
                val s1 = p1 as String
                // Whitespace at both ends is trimmed before submitting, so "  abc " reaches
                // onSubmit as "abc" and a blank string arrives empty.
                av.onSubmit.invoke(s1.trim())
                return Unit
            }

            3 -> {
                val cache = payload as ErrorHandler
                val cause = p1 as IOException
                // The exception is not inspected; any IOException only sets the error flag.
                cache.hasErrors = true
                return Unit
            }

            4 -> {
                val cache = payload as RetryHandler
                val e = p1 as IOException
                // As in kind 3, any IOException only sets the flag and its details are ignored.
                cache.hasErrors = true
                return Unit
            }

            5 -> {
                val current = payload as TextEditCommand
                val command = p1 as TextEditCommand
                // Only the command that is the same instance as the stored one gets the " > "
                // marker; every other line gets three spaces so the descriptions line up.
                val prefix = if (current === command) " > " else "   "
                // Commit and composing-text commands report the text length and cursor position
                // but not the text; the region, delete and selection commands use their own
                // toString.
                val description = when (command) {
                    is CommitTextEdit ->
                        "CommitTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextEdit ->
                        "SetComposingTextCommand(text.length=${command.annotatedText.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingRegionEdit -> command.toString()
                    is DeleteSurroundingTextEdit -> command.toString()
                    is DeleteSurroundingCodePointsEdit -> command.toString()
                    is SetSelectionEdit -> command.toString()
                    is FinishComposingTextEdit -> "FinishComposingTextCommand()"
                    is DeleteAllEdit -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for a class without a simple name, such as an
                        // anonymous one, and the placeholder is used then.
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                // Example: if the stored command is a DeleteAllEdit and is passed back in, the
                // result is " > DeleteAllCommand()".
                return prefix + description
            }

            6 -> {
                // Peek height is the fixed bottom-sheet constant plus the bottom inset, so a
                // bottom inset of 40 adds 40 to the constant.
                val sp = payload as InsetsValues
                (p1 as DisplaySettings).peekHeight = EditRoutingFragment.BOTTOM_SHEET_PEEK_HEIGHT + sp.bottom
                return Unit
            }

            7 -> {
                val fragment = payload as ElevationGraphFragment
                val factory = p1 as ElevationGraphViewModel.Factory
                // The view model is created from the fragment's source.
                return factory.create(fragment.source)
            }

            8 -> {
                val vj = payload as Content
                val qx = p1 as GeoPoint2
                // The tapped point is wrapped in MapClicked and sent to the content's event sink.
                vj.eventSink.invoke(MapClicked(qx))
                return Unit
            }

            10 -> {
                val fragment2 = payload as FavoriteListOverviewFragment
                val name = p1 as String
                val viewModel = fragment2.viewModel
                // The list is created inside a coroutine in viewModelScope, so invoke returns
                // before the work finishes and the work is cancelled if the view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.createFavoriteList(name)
                }
                return Unit
            }

            11 -> {
                val kc = payload as FavoriteListAdapter
                val id = p1 as Long
                // The adapter's fragment must be a FavoriteListOverviewFragment; any other
                // fragment throws ClassCastException.
                val fragment = kc.fragment as FavoriteListOverviewFragment
                Timber.d("onRecentlyAddedClick $id")
                // The clicked id is wrapped in a TrackBackupEvent and opened as tour detail with
                // the TourDetailOrigin origin.
                fragment.tourDetailNavigationDelegate.openTourDetail(TrackBackupEvent(id), TourDetailOrigin)
                return Unit
            }

            12 -> {
                val fragment = payload as FeatureAnnouncementBottomSheetFragment
                val af = p1 as FeatureAnnouncementViewModel.Factory
                // The "feature" argument must exist; a missing bundle or key throws
                // NullPointerException through !!.
                val requiredFeatureName = fragment.arguments?.getString("feature")!!
                // first throws NoSuchElementException if no FeatureAnnouncement entry has a key
                // equal to the argument, and if several match, the first in entry order wins.
                return FeatureAnnouncement.entries.first {
                    FileFactory.featureKey(it) == requiredFeatureName
                }.let {
                    af.create(it)
                }
            }

            13 -> {
                val ho = payload as RemoteConfigManager
                // The Boolean argument, even null, is ignored; every registered listener is
                // notified on each call.
                val b = p1 as Boolean?
                for (listener in ho.listeners) listener.onUpdated()
                return Unit
            }

            14 -> {
                val list = payload as ObjectArrayList<*>
                val frame = p1 as AnimationFrame
                // Reads the backing content array only up to size rather than its full length, and
                // each element there must be a TranslationAnimator.
                val content = list.content
                val size = list.size
                for (index in 0 until size) {
                    (content[index] as TranslationAnimator).update()
                }
                return Unit
            }

            15 -> {
                // Returns the resolved value rather than the resolution result itself.
                val hx = payload as FontCache
                val qu = p1 as FontRequest
                // Resolve the same request without its font family.
                return hx.resolve(FontRequest(null, qu.weight, qu.style, qu.synthesis, qu.cacheKey)).value
            }

            16 -> {
                val q = payload as SpacingOwner
                val spb = p1 as ComposeSpacingHolder
                return SpacingWrapper(q, spb, 1)
            }

            17 -> {
                val y = payload as MigrationHolder
                val context = p1 as Context
                // The context argument is not used; the single migration is built from the
                // holder's settings data store.
                return listOf(Free3dAccessCountMigration(y.settings.dataStore))
            }

            18 -> {
                val fd = payload as SearchHolder
                val query = p1 as String
                val data = fd.repository.data
                // Each call wraps the repository data and this query in a SearchQueryFlow and
                // shares it through FlowSharing in the holder's scope.
                return FlowSharing.share(SearchQueryFlow(data, query, 0), fd.scope, SharingStarts.DEFAULT, 0)
            }

            19 -> {
                val fragment = payload as FriendsOverviewFragment
                val fs = p1 as String
                // The given string is passed unchanged to the navigation delegate as the
                // destination.
                fragment.navigationDelegate.navigateTo(fs)
                return Unit
            }

            20 -> {
                val c7c1 = payload as Summary
                val context = p1 as Context
                val template = SpannableStringBuilder()
                // argumentIndex starts at -1 so that the first ordinary specifier raises it to 0.
                var argumentIndex = -1
                val color = ThemeColors.resolve(context, 2130968895, -1)
                val span = ForegroundColorSpan(color)
                // The length is taken before appending so the span covers exactly the appended
                // string; the same pattern is used for the name below.
                val length = template.length
                template.append(context.getString(2132019367))
                template.setSpan(span, length, template.length, 17)
                // The only format argument is the user's display name carrying its own color span.
                val args = arrayOfNulls<Any>(1)
                val name = SpannableStringBuilder()
                args[0] = name
                val nameColor = context.getColor(2131099691)
                val nameSpan = ForegroundColorSpan(nameColor)
                val nameStart = name.length
                name.append(c7c1.user.displayName)
                name.setSpan(nameSpan, nameStart, name.length, 17)
                val locale = Locale.getDefault()
                // formatArgs has length 1, so only index 0 is valid; a specifier that reaches a
                // second argument throws ArrayIndexOutOfBoundsException.
                val formatArgs = args.copyOf(1)
                // Formatting edits a copy, so template keeps its specifiers and spans.
                val result = SpannableStringBuilder(template)
                // Replaces each format specifier in place, keeping spanned string arguments as they are.
                var position = 0
                while (position < result.length) {
                    // A new matcher is built on each pass because replace changes the content of
                    // result.
                    val matcher = SpanFormatter.FORMAT_PATTERN.matcher(result)
                    if (!matcher.find(position)) {
                        break
                    }
                    val start = matcher.start()
                    val end = matcher.end()
                    val indexGroup = matcher.group(1)
                    val flags = matcher.group(2)
                    val conversion = matcher.group(3)
                    // A "%" conversion turns into a literal percent sign, "n" turns into a
                    // newline, and neither uses an argument.
                    var replacement: CharSequence = "%"
                    if (conversion != "%") {
                        if (conversion == "n") {
                            replacement = "\n"
                        } else {
                            val savedIndex: Int
                            // An empty index group consumes the next argument; because savedIndex
                            // equals the new index, the advance stays.
                            if (indexGroup == "") {
                                argumentIndex++
                                savedIndex = argumentIndex
                            } else if (indexGroup != "<") {
                                // An explicit index drops the group's last character and turns the
                                // 1-based number into a 0-based one, so a group "2$" picks index
                                // 1; the running index is restored afterwards, so explicit
                                // specifiers don't move it.
                                val explicitIndex = indexGroup!!.substring(0, indexGroup.length - 1).toInt() - 1
                                savedIndex = argumentIndex
                                argumentIndex = explicitIndex
                            } else {
                                // "<" reuses the current index without changing it; used before
                                // any other specifier, the index is still -1 and the lookup
                                // throws.
                                savedIndex = argumentIndex
                            }
                            val argument = formatArgs[argumentIndex]
                            // An "s" conversion with a Spanned argument is inserted as it is, so
                            // its color span survives; anything else goes through String.format
                            // with the same flags and the default locale, which yields plain text.
                            replacement = if (conversion == "s" && argument is Spanned) {
                                argument
                            } else {
                                String.format(locale, "%" + flags + conversion, argument)
                            }
                            argumentIndex = savedIndex
                        }
                    }
                    result.replace(start, end, replacement)
                    // Scanning resumes after the inserted text, so specifier-like text inside a
                    // replacement is never formatted again.
                    position = start + replacement.length
                }
                // Returns an immutable SpannedString copy of the edited builder.
                return SpannedString(result)
            }

            21 -> {
                val selectionRepository = payload as SelectionHolder
                // The current geo object and the selected location are read once, before the
                // action is examined, and every branch below uses them.
                val geoObject = selectionRepository.geoObject
                val selectedLocation = selectionRepository.selectedLocation
                val action = p1 as GeoObjectAction
                when (action) {
                    is OnMapSelection -> {
                        val selected = action.geoObject
                        val coordinate = action.coordinate
                        val fallbackLocation = coordinate
                        // A blank current id becomes null before it is compared with the tapped
                        // object's id.
                        val currentId = geoObject.value?.id?.takeUnless { it.isBlank() }
                        // Tapping the object already shown only fills selectedLocation if it is
                        // still null, with the object's own location or else the tapped
                        // coordinate.
                        if (selected != null && selected.id == currentId) {
                            val location = selected.location ?: fallbackLocation
                            selectedLocation.compareAndSet(null, location)
                        } else {
                            // Any other tap clears the initial-selection flag and sets a new
                            // identifier: unknown at the tapped coordinate when nothing was hit,
                            // or remote for the hit object with the tapped coordinate as fallback.
                            selectionRepository.isInitialSelection = false
                            val identifier: GeoObjectIdentifier = if (selected == null) {
                                UnknownGeoObjectIdentifier(
                                    GeoObjectIdentifier.Location(coordinate.latitude, coordinate.longitude),
                                    null
                                )
                            } else {
                                RemoteGeoObjectIdentifier(selected, fallbackLocation)
                            }
                            selectionRepository.setIdentifier(
                                identifier,
                                UsageTrackingEventTour.GeoObjectSource.GEO_OBJECT
                            )
                        }
                    }

                    ZoomInClicked -> {
                        selectionRepository.sendEvent(MapZoomInAction)
                    }

                    ZoomOutClicked -> {
                        selectionRepository.sendEvent(MapZoomOutAction)
                    }

                    AddPoiClicked -> {
                        // Add-POI goes through the popup state's event sink rather than sendEvent,
                        // seeded with the current title, the selected location and an empty list.
                        val eventSink = selectionRepository.popupState.eventSink
                        val source = UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL
                        val location = selectedLocation.value
                        val title = selectionRepository.currentTitle()
                        eventSink.invoke(ShowAddPoi(AddPoiInitial(source, location, title, emptyList())))
                    }

                    OpenTrackClicked -> {
                        val text = selectionRepository.currentTitle()
                        val location = selectedLocation.value
                        selectionRepository.sendEvent(OpenTrack(text, location))
                    }

                    ShareClicked -> {
                        val text = selectionRepository.currentTitle()
                        val location = selectedLocation.value
                        selectionRepository.sendEvent(OpenShare(text, location))
                    }

                    SearchClicked -> {
                        val detail = geoObject.value
                        val input: SearchPlaceInput
                        // With a loaded detail, search uses its title, coordinate and region, plus
                        // its id as place id unless blank; without one it uses the current title
                        // and selected location, and !! throws if none is selected.
                        if (detail != null) {
                            val title = detail.title
                            val coordinate = detail.coordinate
                            val id = detail.id
                            var placeId: String? = null
                            if (!id.isBlank()) {
                                placeId = id
                            }
                            val location = GeoObjectIdentifier.Location(coordinate.latitude, coordinate.longitude)
                            input = SearchPlaceInput(title, placeId, location, detail.region)
                        } else {
                            val title = selectionRepository.currentTitle()
                            val latitude = selectedLocation.value!!.latitude
                            val longitude = selectedLocation.value!!.longitude
                            val location = GeoObjectIdentifier.Location(latitude, longitude)
                            input = SearchPlaceInput(title, null, location, null)
                        }
                        selectionRepository.sendEvent(SearchAction(input))
                    }

                    ToggleMapModeClicked -> {
                        val mapAnalytics = selectionRepository.analytics
                        val currentValue = mapAnalytics.state().mapMode.value
                        val modes = MapMode.entries
                        // Moves to the next MapMode in declaration order and wraps at the end;
                        // with 3 modes, ordinal 2 goes to (2 + 1) % 3 = 0.
                        mapAnalytics.setMapMode(modes[(currentValue.ordinal + 1) % modes.size])
                    }

                    is CopyCoordinatesClicked -> {
                        selectionRepository.sendEvent(CopyCoordinatesAction(action.text))
                    }

                    is GeoObjectSelected -> {
                        selectionRepository.selection.value = action.value
                    }

                    is SourceLinkClicked -> {
                        selectionRepository.sendEvent(OpenSourceLink(action.uri))
                    }

                    is PhotoClicked -> {
                        // Photo clicks are dropped unless a geo object with a non-blank id is
                        // loaded.
                        val currentGeoObjectId = geoObject.value
                            ?.id
                            ?.takeUnless { it.isBlank() }
                        if (currentGeoObjectId != null) {
                            selectionRepository.sendEvent(PoiCopy(currentGeoObjectId, action.index))
                        }
                    }

                    is PoiSelected -> {
                        selectionRepository.sendEvent(PoiLoaded(action.id))
                    }

                    is PoiClicked -> {
                        selectionRepository.sendEvent(PoiNavigation(action.id))
                    }

                    is TrackSelected -> {
                        selectionRepository.sendEvent(TrackNavigation(action.id))
                    }
                }
                return Unit
            }

            22 -> {
                val qk = payload as GeoObjectPhotosFragment
                val af = p1 as GeoObjectPhotosViewModel.Factory
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments, and requireNotNull throws IllegalArgumentException when geoObjectId
                // is missing.
                val geoObjectId = requireNotNull(qk.requireArguments().getString("geoObjectId"))
                return af.create(qk.getInitialPhotoIndex(), geoObjectId)
            }

            23 -> {
                val handler = payload as LocationResultHandler
                val location = p1 as Location?
                runCatching {
                    val locations = ArrayList<Location>()
                    // A null location gives an empty list rather than a list holding null.
                    if (location != null) {
                        locations.add(location)
                    }
                    handler.onResult(LocationUpdate(locations))
                }
                return Unit
            }

            24 -> {
                val activity = payload as GpxImportActivity
                val track = p1 as GpxTrack
                val builder = MaterialAlertDialogBuilder(activity, 0)
                builder.setTitle(2132019618)
                val cancelListener = DialogClickListener(1)
                builder.setNeutralButton(2132017443, cancelListener)
                val dialog = builder.setPositiveButton(2132019036, ImportClickListener(activity, track, 0))
                // setCancelable(false) keeps back presses and outside taps from closing the
                // dialog, so the user must press a button.
                dialog.setCancelable(false)
                // Only a track with time values gets a second import choice on the negative
                // button, using ImportClickListener with 1 where the positive button uses 0.
                if (track.hasTimeValues) {
                    dialog.setMessage(2132019044)
                    dialog.setNegativeButton(2132019035, ImportClickListener(activity, track, 1))
                } else {
                    dialog.setMessage(2132018046)
                }
                dialog.show()
                return Unit
            }

            25 -> {
                val wdh = payload as ComposeContentLambda5
                val ronl = p1 as Response
                val body = ronl.body
                // A response without a body yields null instead of a Success; otherwise the lambda
                // receives both the body and the response.
                return if (body != null) Success(wdh.invoke(body, ronl)) else null
            }

            26 -> {
                val tbf = payload as CounterHolder
                val rvj = p1 as CacheKeyTransformation
                // The counter's value before the increment is the prefix, so successive calls give
                // "0:" and then "1:" before the key, and equal transformations still get distinct
                // keys.
                return (tbf.count++).toString() + ":" + rvj.getCacheKey()
            }

            27 -> {
                val xl = payload as DrawHolder
                val gp = p1 as DrawCacheScope
                val height = (xl.bottomHeight.current() as Dp).value
                // Strip height in pixels is the Dp value times density, so 24 dp at density 2
                // gives 48.
                val imageSize = gp.density * height
                val pu = Paths.create()
                // Uses the holder's own shape when it is set, and otherwise the container shape
                // from the current shape set, with its outline at the draw size and layout
                // direction.
                PathOutlines.addOutline(
                    pu,
                    (xl.shape ?: ShapeTokens.fromToken(
                        NodeLocals.currentValueOf(xl, ShapeTokens.LocalShapes) as ShapeSet,
                        ShapeKey.CONTAINER
                    )).createOutline(gp.params.size(), gp.params.layoutDirection, gp)
                )
                // Keeps only the part of the shape that lies in the bottom strip.
                val pu2 = Paths.create()
                // The packed size holds width bits in its high 32 bits and height bits in its low
                // 32, so with height 200 and a 48-pixel strip, top is 152 and the rectangle spans
                // the full width down to 200.
                val top = Float.fromBits((gp.params.size() and 0xffffffffL).toInt()) - imageSize
                val right = Float.fromBits((gp.params.size() shr 32).toInt())
                val bottom = Float.fromBits((gp.params.size() and 0xffffffffL).toInt())
                PathRects.addRect(pu2, Rect(0.0f, top, right, bottom))
                val pu3 = Paths.create()
                pu3.op(pu2, pu, 1)
                // The combined path is handed to the draw-with-content callback that is returned.
                return gp.onDrawWithContent(ActionDispatcher2(pu3, xl, 11))
            }

            28 -> {
                val eb = payload as UiText
                val es = p1 as TextView
                // Binds the UiText payload to the given TextView.
                TextBindings.bind(es, eb)
                return Unit
            }

            else -> {
                // Kind 9 and every kind without its own branch land here, so the payload must then
                // be a TextSpecOther.
                val eb = payload as TextSpecOther
                val es = p1 as TextView
                TextBindings.bind(es, eb)
                return Unit
            }
        }
    }
}
