package unnamed

internal class LazyHolder(jsonTransform: JsonTransform?) : BaseViewModel() {
    /**
     * The state lambda returns the constructor's jsonTransform, which may be null.
     */
    val state: StateSource = ViewModelStates.create(this) { jsonTransform }
}
