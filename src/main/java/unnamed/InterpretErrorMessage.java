/*
 * A deferred message builder for a string that could not be read as an enum value; invoke names
 * the entry at the given ordinal and appends the context label.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InterpretErrorMessage implements Function0 {
  public final /* synthetic */ EnumDescriptor $enumClass;
  public final /* synthetic */ Labeled2 $errorContext;
  public final /* synthetic */ int $ordinal;
  public final /* synthetic */ String $string;

  public InterpretErrorMessage(String string, EnumDescriptor enumClass, int ordinal, Labeled2 errorContext) {
    this.$string = string;
    this.$enumClass = enumClass;
    this.$ordinal = ordinal;
    this.$errorContext = errorContext;
  }

  @Override
  public final Object invoke() {
    StringBuilder x = BooleanBuilderUtils.startMessage("Can not interpret the string '", this.$string, "' as ");
    // ordinal indexes enumClass.values, so it must be within that list's bounds; the entry's
    // property text is appended.
    x.append(((EnumValue) this.$enumClass.values.get(this.$ordinal)).property);
    x.append(": ");
    x.append(this.$errorContext.label());
    return x.toString();
  }
}
