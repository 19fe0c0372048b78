package unnamed

class TypedElementNode(
    val descriptor: LocationFlow,
    val elementType: FormatterProvider,
) : BaseViewModel()
