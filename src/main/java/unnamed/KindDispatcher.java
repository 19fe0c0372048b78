/*
 * Picks one of 29 behaviors from the kind byte fixed at construction, with a default for any other
 * value. Each call casts its input to the type that kind expects, so callers must pair the kind
 * with the right input type, and a wrong type throws ClassCastException. The kinds include
 * formatting values into strings, changing a passed configuration object in place and returning
 * Unit, deleting all rows of a table, logging a corrupted file and returning an empty list, and
 * filtering activities that process text. Every throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.datastore.core.DataStore;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.brinefen.tour.common.ui.view.PieGraphView;
import com.google.ar.core.Plane;
import com.google.ar.core.TrackingState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

public final class KindDispatcher implements Function1 {
  /**
   * Selects the case in invoke and never changes after construction; any value outside 0 to 28,
   * negatives included, reaches the default.
   */
  public final byte kind;

  public KindDispatcher(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object input) {
    try {
      switch (this.kind) {
        case 0:
          // Formats the byte as two lowercase hex digits: 10 gives 0a, and a negative byte has 256
          // added first, so -1 gives ff.
          return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) input}, 1));
        case 1:
          return TableUpdates.update(Tables.spec, 2);
        case 2:
          return TableUpdates.updateDefault(Tables.spec, 2);
        case 3:
          return Unit.INSTANCE;
        case 4: {
          Timestamped timestamped = (Timestamped) input;
          long elapsed = Durations.minus(timestamped.getTime());
          return new Duration(elapsed);
        }
        case 5: {
          Context context = (Context) input;
          return new PieGraphView(context, null, 6);
        }
        case 6: {
          Map.Entry entry = (Map.Entry) input;
          Plane plane = (Plane) entry.getKey();
          Tracker tracker = (Tracker) entry.getValue();
          // Cleanup runs only when another plane has subsumed this one or its tracking has
          // stopped; otherwise nothing is touched and false is returned.
          if (plane.getSubsumedBy() == null
                  && plane.getTrackingState() != TrackingState.STOPPED) {
            return false;
          } else {
            // Detaching comes first, then the renderable is disposed if there is one, and the
            // anchor field is cleared before true is returned.
            tracker.detach();
            Renderable renderable = tracker.renderable;
            if (renderable != null) {
              renderable.dispose();
            }
            tracker.anchor = null;
            return true;
          }
        }
        case 7: {
          String title = ((Message) input).getTitle();
          String body = ((Message) input).getBody();
          // The title is quoted, then followed by a space and the body: title Rain and body Today
          // give 'Rain' Today.
          String snippet = '\'' + title + "' " + body;
          return snippet;
        }
        case 8:
          ((Settings) input).maxItems = 6;
          ((Settings) input).enabled = true;
          ((Settings) input).size = Dimens.dp(200f);
          ((Settings) input).ratio = 0.6f;
          ((Settings) input).visible = true;
          ((Settings) input).highlighted = true;
          return Unit.INSTANCE;
        case 9:
          return String.valueOf(((Counter) input).id);
        case 10: {
          SQLiteConnection database = (SQLiteConnection) input;
          SQLiteStatement cursor = database.prepare("DELETE FROM precipitation_analyses");
          try {
            // The cursor is closed in finally, even when step throws.
            cursor.step();
          } finally {
            cursor.close();
          }
          return Unit.INSTANCE;
        }
        case 11: {
          SQLiteConnection database = (SQLiteConnection) input;
          // Works like the previous case, but on the forecasts table: the single step deletes
          // every row, and close runs even if the step fails.
          SQLiteStatement cursor = database.prepare("DELETE FROM precipitation_forecasts");
          try {
            cursor.step();
          } finally {
            cursor.close();
          }
          return Unit.INSTANCE;
        }
        case 12:
          return Unit.INSTANCE;
        case 13:
          // Compares by identity, so only the exact Subscription constant yields true, and null or
          // any other value yields false.
          if (input == SubscriptionPlan.Subscription) {
            return true;
          } else {
            return false;
          }
        case 14:
          // Works the other way round on Free: only that constant yields false, so null and every
          // other plan yield true.
          if (input == SubscriptionPlan.Free) {
            return false;
          } else {
            return true;
          }
        case 15: {
          Context context = (Context) input;
          // The first resource string gets the suffix " PRO" and then fills the format argument of
          // the second resource.
          Object label =
              String.format(
                  "%s PRO",
                  Arrays.copyOf(new Object[]{context.getString(2132017388)}, 1));
          String text = context.getString(2132018591, new Object[]{label});
          return text;
        }
        case 16: {
          Context context = (Context) input;
          List<ResolveInfo> activities =
              context
                  .getPackageManager()
                  .queryIntentActivities(
                      new Intent()
                          .setAction("android.intent.action.PROCESS_TEXT")
                          .setType("text/plain"),
                      0);
          // Sized to the number of matches, because at most all of them are kept.
          ArrayList<ResolveInfo> result = new ArrayList<>(activities.size());
          int size = activities.size();
          for (int i = 0; i < size; i++) {
            ResolveInfo info = activities.get(i);
            // Own activities are always kept; others must be exported and allowed for this app.
            if (!context.getPackageName().equals(info.activityInfo.packageName)) {
              ActivityInfo activityInfo = info.activityInfo;
              if (!activityInfo.exported) {
                continue;
              }
              // A null permission requires nothing, so an entry is dropped only when its
              // permission is non-null and this app has not been granted it.
              String permission = activityInfo.permission;
              if (permission != null
                      && context.checkSelfPermission(permission)
                          != PackageManager.PERMISSION_GRANTED) {
                continue;
              }
            }
            result.add(info);
          }
          return result;
        }
        // Sets the total to 6000 and adds entries in rising time order up to that total. Each
        // value is held across two consecutive entries and rises by 90 between pairs, from 90 to
        // 360. Only the first entry gets a color.
        case 17:
          ((Schedule) input).duration = 6000;
          ((Schedule) input).addEntry(300, 90f).color = Colors.DEFAULT_COLOR;
          ((Schedule) input).addEntry(1500, 90f);
          ((Schedule) input).addEntry(1800, 180f);
          ((Schedule) input).addEntry(3000, 180f);
          ((Schedule) input).addEntry(3300, 270f);
          ((Schedule) input).addEntry(4500, 270f);
          ((Schedule) input).addEntry(4800, 360f);
          ((Schedule) input).addEntry(6000, 360f);
          return Unit.INSTANCE;
        case 18:
          Migrations.apply((DataStore) input, Defaults.DEFAULT);
          return Unit.INSTANCE;
        case 19: {
          // Logs the corruption at error level and returns an empty list, which the log message
          // names as the replacement for the corrupted file.
          PreferencesFile corruption = (PreferencesFile) input;
          Timber.Forest.e(corruption, "Replacing corrupted TimeLimitedOffers preferences file");
          return Lists.empty();
        }
        case 20: {
          PreferencesFile corruption = (PreferencesFile) input;
          Timber.Forest forest = Timber.Forest;
          // The tag is set just before logging because a Timber tag applies only to the next log
          // call on the current thread.
          forest.tag("ProvisionalLicDS");
          forest.e(corruption, "[provisional_licenses.json][ReplaceFileCorruptionHandler] Replacing corrupted file");
          return EmptyList.INSTANCE;
        }
        case 21: {
          Recorder recorder = (Recorder) input;
          WriteTransaction transaction = recorder.getSession();
          // The snapshot is handed to endTransaction in finally, which runs whether the draw and
          // finish succeed or throw.
          long snapshot = transaction.snapshot();
          transaction.getLock().lock();
          try {
            ((RenderNode) transaction.canvas)
                    .drawRect(-Float.MAX_VALUE, 0.0F, Float.MAX_VALUE, Float.MAX_VALUE, 1);
            recorder.finish();
          } finally {
            MessageFormatter.endTransaction(transaction, snapshot);
          }
          return Unit.INSTANCE;
        }
        case 22:
          return new Wrapper(new Animatable2(
                  (Float) input, BuiltinSerializers.FLOAT_SERIALIZER, null, 12));
        case 23: {
          PreferencesFile corruption = (PreferencesFile) input;
          Timber.Forest forest = Timber.Forest;
          forest.tag("PurchaseDataStore");
          forest.e(corruption, "[purchases_v2.json][ReplaceFileCorruptionHandler] Replacing corrupted file");
          return EmptyList.INSTANCE;
        }
        case 24: {
          PreferencesFile corruption = (PreferencesFile) input;
          Timber.Forest forest = Timber.Forest;
          forest.tag("PurchaseResultDS");
          forest.e(corruption, "[purchase_results.json][ReplaceFileCorruptionHandler] Replacing corrupted file");
          return EmptyList.INSTANCE;
        }
        case 25:
          ((JsonBuilder) input).setPrettyPrint(true);
          return Unit.INSTANCE;
        case 26: {
          PreferencesFile corruption = (PreferencesFile) input;
          Timber.Forest.e(corruption, "Replacing corrupted PushToken preferences file");
          return Lists.empty();
        }
        case 27:
          return CollectionsKt.listOf(new Adapter((Context) input));
        case 28:
          return Unit.INSTANCE;
        default:
          // This is the fallback for every kind outside 0 to 28, and here the input must be an
          // Integer.
          return Booleans.toLabel((Integer) input, false);
      }
    } catch (Throwable thrown) {
      // Checked and unchecked throwables from any case, including a ClassCastException for a wrong
      // input type, are rethrown without wrapping.
      throw sneakyThrow(thrown);
    }
  }

  /** The first argument is not used. */
  public KindDispatcher(Object owner, byte kind) {
    this.kind = kind;
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so the original throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw, so the compiler treats the branch as
    // ending.
    throw (T) thrown;
  }
}
