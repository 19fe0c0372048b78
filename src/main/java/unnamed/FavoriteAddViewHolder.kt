package unnamed

import androidx.viewbinding.ViewBinding

/** The holder of the binding-based lists: it keeps the binding its item view was inflated with. */
class FavoriteAddViewHolder(@JvmField val binding: ViewBinding) : RecyclerHolder(binding.root)
