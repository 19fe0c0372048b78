/*
 * Four prompt kinds; their declaration order fixes the ordinal values that ordinal() and compareTo
 * use.
 */
package unnamed;

public enum PromptType {
   OfflineAreasOutdated,
   ProLayer,
   Login,
   Connect;

   private PromptType() {
   }
}
