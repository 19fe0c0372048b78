package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ParagraphRenderer implements Function2 {

   public final Function0 lineProvider;
   public final ComposableLambda paint;
   public final Modifier textStyle;
   public final Function2 onDraw;
   public final Function2 onMeasure;
   public final Function2 onLayout;
   public final ForecastRequestFactory fontFamily;
   public final long color;
   public final long fontSize;
   public final long letterSpacing;
   public final long lineHeight;
   public final ShadowParams shadow;
   public final int flags;
   public final short startIndex;
   public final short endIndex;


   public ParagraphRenderer(Function0 lineProvider, ComposableLambda pathData, Modifier component4, Function2 function2a, Function2 function2b, Function2 function2c, ForecastRequestFactory widgetFactory, long color, long fontSize, long letterSpacing, long lineHeight, ShadowParams shadow, int flags, int startIndex, int endIndex) {
      super();
      this.lineProvider = lineProvider;
      this.paint = pathData;
      this.textStyle = component4;
      this.onDraw = function2a;
      this.onMeasure = function2b;
      this.onLayout = function2c;
      this.fontFamily = widgetFactory;
      this.color = color;
      this.fontSize = fontSize;
      this.letterSpacing = letterSpacing;
      this.lineHeight = lineHeight;
      this.shadow = shadow;
      this.flags = flags;
      this.startIndex = (short)startIndex;
      this.endIndex = (short)endIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      int updatedStart = RecomposeScopeImplKt.updateChangedFlags(this.startIndex);
      ComposeUtilsKt.BalloonPopup(this.lineProvider, this.paint, this.textStyle, this.onDraw, this.onMeasure, this.onLayout, this.fontFamily, this.color, this.fontSize, this.letterSpacing, this.lineHeight, this.shadow, composer, updatedFlags, updatedStart, this.endIndex);
      return Unit.INSTANCE;
   }
}
