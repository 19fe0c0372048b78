/*
 * Handles tour-rating editor events. Changes to stars, title and description update the shared
 * mutable states, and a text change clears that field's error. Submit checks the title and then
 * the description; if both pass, it marks the submit state, records a "tour_rating_submit"
 * tracking event and launches TourRatingTrackingJob in coroutineScope with the same states. Close
 * sends CloseRequested through the navigator. Every handled event returns Unit.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import android.content.Context;

import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

public final class TourRatingEventHandler implements Function1 {
  public final ObservableCollection2 navigator;
  /**
   * Holds the current star count, read and written with getIntValue/setIntValue.
   */
  public final ColorScheme tracker;
  public final MutableState titleState;
  public final MutableState titleErrorState;
  public final MutableState descriptionState;
  public final MutableState descriptionErrorState;
  public final MultiStateHolder resources;
  public final UsageTrackingEventTour.TourRatingSource source;
  public final CoroutineScope coroutineScope;
  public final MutableState submitEnabledState;
  public final MutableState existingRatingState;
  public final long tourId;
  public final MutableState tourIdState;

  public TourRatingEventHandler(
      ObservableCollection2 navigator,
      ColorScheme tracker,
      MutableState titleState,
      MutableState titleErrorState,
      MutableState descriptionState,
      MutableState descriptionErrorState,
      MultiStateHolder resources,
      UsageTrackingEventTour.TourRatingSource source,
      CoroutineScope coroutineScope,
      MutableState submitEnabledState,
      MutableState existingRatingState,
      long tourId,
      MutableState tourIdState) {
    this.navigator = navigator;
    this.tracker = tracker;
    this.titleState = titleState;
    this.titleErrorState = titleErrorState;
    this.descriptionState = descriptionState;
    this.descriptionErrorState = descriptionErrorState;
    this.resources = resources;
    this.source = source;
    this.coroutineScope = coroutineScope;
    this.submitEnabledState = submitEnabledState;
    this.existingRatingState = existingRatingState;
    this.tourId = tourId;
    this.tourIdState = tourIdState;
  }

  @Override
  public final Object invoke(Object o) {
    TourRatingEvent event = (TourRatingEvent) o;
    // getClass serves as a null check here: a null event throws NullPointerException.
    event.getClass();
    if (event instanceof StarsChanged) {
      this.tracker.setIntValue(((StarsChanged) event).stars);
    } else if (event instanceof TitleChanged) {
      this.titleState.setValue(((TitleChanged) event).title);
      // Clears the title error as soon as the text changes, so a stale message does not stay on
      // screen.
      this.titleErrorState.setValue(null);
    } else if (event instanceof DescriptionChanged) {
      this.descriptionState.setValue(((DescriptionChanged) event).description);
      this.descriptionErrorState.setValue(null);
    } else if (event.equals(SubmitClicked.INSTANCE)) {
      ObservableCollection2 navigator = this.navigator;
      // A title matched by matchesEmailOrUrl is rejected with the error string. The description is
      // checked only after the title passes, so one submit sets at most one error.
      boolean isTitleInvalid =
          MultiStateHolder.matchesEmailOrUrl(
              (String) this.titleState.getValue());
      MultiStateHolder resources = this.resources;
      Context context = (Context) resources.primary;
      if (isTitleInvalid) {
        this.titleErrorState.setValue(context.getString(2132017805));
      } else {
        boolean isDescriptionInvalid =
            MultiStateHolder.matchesEmailOrUrl(
                (String) this.descriptionState.getValue());
        if (isDescriptionInvalid) {
          this.descriptionErrorState.setValue(context.getString(2132017805));
        } else {
          // This flag is set before tracking and launching, and the launched job receives the same
          // state.
          this.submitEnabledState.setValue(Boolean.TRUE);
          EventTracker analytics = (EventTracker) resources.tertiary;
          // The mode is EDIT when an existing rating is present and CREATE otherwise.
          UsageTrackingEventTour.TourRatingEditorMode mode =
              this.existingRatingState.getValue() != null
                  ? UsageTrackingEventTour.TourRatingEditorMode.EDIT
                  : UsageTrackingEventTour.TourRatingEditorMode.CREATE;
          // Blank means empty or whitespace only, so a title of "  " is tracked as has_title =
          // false.
          boolean hasTitle = !StringsKt.isBlank((String) this.titleState.getValue());
          boolean hasDescription = !StringsKt.isBlank((String) this.descriptionState.getValue());
          int stars = this.tracker.getIntValue();
          UsageTrackingEventTour.TourRatingSource source = this.source;
          source.getClass();
          mode.getClass();
          // A LinkedHashMap passes the parameters to prepare in the order source, mode, has_title,
          // has_description, stars.
          Map map = new LinkedHashMap<>();
          map.put("source", source.getIdentifier());
          map.put("mode", mode.getIdentifier());
          map.put("has_title", hasTitle);
          map.put("has_description", hasDescription);
          map.put("stars", stars);
          Map parameters = TrackingMaps.prepare(map);
          // Each prepared entry is turned into list items by addEntry; the list is pre-sized to
          // the number of entries.
          ArrayList list = new ArrayList<>(parameters.size());
          for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            TrackingParameters.addEntry(entry, (String) entry.getKey(), list);
          }
          analytics.track(new TrackedEvent("tour_rating_submit", list));
          TourRatingTrackingJob job =
              new TourRatingTrackingJob(
                  resources,
                  this.tourId,
                  this.source,
                  navigator,
                  this.tourIdState,
                  this.tracker,
                  this.titleState,
                  this.descriptionState,
                  this.submitEnabledState,
                  null);
          // The mask 3 tells launch to use its defaults for the two null arguments: an empty extra
          // context and default start.
          BuildersKt.launch(this.coroutineScope, null, null, job, 3);
        }
      }
    } else if (event.equals(CloseClicked.INSTANCE)) {
      this.navigator.send(CloseRequested.INSTANCE);
    } else {
      // Any other event type goes to Unreachable.throwUnsupported.
      Unreachable.throwUnsupported();
      return null;
    }
    return Unit.INSTANCE;
  }
}
