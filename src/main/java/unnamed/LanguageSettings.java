/*
 * Declares LanguageSettings, an interface with no members, so implementing it needs no code.
 */
package unnamed;

public interface LanguageSettings {
}
