/*
 * Fills one tour card's views from a TourItem in a single pass. Each image goes through the
 * context's image loader with a transformation attached to its request: the cover gets two 10 dp
 * radii and two zero ones, and the avatar gets OutlinedRounding of 8 dp and 1 dp. The type name
 * and the duration, distance and ascent formatters are fetched from TourEntryPoint on the
 * application context at each call. The binder therefore keeps no state and can run on every
 * rebind.
 */
package unnamed

import android.view.View

object TourItemBinder {
        @JvmStatic
        fun bindTourItem(binding: TourItemBinding, item: TourItem) {
            val image = binding.image
            val tourTypeIcon = binding.tourTypeIcon
            val difficulty = binding.difficulty
            val imageUrl = item.imageUrl
            val rating = item.rating
            val tourTypeId = item.tourTypeId
            val label = item.label
            val isHighlighted = item.isHighlighted
            val difficultyLevel = item.difficulty
            val imageLoader = ImageLoaders.get(image.context)
            val imageRequest = ImageRequestBuilder(image.context)
            imageRequest.data = imageUrl
            ImageRequests.target(imageRequest, image)
            // The placeholder is set on the request before loadWith starts it.
            ImageRequests.placeholder(imageRequest, 2131231535)
            ImageLoading.loadWith(
                imageRequest,
                arrayOf<ImageTransformation>(CornerRounding(Units.dpToPx(10.0f), Units.dpToPx(10.0f), 0.0f, 0.0f)),
                imageLoader,
            )
            binding.highlightBadge.visibility = if (isHighlighted) View.VISIBLE else View.GONE
            // The label shows only when there is one and the card is not highlighted, so the badge
            // and the label never show together.
            binding.labelContainer.visibility = if (label != null && !isHighlighted) View.VISIBLE else View.GONE
            // The text is set even when the container is hidden, so a reused card drops an older
            // label.
            binding.labelText.text = label
            val avatarImage = binding.avatarImage
            val avatarUrl = item.avatarUrl
            avatarImage.visibility = if (avatarUrl != null) View.VISIBLE else View.GONE
            // Without an avatar URL no request is made and the view is only hidden.
            if (avatarUrl != null) {
                val avatarLoader = ImageLoaders.get(avatarImage.context)
                val avatarRequest = ImageRequestBuilder(avatarImage.context)
                avatarRequest.data = avatarUrl
                ImageRequests.target(avatarRequest, avatarImage)
                ImageLoading.loadWith(
                    avatarRequest,
                    arrayOf<ImageTransformation>(OutlinedRounding(Units.dpToPx(8.0f), Units.dpToPx(1.0f))),
                    avatarLoader,
                )
            }
            binding.countText.text = item.count.toString()
            binding.titleText.text = item.title
            difficulty.visibility = if (difficultyLevel != null) View.VISIBLE else View.GONE
            difficulty.setDifficulty(difficultyLevel)
            // The type icon sits 6 dp from its start only when a difficulty is shown beside it.
            ViewBinders.setStartMargin(tourTypeIcon, if (difficultyLevel == null) 0.0f else Units.dpToPx(6.0f))
            tourTypeIcon.setImageResource(TourTypeIcons.iconResFor(tourTypeId))
            val tourTypeName = binding.tourTypeName
            tourTypeName.text = EntryPointAccess.get(tourTypeName.context.applicationContext, TourEntryPoint::class.java)
                .tourTypes()
                .nameFor(tourTypeId)
            binding.ratingContainer.visibility = if (rating != null) View.VISIBLE else View.GONE
            // setRating is called with null too, after the container has been hidden for it.
            ViewBinders.setRating(binding.ratingView, rating)

            val durationValue = binding.durationValue
            val duration = item.duration
            val durationFormatter = EntryPointAccess.get(durationValue.context.applicationContext, TourEntryPoint::class.java)
                .unitSettings()
                .formatter()
                .value
            // Only duration is checked here: a missing one gives the view null, while distance and
            // ascent below go to the formatter as they are.
            durationValue.setFormattedValue(
                if (duration != null) durationFormatter.formatDuration(duration, false) else null
            )

            val distanceValue = binding.distanceValue
            val distance = item.distance
            distanceValue.setFormattedValue(
                EntryPointAccess.get(distanceValue.context.applicationContext, TourEntryPoint::class.java)
                    .unitSettings()
                    .formatter()
                    .value
                    .formatDistance(distance)
            )

            val ascentValue = binding.ascentValue
            val ascent = item.ascent
            ascentValue.setFormattedValue(
                EntryPointAccess.get(ascentValue.context.applicationContext, TourEntryPoint::class.java)
                    .unitSettings()
                    .formatter()
                    .value
                    .formatAscent(ascent)
            )
        }
}
