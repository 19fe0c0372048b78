package unnamed

object AppComposableLambdas {
    val composableLambda1 = ComposableBlock(-1571120048, false, ComposableLambda1Content())
    val composableLambda2 = ComposableBlock(-1455401925, false, ComposableLambda2Content(3.toByte()))
    val composableLambda3 = ComposableBlock(-1843744794, false, ComposableLambda3Content(1.toByte()))
    val composableLambda4 = ComposableBlock(-711181682, false, ComposableLambda4Content(25.toByte()))
    val composableLambda5 = ComposableBlock(1246986693, false, ComposableLambda4Content(26.toByte()))

    init {
        ComposableBlock(808707845, false, ComposableLambda6Content(19.toByte()))
    }

    val composableLambda7 = ComposableBlock(1090368412, false, ComposableLambda7Content(14.toByte()))

    init {
        ComposableBlock(-267644974, false, ComposableLambda7Content(15.toByte()))
    }

    val composableLambda9 = ComposableBlock(-788167515, false, ComposableLambda9Content(0.toByte()))

    init {
        ComposableBlock(-1642853311, false, ComposableLambda10Content(26.toByte()))
    }
}
