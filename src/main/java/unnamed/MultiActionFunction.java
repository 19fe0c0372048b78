/*
 * Implements many small one-argument functions in one class, and the kind byte fixed at
 * construction picks the behavior on each call. Each case casts the input to the type it expects,
 * so passing the wrong type for a kind throws ClassCastException. Cases return a looked-up value,
 * perform a side effect and return Unit, throw, or log a read failure and hand back empty
 * preferences.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.brinefen.shared.maps.impl.offline.MapTileDownloadWorker;

import java.io.File;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;

// Shared implementation of several small lambdas; kind selects which one runs.
public final class MultiActionFunction implements Function1 {
   public final byte kind;

   public MultiActionFunction(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
      // Returns the parent only when it is itself a View, so a view whose parent is not a View
      // yields null.
      case 0: {
         ViewParent parent = ((View)input).getParent();
         return parent instanceof View ? (View)parent : null;
      }
      case 1: {
         // The tag holds the action either directly or through a weak reference.
         Object tag = ((View)input).getTag(R.id.buttonAction);
         // A cleared weak reference also gives null.
         if (tag instanceof WeakReference) {
            return (ButtonAction)((WeakReference)tag).get();
         } else if (tag instanceof ButtonAction) {
            return (ButtonAction)tag;
         }

         return null;
      }
      // Cases 2 and 3 configure the JSON builder in the same way.
      case 2:
         BooleanBuilderUtils.configure((JsonBuilder)input, true, false, true);
         return Unit.INSTANCE;
      case 3:
         BooleanBuilderUtils.configure((JsonBuilder)input, true, false, true);
         return Unit.INSTANCE;
      // Runs the held callback only when one is set, and returns Unit either way.
      case 4: {
         androidx.compose.ui.platform.e callback = ((CallbackHolder)input).callback;
         if (callback != null) {
            callback.invoke();
         }

         return Unit.INSTANCE;
      }
      // Cases 5 and 7 ignore the input.
      case 5:
         return Unit.INSTANCE;
      // Cases 6 and 18 switch the toggle off.
      case 6:
         ((ToggleState)input).enabled = false;
         return Unit.INSTANCE;
      case 7:
         return Unit.INSTANCE;
      // Cases 8 and 9 and the default case log the read exception and return empty preferences in
      // place of the corrupted file's contents.
      case 8: {
         Timber.Forest logger = Timber.Forest;
         logger.tag("NotificationSettingsRepositoryImpl");
         logger.e((SettingsReadException)input, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
         return PreferencesFactory.createEmpty();
      }
      case 9:
         Timber.Forest.e((SettingsReadException)input, "Replacing corrupted Notifications preferences file");
         return PreferencesFactory.createEmpty();
      // Cases 10 to 12 read a field, and case 12 passes the request's value through
      // TourUtils2.toDpValue.
      case 10:
         return ((ValueHolder)input).value;
      case 11:
         return ((OffTrackAlertRequest)input).details;
      case 12:
         return TourUtils2.toDpValue(((OffTrackAlertRequest)input).value);
      // Joins the formatter's name and its formatted value with a colon, so the name speed and the
      // formatted value 12 give speed:12.
      case 13: {
         FormattedEntry entry = (FormattedEntry)input;
         KeyFormatter formatter = entry.formatter;
         String name = (String)formatter.name;
         Object formatted = ((Function1)formatter.format).invoke(entry.value);
         StringBuilder builder = new StringBuilder(name);
         builder.append(':');
         builder.append(formatted);
         return builder.toString();
      }
      // Cases 14 to 17 call BitFlags.apply on the Context, with 4 for kinds 14 and 17 and with 1
      // for kinds 15 and 16.
      case 14: {
         int flags = MapTileDownloadWorker.pendingIntentFlags;
         BitFlags.apply((Context)input, 4);
         return Unit.INSTANCE;
      }
      case 15: {
         int flags = MapTileDownloadWorker.pendingIntentFlags;
         BitFlags.apply((Context)input, 1);
         return Unit.INSTANCE;
      }
      case 16: {
         int flags = MapTileDownloadWorker.pendingIntentFlags;
         BitFlags.apply((Context)input, 1);
         return Unit.INSTANCE;
      }
      case 17: {
         int flags = MapTileDownloadWorker.pendingIntentFlags;
         BitFlags.apply((Context)input, 4);
         return Unit.INSTANCE;
      }
      case 18:
         ((ToggleState)input).enabled = false;
         return Unit.INSTANCE;
      case 19: {
         ThemeColors instance = ThemeColors.INSTANCE;
         return ThemeColors.DEFAULT;
      }
      case 20:
         return AlignmentPreset.DEFAULT;
      case 21:
         // Cases 21 to 24 take StyleSource defaults, alternating transform and path, with the
         // second arguments 4, 5, 2 and 3.
         return StyleSource.defaultTransform((StyleSource)input, 4);
      case 22:
         return StyleSource.defaultPath((StyleSource)input, 5);
      case 23:
         return StyleSource.defaultTransform((StyleSource)input, 2);
      case 24:
         return StyleSource.defaultPath((StyleSource)input, 3);
      case 25:
         return ((SwitchState)input).value;
      case 26:
         // Returns whether the File is a regular file, boxed as a Boolean.
         return ((File)input).isFile();
      case 27:
         // Cases 27 and 28 never return, because they throw the error built from the input.
         throw ErrorFactory.create(input);
      case 28:
         throw ErrorFactory.create(input);
      // Reached for every kind above 28 and for any negative kind, since byte is signed.
      default: {
         Timber.Forest logger = Timber.Forest;
         logger.tag("OnboardingRepository");
         logger.e((SettingsReadException)input, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file");
         return PreferencesFactory.createEmpty();
      }
      }
   }
}
