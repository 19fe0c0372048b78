/*
 * Shows a category's types as a vertical RecyclerView list. onViewCreated reads allowedTypes,
 * showSelectAllItem and category from the fragment arguments and maps the category to a model. It
 * then hands all of these to a CategoryTypesAdapter, together with two callbacks bound to this
 * fragment's onTourTypeSelected and onCategorySelected. onCreateView must run first, since it
 * creates the root view that onViewCreated expects to be a RecyclerView.
 */
package unnamed

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable
import timber.log.Timber

@AndroidEntryPoint
public class CategoryTypesFragment() : HiltFragment2(12) {

    override fun injectMembers() {
        generatedComponent() as TourEntryPoint
    }

    /**
     * Filled from the arguments in onViewCreated; null until then, and still null if the
     * "category" parcelable cannot be read.
     */
    var category: CategoryWithTypesParcelable? = null

    var allowedTypes: FavoriteListMode? = null

    var showSelectAllItem: Boolean? = null

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to the container, since the fragment manager adds the
        // returned view itself.
        val view: View = inflater.inflate(2131558479, container, false)
        // Only the bottom padding is replaced, by the bottom inset from InsetsUtils; left, top and
        // right keep their layout values.
        val bottom = InsetsUtils.getInsets(this).bottom
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom)
        return view
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments: Bundle? = this.getArguments()
        if (arguments != null) {
            val serializable = arguments.getSerializable("allowedTypes")
            // Safe cast: a missing key or a value of another type leaves allowedTypes null, which
            // then fails at the !! below.
            this.allowedTypes = serializable as? FavoriteListMode

            // Non-null whenever arguments exist; a missing key yields false.
            this.showSelectAllItem = arguments.getBoolean("showSelectAllItem", false)

            var parcelable: Parcelable?
            try {
                // A read failure is logged as a warning and treated as an absent category instead
                // of failing here.
                parcelable = AppUtilities.getParcelableCompat(arguments, "category", CategoryWithTypesParcelable::class.java) as Parcelable?
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "category")
                parcelable = null
            }

            this.category = parcelable as CategoryWithTypesParcelable?
        }

        // If the layout root is not a RecyclerView, nothing is set up and no error is raised.
        val recyclerView: RecyclerView? = view as? RecyclerView
        if (recyclerView == null) {
            return
        }

        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
        // These !! checks throw NullPointerException when arguments were absent or a value was
        // missing or unreadable, so callers must supply "allowedTypes" and "category".
        val allowedTypes: FavoriteListMode = this.allowedTypes!!
        val showSelectAllItem: Boolean = this.showSelectAllItem!!
        val category: CategoryWithTypesParcelable = this.category!!
        val categoryModel = FragmentViewModelFactories.mapCategory(category)
        // Both bound references call back into this fragment with one Long argument, as their
        // "(J)V" signatures state.
        val onTourTypeSelected = BoundFunctionReference(1, this, CategoryTypesFragment::class.java, "onTourTypeSelected", "onTourTypeSelected(J)V", 0, 29)
        val onCategorySelected = BoundMethodReference(1, this, CategoryTypesFragment::class.java, "onCategorySelected", "onCategorySelected(J)V", 0, 0)
        recyclerView.setAdapter(
            CategoryTypesAdapter(
                allowedTypes,
                showSelectAllItem,
                categoryModel,
                onTourTypeSelected,
                onCategorySelected
            )
        )
    }
}
