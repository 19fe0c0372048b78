/*
 * A single Function1 whose kind byte selects one of thirty behaviours. These include drawing a
 * three-stop fade over recorded content, handling corrupt settings files, configuring JSON and
 * building settings migrations. Other kinds drive a ForecastListener.ControlListener through
 * appended characters, optional sections and start and stop notifications, adjust DisplaySettings,
 * or convert between packed value wrappers and vector forms. Several control-listener kinds build
 * new instances of this class with other kind values, so one kind runs another as a nested step.
 * Every case casts its argument and throws ClassCastException on another type.
 */
package unnamed;

import android.content.Context;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

import timber.log.Timber;
import androidx.compose.ui.unit.Dp;

public final class DispatchLambda5 implements Function1 {
	public final byte kind;

	public DispatchLambda5(byte kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object p0) {
		// Any kind outside 0 to 28 falls to the default branch, which builds an IntOffsetValue.
		switch (this.kind) {
			case 0: {
				Recorder recorder = (Recorder) p0;
				recorder.getClass();
				recorder.drawContent();
				// drawContent runs first, so the gradient is painted over the content. The stops
				// at 0 and 0.7 share one colour and the stop at 1 uses another, so the colour
				// holds across the first 70 percent and blends only over the last 30 percent.
				Pair[] stops = new Pair[3];
				Float start = 0.0F;
				long fadeColor = jo2.m;
				stops[0] = new Pair(start, new jo2(fadeColor));
				Float middle = 0.7F;
				stops[1] = new Pair(middle, new jo2(fadeColor));
				Float end = 1.0F;
				long endColor = jo2.b;
				stops[2] = new Pair(end, new jo2(endColor));
				p75.N0(recorder, PagingPlatform.createFromPairs(stops), 0L, 0L, 0.0F, null, 6, 62);
				return Unit.INSTANCE;
			}
			case 1:
				((SettingsReadException) p0).getClass();
				Timber.Forest logDispatcher = Timber.Forest;
				logDispatcher.w("User data store corrupted, replacing with null.");
				// Returns null as the replacement value, after the warning is logged.
				return null;
			case 2:
				JsonConfig.configure((JsonBuilder) p0, true, false, true);
				return Unit.INSTANCE;
			case 3: {
				SettingsReadException settingsReadException = (SettingsReadException) p0;
				settingsReadException.getClass();
				Timber.Forest log = Timber.Forest;
				log.tag("UserSettingsRepository");
				log.d("[ReplaceFileCorruptionHandler] Replacing corrupted preferences file", settingsReadException);
				// Unlike kind 1, this branch logs the exception itself at debug level under a tag
				// and returns an empty ForecastFlow rather than null.
				return ForecastFlow.createEmpty();
			}
			case 4: {
				Context context = (Context) p0;
				context.getClass();
				// The preferences migration for the name UserSettings comes before the default
				// migration in the returned list.
				return kotlin.collections.CollectionsKt.listOf(new CacheStore2[]{PreferencesMigrations.create(context, "UserSettings"), DefaultSettingsMigration.INSTANCE});
			}
			// Kind 5 appends a colon and then calls onRetry. Kind 6 does the same without the
			// colon. Kinds 11 and 13 reach them as nested sections.
			case 5: {
				ForecastListener.ControlListener controlListener = (ForecastListener.ControlListener) p0;
				controlListener.getClass();
				SinkExtensions.appendChar(controlListener, ':');
				SpacingMode spacingMode = SpacingMode.ZERO;
				controlListener.onRetry();
				return Unit.INSTANCE;
			}
			case 6: {
				ForecastListener.ControlListener controlListener2 = (ForecastListener.ControlListener) p0;
				controlListener2.getClass();
				SpacingMode spacingMode2 = SpacingMode.ZERO;
				controlListener2.onRetry();
				return Unit.INSTANCE;
			}
			case 7: {
				ForecastListener forecastListener = (ForecastListener.ControlListener) p0;
				forecastListener.getClass();
				forecastListener.onMessage("z");
				return Unit.INSTANCE;
			}
			// Kinds 8 and 10 each append an optional section labelled Z whose body is another
			// instance of this class: kind 8 nests kind 11 and kind 10 nests kind 12.
			case 8: {
				ForecastListener.ControlListener controlListener3 = (ForecastListener.ControlListener) p0;
				controlListener3.getClass();
				SinkExtensions.appendOptional(controlListener3, "Z", new DispatchLambda5((byte) 11));
				return Unit.INSTANCE;
			}
			case 9: {
				ForecastListener forecastListener2 = (ForecastListener.ControlListener) p0;
				forecastListener2.getClass();
				forecastListener2.onMessage("z");
				return Unit.INSTANCE;
			}
			case 10: {
				ForecastListener.ControlListener controlListener4 = (ForecastListener.ControlListener) p0;
				controlListener4.getClass();
				SinkExtensions.appendOptional(controlListener4, "Z", new DispatchLambda5((byte) 12));
				return Unit.INSTANCE;
			}
			case 11: {
				ForecastListener.ControlListener controlListener5 = (ForecastListener.ControlListener) p0;
				controlListener5.getClass();
				// Kind 11 places the colon between notifyStopped and notifyStarted, then nests
				// kind 5. The full order is stop, colon, start, then colon and retry.
				ForecastListener.ControlListener.notifyStopped(controlListener5);
				SinkExtensions.appendChar(controlListener5, ':');
				ForecastListener.ControlListener.notifyStarted(controlListener5);
				SinkExtensions.appendOptional(controlListener5, "", new DispatchLambda5((byte) 5));
				return Unit.INSTANCE;
			}
			case 12: {
				ForecastListener.ControlListener controlListener6 = (ForecastListener.ControlListener) p0;
				controlListener6.getClass();
				// Kind 12 stops, then nests kind 13, which starts and nests kind 6, which retries.
				// This gives the same stop, start and retry order as kind 11, but with no colons.
				ForecastListener.ControlListener.notifyStopped(controlListener6);
				SinkExtensions.appendOptional(controlListener6, "", new DispatchLambda5((byte) 13));
				return Unit.INSTANCE;
			}
			case 13: {
				ForecastListener.ControlListener controlListener7 = (ForecastListener.ControlListener) p0;
				controlListener7.getClass();
				ForecastListener.ControlListener.notifyStarted(controlListener7);
				SinkExtensions.appendOptional(controlListener7, "", new DispatchLambda5((byte) 6));
				return Unit.INSTANCE;
			}
			// Kind 14 sets width to 4, sets height to 187 converted by toPixels, and turns
			// animation on. Kind 16 only turns clipping off.
			case 14: {
				DisplaySettings settings = (DisplaySettings) p0;
				settings.getClass();
				settings.width = 4;
				settings.height = AbstractCallback.toPixels(187.0F);
				settings.animated = true;
				return Unit.INSTANCE;
			}
			case 15: {
				// Kind 15 casts the argument and does nothing else.
				TranslationAnimator translationAnimator = (TranslationAnimator) p0;
				return Unit.INSTANCE;
			}
			case 16: {
				DisplaySettings settings2 = (DisplaySettings) p0;
				settings2.getClass();
				settings2.clipped = false;
				return Unit.INSTANCE;
			}
			case 17: {
				float floatValue = ((Float) p0).floatValue();
				return new FloatVector(floatValue);
			}
			case 18: {
				int intValue = ((Integer) p0).intValue();
				return new FloatVector(intValue);
			}
			case 19: {
				float value = ((FloatVector) p0).value;
				// The cast truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
				return Integer.valueOf((int) value);
			}
			case 20: {
				float dp = ((Dp) p0).getValue();
				return new FloatVector(dp);
			}
			case 21: {
				FloatVector vector = (FloatVector) p0;
				float value = vector.value;
				return DpValues.box(value);
			}
			// Kinds 22, 24 and 26 unpack a long that holds two float bit patterns. The high 32
			// bits give the first float and the low 32 bits give the second.
			case 22: {
				long packed = ((DpOffsetValue) p0).packedValue;
				return new g10(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
			}
			case 23: {
				g10 vector = (g10) p0;
				float first = vector.a;
				float second = vector.b;
				long high = Float.floatToRawIntBits(first);
				// Kinds 23, 25 and 27 reverse that packing. The second float's bits are masked to
				// 32 bits so that sign extension of a negative int cannot overwrite the high half.
				// They are then ORed with the first float's bits shifted left by 32.
				long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
				return new DpOffsetValue(packed);
			}
			case 24: {
				long packed = ((SizeValue) p0).packedValue;
				return new g10(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
			}
			case 25: {
				g10 vector = (g10) p0;
				float first = vector.a;
				float second = vector.b;
				long high = Float.floatToRawIntBits(first);
				long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
				return new SizeValue(packed);
			}
			case 26: {
				long packed = ((Offset3) p0).packedValue;
				return new g10(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
			}
			case 27: {
				g10 vector = (g10) p0;
				float first = vector.a;
				float second = vector.b;
				long high = Float.floatToRawIntBits(first);
				long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
				return new Offset3(packed);
			}
			case 28: {
				long packed = ((IntOffsetValue) p0).packedValue;
				// Kind 28 unpacks two ints the same way. The int casts keep each half's sign, so a
				// low half of all ones reads back as -1.
				return new g10((int) (packed >> 32), (int) (packed & 4294967295L));
			}
			default: {
				g10 vector = (g10) p0;
				// Both floats are rounded with Math.round before packing, so 1.5 becomes 2 and
				// -1.5 becomes -1. The low half is masked as in the float packers.
				int x = Math.round(vector.a);
				long packed = (Math.round(vector.b) & 4294967295L) | ((long) x << 32);
				return new IntOffsetValue(packed);
			}
		}
	}
}
