/*
 * Subtype of ValueSource that binds its type argument to Object and declares nothing more.
 */
package unnamed;

public interface ObservableSource2 extends ValueSource<Object> {
}
