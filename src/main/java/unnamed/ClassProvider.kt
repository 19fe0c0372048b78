/*
 * Extends DeclarationContainer with a Java Class object that each implementer supplies.
 */
package unnamed

interface ClassProvider : DeclarationContainer {
    val providedClass: Class<*>
}
