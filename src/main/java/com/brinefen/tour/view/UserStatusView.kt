/*
 * Shows a user's avatar, display name with an optional pro badge, and user name in a layout
 * inflated into this ConstraintLayout. The binding is built once by finding each child by ID and
 * throwing with the resource name if one is missing. setUser fills or hides the views, and avatar
 * taps go to onUserImageClickListener.
 */
package com.brinefen.tour.view

import account.User
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.ViewUserStatusBinding
import com.brinefen.tour.R
import com.brinefen.tour.core.ui.view.UserAvatarView
import uikit.TextViewDrawables
import viewlookup.ChildViewFinder

class UserStatusView(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * The layout is inflated without attaching and then added, so its root becomes this view's
     * single child.
     */
    private val binding = let {
        val root = LayoutInflater.from(context)
            .inflate(R.layout.view_user_status, this, false)
            .also(::addView)

        val avatar: UserAvatarView =
            ChildViewFinder.findChildViewById(R.id.avatar, root) ?: root.missingView(R.id.avatar)
        val name: TextView =
            ChildViewFinder.findChildViewById(R.id.name, root) ?: root.missingView(R.id.name)
        val username: TextView =
            ChildViewFinder.findChildViewById(R.id.username, root) ?: root.missingView(R.id.username)

        ViewUserStatusBinding(root as ConstraintLayout, avatar, name, username)
    }

    var onUserImageClickListener: (() -> Unit)? = null

    init {
        // The listener is read at click time, so it can be set or replaced after construction.
        binding.avatar.setOnClickListener { onUserImageClickListener?.invoke() }
    }

    fun setUser(user: User?) {
        // Runs even for a null user, passing null URL and initials, so the avatar is reset rather
        // than keeping the last user's image.
        binding.avatar.showAvatar(user?.avatarUrl, user?.initials)

        binding.name.visibility = if (user != null) View.VISIBLE else View.GONE
        binding.username.visibility = if (user != null) View.VISIBLE else View.GONE

        if (user != null) {
            binding.name.text = user.displayName

            // The badge shows only when an entitlement with this exact ID exists and is active;
            // otherwise the end drawable is cleared.
            val proBadge =
                user.entitlements.find { it.id == "at.brinefen.touren.user.pro" }

            TextViewDrawables.setEndDrawable(
                binding.name,
                if (proBadge?.active == true) R.drawable.ic_probadge else null,
            )

            // Falls back to the account name when there is no user name.
            binding.username.text = user.userName ?: user.accountName
        }
    }

    private fun View.missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
}
