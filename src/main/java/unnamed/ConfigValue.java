/*
 * Holds a delta, a maximum allowed delay and a flag set in final fields. It defines equality,
 * hashing and text output over all three, so two instances with equal values act as one key in
 * hash-based collections.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {

   public final long maxAllowedDelay;
   public final Set flags;
   public final long delta;


   public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
      this.delta = delta;
      this.maxAllowedDelay = maxAllowedDelay;
      this.flags = flags;
   }

   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else {
         if(other instanceof ConfigValue) {
            ConfigValue value = (ConfigValue)other;
            // Flags are compared with Set.equals, so two sets with the same members match whatever
            // their iteration order.
            if(this.delta == value.delta && this.maxAllowedDelay == value.maxAllowedDelay && this.flags.equals(value.flags)) {
               return true;
            }
         }

         return false;
      }
   }

   public int hashCode() {
      long delta = this.delta;
      long maxAllowedDelay = this.maxAllowedDelay;
      // Each long is folded to an int by XORing its high 32 bits into its low ones, and the parts
      // are mixed with the multiplier 1000003, with int overflow allowed; for delta 0 and
      // maxAllowedDelay 0 this is ((0 ^ 1000003) * 1000003 ^ 0) * 1000003 ^ flags.hashCode().
      return (((int)(delta >>> 32 ^ delta) ^ 1000003) * 1000003 ^ (int)(maxAllowedDelay >>> 32 ^ maxAllowedDelay)) * 1000003 ^ this.flags.hashCode();
   }

   public String toString() {
      long delta = this.delta;
      long maxAllowedDelay = this.maxAllowedDelay;
      Set flags = this.flags;
      StringBuilder builder = new StringBuilder();
      builder.append(delta);
      builder.append(", maxAllowedDelay=");
      builder.append(maxAllowedDelay);
      builder.append(", flags=");
      builder.append(flags);
      builder.append("}");
      // The prefix is joined last, giving for example ConfigValue{delta=5, maxAllowedDelay=10,
      // flags=[a]} when the set prints as [a].
      return "ConfigValue{delta=" + builder.toString();
   }
}
