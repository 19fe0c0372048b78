/*
 * Shows a user's avatar, display name and username from an inflated layout, with a binding built
 * by hand. init inflates the layout, looks up the three required children, and routes avatar
 * clicks to onUserImageClickListener. setUser then fills in or hides the fields for a given
 * authentication state.
 */
package com.brinefen.tour.app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.brinefen.tour.R
import com.brinefen.tour.ui.view.UserAvatarView

import jf.AuthenticationState
import jf.isProSubscription

import kj.UserStatusViewBinding

import m2.ViewFinder

import mv.setCompoundIcon

class UserStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read at click time, so it can be set or replaced after construction. While null, clicks do
     * nothing.
     */
    var onUserImageClickListener: (() -> Unit)? = null

    private val binding: UserStatusViewBinding

    init {
        // Inflated without attaching and then added, so the layout root becomes this view's only
        // inflated child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_user_status, this, false)
        addView(view)

        // Each child view is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val avatar = ViewFinder.findChildViewById(R.id.avatar, view) as UserAvatarView?
            ?: throw missingView(R.id.avatar)
        val name = ViewFinder.findChildViewById(R.id.name, view) as TextView?
            ?: throw missingView(R.id.name)
        val username = ViewFinder.findChildViewById(R.id.username, view) as TextView?
            ?: throw missingView(R.id.username)

        // The cast requires the layout root to be a ConstraintLayout.
        binding = UserStatusViewBinding(view as ConstraintLayout, avatar, name, username)
        binding.avatar.setOnClickListener {
            onUserImageClickListener?.invoke()
        }
    }

    fun setUser(user: AuthenticationState?) {
        // The avatar is updated even when user is null, with both arguments null.
        binding.avatar.updateAvatar(user?.avatarUrl, user?.initials)

        // Signed out, name and username are hidden; their previous text stays but is not shown.
        binding.name.isVisible = user != null
        binding.username.isVisible = user != null

        if (user != null) {
            binding.name.text = user.displayName
            // Pro subscribers get a badge icon next to the name; everyone else gets null passed
            // instead.
            binding.name.setCompoundIcon(if (user.isProSubscription) R.drawable.ic_probadge else null)

            // Falls back to userId when username is null.
            binding.username.text = user.username ?: user.userId
        }
    }
}
