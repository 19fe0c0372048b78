// The generated Hilt base of UserActivityCommentEditDialogFragment (which the tree lacks) in its plainest form: the
// fragment injects no field, and its view model comes from Hilt's factory (the comment editor's assisted factory).
package com.brinefen.tour.userActivity.ui.detail.comment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_UserActivityCommentEditDialogFragment : DialogFragment(), GeneratedComponentManager<Any> {
    private val components = lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = components.value.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
