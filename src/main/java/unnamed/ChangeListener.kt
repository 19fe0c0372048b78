/*
 * Callback told of each changed key and value, plus a no-upload flag.
 */
package unnamed

public interface ChangeListener {
    public fun onChanged(key: ChangeValue, value: ChangeValue, noUpload: Boolean)
}
