/*
 * Models a live statistics page as one of seven layouts, each holding a fixed number of
 * LiveStatisticItem slots, from one to eight, plus a pageTypeIdentifier. Because the class is
 * sealed, a when over a page can cover every layout without an else branch, and adding a layout
 * makes such branches fail to compile until updated.
 */
package com.brinefen.tour.store.model

sealed class LiveStatisticPage {
    /**
     * Each layout supplies this through its constructor; the shown code sets no range or
     * uniqueness rule on it.
     */
    abstract val pageTypeIdentifier: Long

    data class SinglePage(val item: LiveStatisticItem, override val pageTypeIdentifier: Long) : LiveStatisticPage()
    data class TwoColumnPage(val leftItem: LiveStatisticItem, val rightItem: LiveStatisticItem, override val pageTypeIdentifier: Long) : LiveStatisticPage()
    data class ThreeColumnPage(val leftItem: LiveStatisticItem, val middle: LiveStatisticItem, val rightItem: LiveStatisticItem, override val pageTypeIdentifier: Long) : LiveStatisticPage()
    /**
     * Eight items, a top and bottom one for each of four columns: left, middle-left, middle-right
     * and right.
     */
    data class TwoRowFourColumnPage(
        val leftTopItem: LiveStatisticItem,
        val leftBottomItem: LiveStatisticItem,
        val middleLeftTopItem: LiveStatisticItem,
        val middleLeftBottomItem: LiveStatisticItem,
        val middleRightTopItem: LiveStatisticItem,
        val middleRightBottomItem: LiveStatisticItem,
        val rightTopItem: LiveStatisticItem,
        val rightBottomItem: LiveStatisticItem,
        override val pageTypeIdentifier: Long,
    ) : LiveStatisticPage()

    data class TwoRowThreeColumnPage(
        val leftTopItem: LiveStatisticItem,
        val leftBottomItem: LiveStatisticItem,
        val middleTopItem: LiveStatisticItem,
        val middleBottomItem: LiveStatisticItem,
        val rightTopItem: LiveStatisticItem,
        val rightBottomItem: LiveStatisticItem,
        override val pageTypeIdentifier: Long,
    ) : LiveStatisticPage()

    data class TwoRowTwoColumnPage(
        val leftTopItem: LiveStatisticItem,
        val leftBottomItem: LiveStatisticItem,
        val rightTopItem: LiveStatisticItem,
        val rightBottomItem: LiveStatisticItem,
        override val pageTypeIdentifier: Long,
    ) : LiveStatisticPage()

    /**
     * Three items: one left item and a top and bottom pair on the right.
     */
    data class SingleLeftTwoColumnRightPage(
        val leftItem: LiveStatisticItem,
        val rightTopItem: LiveStatisticItem,
        val rightBottomItem: LiveStatisticItem,
        override val pageTypeIdentifier: Long,
    ) : LiveStatisticPage()
}
