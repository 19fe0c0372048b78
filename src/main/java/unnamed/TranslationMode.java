/*
 * Two display choices: show the original text or show the translated text.
 */
package unnamed;

public enum TranslationMode {
   SHOW_ORIGINAL,
   SHOW_TRANSLATED;

   private TranslationMode() {
   }
}
