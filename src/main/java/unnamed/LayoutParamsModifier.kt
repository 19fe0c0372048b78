package unnamed

object LayoutParamsModifier {
    fun UiModifier.withLayoutParams(params: LayoutParamsSpec): UiModifier {
        return this.then(LayoutParamsElement(params))
    }
}
