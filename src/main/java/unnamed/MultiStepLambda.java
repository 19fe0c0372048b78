package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.os.SystemClock;
import android.text.Layout;
import android.util.Log;

import com.google.android.filament.Engine;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.runtime.State;

/**
 * 按 {@code kind} 选择执行逻辑的 {@link Function1} 回调.
 */
public final class MultiStepLambda implements Function1 {
   public final byte kind;
   public final long startTime;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

   public MultiStepLambda(long startTime, float[] arg1, CounterHolder arg2, sbf arg3) {
      this.kind = 2;
      this.startTime = startTime;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.kind) {
         case 0: {
            Rect rect2 = (Rect) this.arg1;
            FlowBox scribbleResolution = (FlowBox) this.arg2;
            long time = this.startTime;
            ul1 paint = (ul1) this.arg3;
            Recorder recorder = (Recorder) input;
            recorder.drawContent();
            float left = rect2.left;
            float top = rect2.top;
            ((TypedWrapper) recorder.E1().transform).translate(left, top);
            try {
               p75.P1(recorder, (ImageSource) scribbleResolution.content, 0L, time, 0L, 0L, 0.0F, null, paint, 0, 0, 890);
            } finally {
               ((TypedWrapper) recorder.E1().transform).translate(-left, -top);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Pair pair = (Pair) this.arg1;
            au9 layerBounds = (au9) this.arg2;
            juh drawParams = (juh) this.arg3;
            p75 $this$CanvasLayers3_u24lambda_u245 = (p75) input;
            if (pair == null) {
               return Unit.INSTANCE;
            }

            ChartDrawUtils.drawLayers($this$CanvasLayers3_u24lambda_u245, (LayerPath) pair.a, (List) pair.b, this.startTime, layerBounds, drawParams, null);

            return Unit.INSTANCE;
         }
         case 2: {
            float[] positions = (float[]) this.arg1;
            CounterHolder counter = (CounterHolder) this.arg2;
            sbf yOffset = (sbf) this.arg3;
            TextLayoutRange range = (TextLayoutRange) input;
            int rangeStart = range.startIndex;
            TextLayoutInfo info = range.info;
            int rangeEnd = range.endIndex;
            int start;
            if (rangeStart > PackedOffset.getStart(this.startTime)) {
               start = range.startIndex;
            } else {
               start = PackedOffset.getStart(this.startTime);
            }

            int end;
            if (rangeEnd >= PackedOffset.getEnd(this.startTime)) {
               end = PackedOffset.getEnd(this.startTime);
            } else {
               end = rangeEnd;
            }

            long localRange = AppUtils.packRange(range.toLocalIndex(start), range.toLocalIndex(end));
            int arrayIndex = counter.count;
            LayoutWrapper layoutWrapper = (LayoutWrapper) info.paragraph;
            int startOffset = PackedOffset.getStart(localRange);
            int endOffset = PackedOffset.getEnd(localRange);
            Layout layout = layoutWrapper.layout;
            int textLength = layout.getText().length();
            if (startOffset < 0) {
               wn8.a("startOffset must be > 0");
            }

            if (startOffset >= textLength) {
               wn8.a("startOffset must be less than text length");
            }

            if (endOffset <= startOffset) {
               wn8.a("endOffset must be greater than startOffset");
            }

            if (endOffset > textLength) {
               wn8.a("endOffset must be smaller or equal to text length");
            }

            if (positions.length - arrayIndex < (endOffset - startOffset) * 4) {
               wn8.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
            }

            int line = layout.getLineForOffset(startOffset);
            int lastLine = layout.getLineForOffset(endOffset - 1);
            CharPositionCalculator calculator = new CharPositionCalculator(layoutWrapper);
            if (line <= lastLine) {
               while (true) {
                  int lineStart = layout.getLineStart(line);
                  int lineEnd = layoutWrapper.getLineEnd(line);
                  int offset = Math.max(startOffset, lineStart);
                  int limit = Math.min(endOffset, lineEnd);
                  float lineTop = layoutWrapper.getLineTop(line);
                  float lineBottom = layoutWrapper.getLineBottom(line);
                  boolean leftToRight;
                  if (layout.getParagraphDirection(line) == 1) {
                     leftToRight = true;
                  } else {
                     leftToRight = false;
                  }

                  // 每个字符写入 left、top、right、bottom 四个值
                  while (offset < limit) {
                     boolean rtlChar = layout.isRtlCharAt(offset);
                     float left;
                     float right;
                     if (leftToRight && !rtlChar) {
                        left = calculator.getHorizontalPosition(offset, false, false, true);
                        right = calculator.getHorizontalPosition(offset + 1, true, true, true);
                     } else if (leftToRight && rtlChar) {
                        right = calculator.getHorizontalPosition(offset, false, false, false);
                        left = calculator.getHorizontalPosition(offset + 1, true, true, false);
                     } else if (!leftToRight && rtlChar) {
                        right = calculator.getHorizontalPosition(offset, false, false, true);
                        left = calculator.getHorizontalPosition(offset + 1, true, true, true);
                     } else {
                        left = calculator.getHorizontalPosition(offset, false, false, false);
                        right = calculator.getHorizontalPosition(offset + 1, true, true, false);
                     }

                     positions[arrayIndex] = left;
                     positions[arrayIndex + 1] = lineTop;
                     positions[arrayIndex + 2] = right;
                     positions[arrayIndex + 3] = lineBottom;
                     arrayIndex += 4;
                     ++offset;
                  }

                  if (line == lastLine) {
                     break;
                  }

                  ++line;
               }
            }

            int rangeLimit = counter.count + PackedOffset.getLength(localRange) * 4;

            for (int index = counter.count; index < rangeLimit; index += 4) {
               positions[index + 1] += yOffset.a;
               positions[index + 3] += yOffset.a;
            }

            counter.count = rangeLimit;
            yOffset.a += info.getHeight();

            return Unit.INSTANCE;
         }
         case 3: {
            FloatProducer loadingStartTime = (FloatProducer) this.arg1;
            State rotatorOffset = (State) this.arg2;
            long strokeWidth = this.startTime;
            PathCommands borderRadius = (PathCommands) this.arg3;
            p75 $this$onDrawWithContent_u24lambda_u241 = (p75) input;

            float progress = loadingStartTime.invoke();
            float fraction = Math.max(Math.min(1.0F, progress) - 0.4F, 0.0F) * 5.0F / 3.0F;
            float overshoot = kotlin.ranges.RangesKt.coerceIn(Math.abs(progress) - 1.0F, 0.0F, 2.0F);
            float rotation = (0.4F * fraction + -0.25F + (overshoot - (float) Math.pow(overshoot, 2.0) / 4.0F)) * 0.5F;
            float startAngle = rotation * 360.0F;
            float endAngle = (0.8F * fraction + rotation) * 360.0F;
            float arcFraction = Math.min(1.0F, fraction);
            ArcParams arcParams = new ArcParams();
            arcParams.angle = endAngle;
            arcParams.fraction = arcFraction;
            float alpha = ((Number) rotatorOffset.getValue()).floatValue();
            long backgroundColor = $this$onDrawWithContent_u24lambda_u241.M1();
            ServiceHost drawContext = $this$onDrawWithContent_u24lambda_u241.E1();
            long previousSize = drawContext.getSize();
            drawContext.getCanvas().save();
            try {
               ((TypedWrapper) drawContext.transform).rotate(backgroundColor, rotation);
               float inset = $this$onDrawWithContent_u24lambda_u241.B1(5.5F);
               float radius = $this$onDrawWithContent_u24lambda_u241.B1(2.5F) / 2.0F + inset;
               Rect bounds = OffsetUtils.deflate(Booleans.toSize($this$onDrawWithContent_u24lambda_u241.c()), radius);
               p75.j0($this$onDrawWithContent_u24lambda_u241, strokeWidth, startAngle, endAngle - startAngle, bounds.topLeft(), bounds.size(), alpha,
                       new juh($this$onDrawWithContent_u24lambda_u241.B1(2.5F), 0.0F, 0, 0, null, 26), 768);
               BitFlags.drawIndicator($this$onDrawWithContent_u24lambda_u241, borderRadius, bounds, strokeWidth, alpha, arcParams);
            } finally {
               StringConcat.restoreTransform(drawContext, previousSize);
            }
            return Unit.INSTANCE;
         }
         default: {
            Engine engine = (Engine) this.arg1;
            zgd onDestroyed = (zgd) this.arg2;
            EGLContext eglContext = (EGLContext) this.arg3;
            boolean webGoogleBetBidInstantenousOnly = ((Boolean) input).booleanValue();
            if (engine.isValid()) {
               onDestroyed.invoke();
               EngineUtils.destroy(engine);
               if (webGoogleBetBidInstantenousOnly) {
                  Log.i("Sceneview", "Engine destroyed once its backend was idle, " + (SystemClock.uptimeMillis() - this.startTime) + " ms after the view");
               }
            }

            if (!webGoogleBetBidInstantenousOnly) {
               if (eglContext != null && !EGL14.eglDestroyContext(EGL14.eglGetDisplay(0), eglContext)) {
                  AlignmentBias.illegalState("Error destroying GL context.");
                  return null;
               }
            } else {
               try {
                  if (eglContext != null && !EGL14.eglDestroyContext(EGL14.eglGetDisplay(0), eglContext)) {
                     throw new IllegalStateException("Error destroying GL context.");
                  }
               } catch (Exception ex) {
                  io.sentry.android.core.SentryLogcatAdapter.w("Sceneview", "EGL context not destroyed", ex);
               }
            }

            return Unit.INSTANCE;
         }
      }
   }

   public MultiStepLambda(Object arg1, Object arg2, long startTime, Object arg3, byte kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.startTime = startTime;
      this.arg3 = arg3;
   }

   public MultiStepLambda(Pair arg1, long startTime, au9 arg2, juh arg3) {
      this.kind = 1;
      this.arg1 = arg1;
      this.startTime = startTime;
      this.arg2 = arg2;
      this.arg3 = arg3;
   }
}
