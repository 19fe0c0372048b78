/*
 * Shows a user's avatar as either a remote picture or up to two initials over a placeholder. It is
 * set first from XML attributes and later through updateAvatar. The constructor inflates the
 * binding into this layout, reads the attributes, and passes them to updateAvatar, which stores
 * size and color so that later calls without those arguments reuse them. Images are loaded by
 * Glide into an AvatarImageTarget wrapping this view and its image view, with MainThreadExecutor
 * passed as the executor.
 */
package com.brinefen.shared.authentication.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.AvatarImageTarget
import cc.AvatarRequestListener
import com.brinefen.tour.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import lb.UserAvatarStyleable
import ln.CircleCrop
import ln.DownsampleStrategy
import mb.ViewUserProfileBinding
import yn.MainThreadExecutor

class UserAvatarView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewUserProfileBinding
    private var backgroundColor: Int = 0
    private var avatarSize: Float = 0f

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewUserProfileBinding.inflate(inflater, this, true)

        // Attributes are read by index within UserAvatarStyleable.UserAvatarView; a missing string
        // gives null, a missing size 0f and a missing color 0.
        val typedArray = context.theme.obtainStyledAttributes(attrs, UserAvatarStyleable.UserAvatarView, 0, 0)
        val initials: String?
        val profilePicture: String?
        try {
            initials = typedArray.getString(3)
            profilePicture = typedArray.getString(2)
            avatarSize = typedArray.getDimension(1, 0f)
            backgroundColor = typedArray.getColor(0, 0)
        } finally {
            // Recycled in finally so the array is returned even if a read throws.
            typedArray.recycle()
        }

        updateAvatar(
            initials = initials,
            imageUrl = profilePicture
        )
    }

    private fun setInitials(initials: String?) {
        // Keeps at most the first two characters, e.g. "Anna" becomes "An"; null clears the text.
        binding.initials.text = initials?.take(2)
    }

    fun updateAvatar(
        initials: String?,
        imageUrl: String?,
        size: Float = avatarSize,
        backgroundColor: Int = this.backgroundColor,
    ) {
        val binding = binding

        // With neither initials nor a URL, the initials view is hidden and the static ic_avatar
        // drawable is shown without any Glide request.
        if (initials != null || imageUrl != null) {
            setInitials(initials)
            // In the layout editor only the initials are set; size and color are stored only
            // outside edit mode.
            if (!isInEditMode) {
                this@UserAvatarView.avatarSize = size
                this@UserAvatarView.backgroundColor = backgroundColor

                val requestBuilder: RequestBuilder<Bitmap>
                if (imageUrl != null) {
                    requestBuilder = Glide.with(context)
                        .asBitmap()
                        .i(R.drawable.ic_avatar_placeholder)
                        .s(R.drawable.ic_avatar_placeholder)
                        .load(imageUrl)
                        .M(DownsampleStrategy.b, CircleCrop())
                        .a0(AvatarRequestListener(this@UserAvatarView))
                } else {
                    // Without a URL the initials are made visible and only the placeholder
                    // drawable is loaded.
                    binding.initials.visibility = View.VISIBLE
                    val glide = Glide.with(context)
                        .asBitmap()

                    requestBuilder = glide.U(
                        glide.load(R.drawable.ic_avatar_placeholder)
                    )
                }

                requestBuilder.into(
                    AvatarImageTarget(this@UserAvatarView, binding.avatarImage),
                    null,
                    requestBuilder,
                    MainThreadExecutor.INSTANCE
                )
            }
        } else {
            binding.initials.visibility = View.GONE
            binding.avatarImage.setImageResource(R.drawable.ic_avatar)
        }
    }
}
