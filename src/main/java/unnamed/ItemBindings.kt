// Written from its callers (UserProfileFragment, UtilEmergencyNumbersCountryFragment): fills an ItemBinding row from a TextSpec.
package unnamed

import androidx.core.view.isVisible

object ItemBindings {

    /**
     * Title and value text are resolved against the row's context; a missing icon or value hides its
     * view, and the first row of a section hides its divider.
     */
    @JvmStatic
    fun bind(binding: ItemBinding, spec: TextSpec) {
        val context = binding.root.context
        binding.titleView.text = spec.title.resolve(context)
        binding.subtitleView.text = spec.value?.resolve(context)
        binding.subtitleView.isVisible = spec.value != null
        val icon = spec.icon
        if (icon != null) binding.iconView.setImageResource(icon.resId)
        binding.iconView.isVisible = icon != null
        binding.divider.isVisible = !spec.firstInSection
    }
}
