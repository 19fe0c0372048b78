/*
 * Shows a user avatar as up to two initials over an image, set from XML attributes at inflation or
 * later through the static updateAvatar. Init reads the initials, URL and border values from
 * styled attributes, stores the border in fields, then calls updateAvatar. That method picks one
 * of three cases: nothing set shows a fixed drawable with initials hidden; a URL starts an image
 * request; initials alone show them and request the placeholder drawable.
 */
package com.brinefen.tour.core.ui.legacy.view

import Fd.l_2
import Sd.e_2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import avatar.UserAvatarRequestListener
import avatar.UserAvatarTarget
import databinding.UserAvatarViewBinding
import res.Styleable

class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = UserAvatarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var borderWidth: Float = 0f
    private var borderColor: Int = 0

    init {
        // Getter indices below are positions in Styleable.UserAvatarView and must match its
        // declared order.
        val a = context.theme.obtainStyledAttributes(attrs, Styleable.UserAvatarView, 0, 0)

        var imageInitials: String? = null
        var imageUrl: String? = null

        try {
            imageInitials = a.getString(3)
            imageUrl = a.getString(2)

            borderWidth = a.getDimension(1, 0f)
            borderColor = a.getColor(0, 0)
        } finally {
            a.recycle()
        }

        updateAvatar(
            view = this,
            imageInitials = imageInitials,
            imageUrl = imageUrl,
        )
    }

    private fun setInitials(initials: String?) {
        // Keeps at most two characters, e.g. "JDS" becomes "JD"; null clears the text.
        binding.initials.text = initials?.take(2)
    }

    companion object {
        @JvmStatic
        fun updateAvatar(
            view: UserAvatarView,
            imageInitials: String?,
            imageUrl: String?,
            borderColor: Int = view.borderColor,
        ) {
            val borderWidth = view.borderWidth

            val imagePlaceholderResId = com.brinefen.tour.library.R.drawable.user_avatar_placeholder

            with(view.binding) {
                if (imageInitials == null && imageUrl == null) {
                    initials.visibility = View.GONE
                    // Default avatar shown when neither initials nor an image URL are set
                    image.setImageResource(2131231020)
                    return
                }

                view.setInitials(imageInitials)

                // In the layout editor the initials are set, but no border is stored and no image
                // request starts.
                if (view.isInEditMode) {
                    return
                }

                view.borderWidth = borderWidth
                view.borderColor = borderColor

                val requestBuilder = if (imageUrl != null) {
                    com.bumptech.glide.b_2.c(view.context)
                        .f()
                        .f(imagePlaceholderResId)
                        .l(imagePlaceholderResId)
                        .W(imageUrl)
                        .D(Fd.n_2.b, l_2())
                        .U(UserAvatarRequestListener(view))
                } else {
                    // Without a URL the initials are forced visible and the placeholder resource
                    // itself is loaded as the image.
                    initials.visibility = View.VISIBLE

                    val bitmapRequestBuilder = com.bumptech.glide.b_2.c(view.context).f()
                    bitmapRequestBuilder.M(bitmapRequestBuilder.W(imagePlaceholderResId))
                }
                // Both branches feed one builder, which is delivered into a UserAvatarTarget
                // wrapping the image view.
                requestBuilder
                    .Q(
                        UserAvatarTarget(view, image),
                        null,
                        requestBuilder,
                        e_2.a,
                    )
            }
        }
    }
}
