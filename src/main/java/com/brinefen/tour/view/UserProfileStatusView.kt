/*
 * A custom layout that inflates its own content when constructed, then shows a user's avatar and,
 * only for some users, a pro badge each time setUser is called. Avatar clicks are forwarded to
 * profileImageClickListener, which is read at click time, so it may be set before or after
 * setUser.
 */
package com.brinefen.tour.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.brinefen.shared.authentication.ui.view.UserAvatarView
import databinding.UserProfileStatusBinding
import user.UserModel
import viewbinding.ViewBindings

class UserProfileStatusView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs, 0) {

    // Inflates the layout and binds its required child views, failing with the first missing view's id
    private val binding: UserProfileStatusBinding = run {
        // The view is inflated without attaching, then added to this layout on the next line.
        val view = LayoutInflater.from(context).inflate(2131493296, this, false)
        addView(view)
        var missingId = 2131297496
        val proBadge = ViewBindings.findChildViewById(2131297496, view) as ImageView?
        if (proBadge != null) {
            missingId = 2131297977
            val avatar = ViewBindings.findChildViewById(2131297977, view) as UserAvatarView?
            if (avatar != null) {
                missingId = 2131297978
                // The third view is only checked to exist; it is not kept in the binding.
                if (ViewBindings.findChildViewById(2131297978, view) as ImageView? != null) {
                    return@run UserProfileStatusBinding(view as ConstraintLayout, proBadge, avatar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    var profileImageClickListener: (() -> Unit)? = null

    // A null user passes null for both the image URL and the initials text.
    fun setUser(user: UserModel?) {
        binding.avatar.setAvatar(
            imageUrl = user?.imageUrl,
            initialsText = user?.name,
        )
        binding.avatar.setOnClickListener {
            profileImageClickListener?.invoke()
        }

        // Comparing to true hides the badge both for a null user and when hasProBadge returns
        // false.
        binding.proBadge.isVisible = user?.hasProBadge() == true
    }
}
