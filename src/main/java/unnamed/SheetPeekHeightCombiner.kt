package unnamed

/**
 * MainSheetController's sheet-state combiner (moved out of MultiCaseSuspendLambda2 mode 0): the
 * sheet config with both peek parts added to its peek height; every other field is kept.
 */
class SheetPeekHeightCombiner : suspend (BottomSheetConfig, PeekState) -> BottomSheetConfig {
    override suspend fun invoke(config: BottomSheetConfig, peek: PeekState): BottomSheetConfig {
        // The new height is both parts plus the current height, e.g. parts 10 and 5 with height 3
        // give 18.
        return BottomSheetConfig(
            config.width, config.visible, peek.firstPart + peek.secondPart + config.height, config.enabled,
            config.scale, config.active, config.locked, config.animated, config.clipped, config.pinned,
        )
    }
}
