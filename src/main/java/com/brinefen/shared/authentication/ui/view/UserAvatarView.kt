/*
 * Shows a user avatar by inflating a layout with an image child and an initials text child into
 * this ConstraintLayout, then reading initials, avatar URL, border width and border color from
 * styled attributes. updateAvatar picks the display: with neither initials nor URL it hides the
 * initials and shows a default profile drawable. Otherwise it sets the initials text and, outside
 * edit mode, builds a Glide bitmap request into the image child. The border fields are first set
 * from attributes in init and later updated by updateAvatar. binding must be set before
 * updateAvatar runs.
 */
package com.brinefen.shared.authentication.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import attrs.UserAvatarViewStyleable
import avatar.AvatarImageTarget
import avatar.AvatarLoadListener
import com.brinefen.shared.authentication.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import databinding.UserAvatarViewBinding
import kotlin.text.y_2
import transform.CenterCropStrategy
import transform.CircleCropTransform
import util.UnitValue
import views.ChildViews

/**
 * JvmOverloads exposes (context) and (context, attrs) constructors to Java, and the default style
 * attribute is fixed at 0.
 */
class UserAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    val binding: UserAvatarViewBinding

    var borderWidth: Float = 0f
    var borderColor: Int = Color.TRANSPARENT

    init {
        // The root is inflated unattached and then added with addView. The cast on the binding
        // line requires this root to be a ConstraintLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.view_user_avatar, this, false)
        addView(root)
        val avatarView = ChildViews.find(R.id.avatar, root) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.avatar)))
        val initialsView = ChildViews.find(R.id.initials, root) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.initials)))
        binding = UserAvatarViewBinding(root as ConstraintLayout, avatarView, initialsView)

        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            UserAvatarViewStyleable.ATTRS,
            0,
            0,
        )
        val initials: String?
        val avatarUrl: String?
        // Attribute indices: 3 = initials, 2 = avatar URL, 1 = border width, 0 = border color
        try {
            initials = typedArray.getString(3)
            avatarUrl = typedArray.getString(2)
            borderWidth = typedArray.getDimension(1, 0f)
            borderColor = typedArray.getColor(0, Color.TRANSPARENT)
        } finally {
            // Recycling in finally returns the typed array even if a getter throws.
            typedArray.recycle()
        }

        updateAvatar(initials, avatarUrl)
    }

    private fun setInitials(initials: String?) {
        binding.initials.text = if (initials != null) {
            y_2.b0(2, initials)
        } else {
            null
        }
    }

    /**
     * Because borderColor defaults to the current field, callers that omit it keep the existing
     * color.
     */
    fun updateAvatar(
        initials: String?,
        avatarUrl: String?,
        borderColor: Int = this.borderColor,
    ) {
        val dimension = this.borderWidth
        when {
            // If initials is null but a URL is given, this branch is skipped, so setInitials
            // clears the text and the URL is loaded.
            initials == null && avatarUrl == null -> {
                binding.initials.visibility = View.GONE
                binding.avatar.setImageResource(R.drawable.ic_profile_default)
            }

            else -> {
                setInitials(initials)
                // In layout preview no Glide request is made, so the border fields and image keep
                // their current values.
                if (!isInEditMode) {
                    this.borderWidth = dimension
                    this.borderColor = borderColor
                    glide(avatarUrl)
                }
            }
        }
    }

    private fun glide(profileImageURL: String?) {
        val request: RequestBuilder<Bitmap> = when {
            // A URL request applies center crop and then circle crop, and attaches an
            // AvatarLoadListener bound to this view.
            profileImageURL != null -> (
                    Glide.with(context)
                        .asBitmap()
                        .g(R.drawable.btn_rounded)
                        .o(R.drawable.btn_rounded)
                        .e0(profileImageURL)
                        .transform(CenterCropStrategy.DEFAULT, CircleCropTransform())
                        .c0(AvatarLoadListener(this@UserAvatarView))
                )

            else -> {
                // Only the no-URL path changes initials visibility. The URL path leaves it as it
                // was.
                binding.initials.visibility = View.VISIBLE
                val builder = Glide.with(context).asBitmap()
                builder.U(builder.e0(R.drawable.btn_rounded))
            }
        }

        // The built request is handed an AvatarImageTarget wrapping the avatar image child.
        request.Z(
            AvatarImageTarget(this, binding.avatar),
            null,
            request,
            UnitValue.DEFAULT
        )
    }
}
