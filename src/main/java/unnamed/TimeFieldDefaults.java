/*
 * Creates once, at class load, shared field specs for hours, minutes and seconds and a
 * NanoFieldSpec for nanoseconds. Each spec wraps a TimeFieldProperty pairing a property singleton
 * with its name.
 */
package unnamed;

public abstract class TimeFieldDefaults {
   public static final TimeFieldSpec hoursField;
   public static final TimeFieldSpec minutesField;
   public static final TimeFieldSpec secondsField;
   public static final NanoFieldSpec nanosecondField;


   static {
      HourProperty hourProperty;
      hoursField = new TimeFieldSpec(new TimeFieldProperty(hourProperty = HourProperty.instance, hourProperty.getName()), 23, null, 56);
      MinuteProperty minuteProperty;
      minutesField = new TimeFieldSpec(new TimeFieldProperty(minuteProperty = MinuteProperty.instance, minuteProperty.getName()), 59, null, 56);
      SecondProperty secondProperty;
      secondsField = new TimeFieldSpec(new TimeFieldProperty(secondProperty = SecondProperty.instance, secondProperty.getName()), 59, null, 40);
      // The nanosecond property gets the literal name "nanosecond" instead of a getName call, plus
      // a NanoDefault(0, 9).
      nanosecondField = new NanoFieldSpec(new TimeFieldProperty(NanoProperty.instance, "nanosecond"), new NanoDefault(0, 9), 10);
      // The names are discarded; these reads only initialize the AM/PM property classes and run
      // getName.
      AmPmProperty.instance.getName();
      HourOfAmPmProperty.instance.getName();
   }
}
