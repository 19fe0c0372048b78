/*
 * Shows a user avatar as a circle-cropped image from a URL, or as up to two initials over a
 * placeholder, or as a default icon when neither is given. The init block reads initials, image
 * URL and border settings from XML attributes and passes them to updateAvatar, which callers can
 * also invoke later; border values default to those already stored on the view.
 */
package com.brinefen.tour.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brinefen.tour.R
import com.bumptech.glide.Glide
import core.Styleable
import databinding.ViewUserProfileBinding
import imageloading.AvatarLoadListener
import imageloading.AvatarTarget

class UserAvatarView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    val binding: ViewUserProfileBinding
    var borderWidth: Float = 0f
    var borderColor: Int = 0

    init {
        binding = ViewUserProfileBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.theme.obtainStyledAttributes(attrs, Styleable.UserAvatarView, 0, 0)
        val imageUrl: String?
        val initials: String?
        try {
            initials = a.getString(3)
            imageUrl = a.getString(2)
            borderWidth = a.getDimension(1, 0f)
            borderColor = a.getColor(0, 0)
        } finally {
            a.recycle()
        }

        updateAvatar(
            view = this,
            initials = initials,
            imageUrl = imageUrl
        )
    }

    private fun setInitials(initials: String?) {
        // Only the first two characters are shown, so "ABC" becomes "AB".
        binding.initials.text = initials?.take(2)
    }

    companion object {
        @JvmStatic
        fun updateAvatar(
            view: UserAvatarView,
            initials: String?,
            imageUrl: String?,
            borderWidth: Float = view.borderWidth,
            borderColor: Int = view.borderColor,
        ) {
            val binding = view.binding
            // With nothing to show, the default icon is set and the border values and any running
            // load are left untouched.
            if (initials == null && imageUrl == null) {
                binding.initials.isVisible = false
                binding.icon.setImageResource(R.drawable.ic_avatar)
                return
            }

            view.setInitials(initials)
            // Layout previews stop here, after the initials, so no image loading runs in the
            // editor.
            if (view.isInEditMode) return

            view.borderWidth = borderWidth
            view.borderColor = borderColor

            // With a URL, the placeholder appears while loading and on error, and the initials
            // keep whatever visibility they had; without one, the initials are made visible over
            // the placeholder drawable.
            val loader = imageUrl?.let { url ->
                Glide.with(view.context)
                    .asBitmap()
                    .error(R.drawable.ic_avatar_placeholder)
                    .placeholder(R.drawable.ic_avatar_placeholder)
                    .load(url)
                    .circleCrop()
                    .listener(AvatarLoadListener(view))
            } ?: run {
                binding.initials.isVisible = true
                Glide.with(view.context)
                    .asBitmap()
                    .load(R.drawable.ic_avatar_placeholder)
            }

            // Both branches build a request, so the non-null assertion cannot fail here.
            loader!!.into(AvatarTarget(view, binding.icon))
        }
    }
}
