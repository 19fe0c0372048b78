/*
 * Shows an info card whose layout is inflated into this view at construction. setGenericInfo then
 * binds a GenericInfo's image, title, text, optional title icon and close button, resetting each
 * part on every call so a reused view keeps nothing from earlier data.
 */
package com.brinefen.tour.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import common.GenericImage
import common.GenericText
import common.bindText
import databinding.ViewGenericInfoBinding

class GenericInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val binding: ViewGenericInfoBinding =
        ViewGenericInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read at click time, so it may be assigned before or after setGenericInfo.
     */
    var closeClickListener: (() -> Unit)? = null

    fun setGenericInfo(genericInfo: GenericInfo) {
        // Clearing the drawable as well as hiding the view removes any image left from an earlier
        // bind.
        if (genericInfo.image == null) {
            binding.genericInfoImage.setImageDrawable(null)
            binding.genericInfoImage.visibility = View.GONE
        } else {
            // Glide loads the image asynchronously, centre-cropped, into the image view.
            GenericImage.load(Glide.with(context).asDrawable().centerCrop(), genericInfo.image)
                .into(binding.genericInfoImage)
            binding.genericInfoImage.visibility = View.VISIBLE
        }

        binding.genericInfoHeader.bindText(genericInfo.title)
        binding.genericInfoText.bindText(genericInfo.info)

        // With no titleIcon, the header's compound drawables are cleared.
        binding.genericInfoHeader.setCompoundDrawablesWithIntrinsicBounds(
            genericInfo.titleIcon?.resource?.toInt() ?: 0, 0, 0, 0
        )

        binding.genericInfoClose.visibility = if (genericInfo.closeable) View.VISIBLE else View.GONE

        // Non-closeable info also drops the listener, so the hidden button keeps no handler from
        // an earlier bind.
        if (genericInfo.closeable) {
            binding.genericInfoClose.setOnClickListener { closeClickListener?.invoke() }
        } else {
            binding.genericInfoClose.setOnClickListener(null)
        }
    }

    /**
     * Input for setGenericInfo; closeable defaults to false, so the close button appears only when
     * it is set.
     */
    data class GenericInfo(
        val identifier: String,
        val image: GenericImage?,
        val title: GenericText,
        val info: GenericText.Value,
        val titleIcon: GenericImage.IconResource? = null,
        val closeable: Boolean = false,
    )
}
