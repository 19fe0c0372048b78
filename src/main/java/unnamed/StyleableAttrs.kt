package unnamed

import com.brinefen.tour.R

/** The styleable attribute arrays that custom views read in their constructors. */
object StyleableAttrs {
    @JvmField
    val UNIT_FORMATTING_TEXT_VIEW: IntArray = R.styleable.UnitFormattingTextView

    @JvmField
    val expandableTextView: IntArray = R.styleable.ExpandableTextView

    @JvmField
    val USER_AVATAR_VIEW: IntArray = R.styleable.UserAvatarView

    @JvmField
    val STATISTIC_ITEM_VIEW: IntArray = R.styleable.StatisticItemView
}
