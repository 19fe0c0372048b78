// Written from their callers (FilterMenuDialogFragment, TypePickerFragment, CategoryTypesFragment and the result
// listener TypePickerResultListener): the filter menu's header and back key, the type picker's view model, rows and
// view model plumbing, the category page's rows and its two picks, and the names these files give the tree's types.
// The picker's rows come from the tour type catalogue (TourCatalog, the backend's general data).
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import com.brinefen.tour.common.ui.picker.CategoryWithTypesParcelable
import com.brinefen.tour.common.ui.picker.FilterSetMapper
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/** The tree's names of the type picker's kinds (the searchable or the activity types) and of the filter model. */
typealias AllowedType = FavoriteListMode
typealias FilterSet = FilterSetModel

/** Shows the dialog over [host], tagged with its class name. */
fun DialogFragment.observeWithClassName(host: Fragment) = show(host.childFragmentManager, javaClass.name)

/** The menu's back key: an open sub menu closes first; otherwise the dialog's own back step runs. */
class BackKeyListener(private val menu: FilterMenuDialogFragment, private val mode: Byte) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK || !menu.isSubMenuVisible.value) return false
        if (event.action == KeyEvent.ACTION_UP) menu.popSubMenu()
        return true
    }
}

/** The menu's header buttons: 0 close, 1 back out of the sub menu. */
class HeaderClickListener(private val menu: FilterMenuDialogFragment, private val mode: Byte) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (mode.toInt() == 0) menu.dismissAllowingStateLoss() else menu.popSubMenu()
    }
}

/** The menu's header as its flows say: 6 the title, 28 the back button while a sub menu is open. */
class MenuTitleCollector(private val binding: FragmentFilterMenuDialogBinding, private val mode: Byte) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (mode.toInt() == 6) {
            binding.title.text = (value as UiText?)?.resolve(binding.root.context)
        } else {
            binding.backButton.visibility = if (value == true) View.VISIBLE else View.GONE
        }
    }
}

/** The bottom inset of the fragment's window (the system bars), by both names the pickers call. */
object InsetsUtils {
    @JvmStatic
    fun getInsets(fragment: Fragment): Insets = WindowUtils.getInsets(fragment)

    @JvmStatic
    fun insetsFor(fragment: Fragment): Insets = getInsets(fragment)
}

typealias InsetsHelper = InsetsUtils

/** Reads a parcelable of [clazz] under [key]. */
object BundleParcelables {
    @JvmStatic
    fun <T> readParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = BundleCompat.getParcelable(bundle, key, clazz)
}

/** A category with its types, as the pickers hand it on in a bundle and back. */
object CategoryParcelables {
    @JvmStatic
    fun toModel(parcelable: CategoryWithTypesParcelable) = CategoryWithTypes(
        parcelable.categoryId, parcelable.name, parcelable.nameAlias,
        ArrayList<Any?>(parcelable.types.map { TourTypeEntity(it.id, it.name, it.categoryId, it.searchable, it.activity, it.nameAlias) }),
    )

    @JvmStatic
    fun toParcelable(category: CategoryWithTypes?): CategoryWithTypesParcelable {
        val model = category!!
        val types = model.types.filterIsInstance<TourTypeEntity>()
            .map { TourTypeParcelable(it.id, it.name, it.categoryId, it.searchable, it.activity, it.nameAlias) }
        return CategoryWithTypesParcelable(model.categoryId, model.localizedName, model.nameAlias, types)
    }
}

fun FragmentViewModelFactories.mapCategory(parcelable: CategoryWithTypesParcelable) = CategoryParcelables.toModel(parcelable)

/** Whether the picker of [mode] lists a type. */
fun TourTypeEntity.isAllowed(mode: FavoriteListMode?) = if (mode == FavoriteListMode.activity) activity else searchable

/** The pickers' rows: all types, a category (its page opens), a type. */
data object SelectAllRow
data class CategoryRow(val category: CategoryWithTypes)
data class TypeRow(val type: TourTypeEntity)

/** The type picker's content: the catalogue's categories that hold a type of the picker's kind (no recently used types are kept). */
class TypePickerViewModel(private val catalog: FormatterProvider) : ViewModel() {
    suspend fun loadItems(allowed: FavoriteListMode, showSelectAll: Boolean, showRecentlyUsed: Boolean): Result<List<Any>> {
        if (catalog.typeMap.isEmpty()) catalog.syncCatalog().onFailure { return Result.failure(it) }
        val types = catalog.typeMap.values.filter { it.isAllowed(allowed) }
        val rows = mutableListOf<Any>()
        if (showSelectAll) rows += SelectAllRow
        for (category in catalog.categories) {
            val inCategory = types.filter { it.categoryId == category.id }
            if (inCategory.isNotEmpty()) rows += CategoryRow(CategoryWithTypes(category.id, category.name, category.nameAlias, ArrayList<Any?>(inCategory)))
        }
        return Result.success(rows)
    }
}

/** One text row a pick; [onPick] gets the row. */
abstract class TextRowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any> = emptyList()

    abstract fun textOf(row: Any, view: View): CharSequence
    abstract fun onPick(row: Any)

    fun l() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(48, 32, 48, 32)
        },
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        (holder.itemView as TextView).text = textOf(row, holder.itemView)
        holder.itemView.setOnClickListener { onPick(row) }
    }
}

/** The type picker's list; a pick goes to the picker's parent under "ActivityTypePickerFragmentResult". */
class TypePickerAdapter(private val fragment: TypePickerFragment) : TextRowAdapter() {
    override fun textOf(row: Any, view: View): CharSequence =
        if (row is CategoryRow) row.category.localizedName else view.context.getString(R.string.type_picker_all)

    override fun onPick(row: Any) {
        val bundle = Bundle()
        if (row is CategoryRow) {
            bundle.putParcelable("ActivityTypePickerFragmentResultCategory", CategoryParcelables.toParcelable(row.category))
        } else {
            bundle.putBoolean("ActivityTypePickerFragmentResultAllSelected", true)
        }
        fragment.parentFragmentManager.setFragmentResult("ActivityTypePickerFragmentResult", bundle)
    }
}

/** The category page's list: the whole category (where offered), then its types of the picker's kind. */
class CategoryTypesAdapter(
    allowedTypes: FavoriteListMode,
    showSelectAllItem: Boolean,
    private val category: CategoryWithTypes,
    private val onTourTypeSelected: (Long) -> Unit,
    private val onCategorySelected: (Long) -> Unit,
) : TextRowAdapter() {
    init {
        val types = category.types.filterIsInstance<TourTypeEntity>().filter { it.isAllowed(allowedTypes) }.map(::TypeRow)
        items = if (showSelectAllItem) listOf<Any>(CategoryRow(category)) + types else types
    }

    override fun textOf(row: Any, view: View): CharSequence = when (row) {
        is TypeRow -> row.type.name
        else -> view.context.getString(R.string.type_picker_all_of, category.localizedName)
    }

    override fun onPick(row: Any) = if (row is TypeRow) onTourTypeSelected(row.type.id) else onCategorySelected(category.categoryId)
}

/**
 * The category page's picks as its bound references name them (onTourTypeSelected, case 29; onCategorySelected,
 * case 0): the type or the whole category goes to the page's parent under "TypeOrCategoryPickerFragmentResult".
 */
open class BoundFunctionReference(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val caseId: Int,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        val fragment = receiver as CategoryTypesFragment
        val filter = if (caseId == 29) TourTypeIdFilterModel(id) else TourCategoryFilterModel(id)
        val bundle = Bundle()
        bundle.putParcelable("TypeOrCategoryPickerFragmentResult", FilterSetMapper.modelToTourTypeFilter(filter))
        fragment.parentFragmentManager.setFragmentResult("TypeOrCategoryPickerFragmentResult", bundle)
    }
}

class BoundMethodReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, caseId: Int,
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags, caseId)

/** The type picker's view model, found as `by viewModels()` finds it (the plumbing's kinds are its call sites'). */
class ScopedViewModelLazy(
    viewModelClass: KClass<ViewModel>,
    storeProducer: () -> Any,
    factoryProducer: () -> Any,
    extrasProducer: () -> Any,
) : Lazy<ViewModel> by ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

object ClassRefs {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun of(clazz: Class<out ViewModel>): KClass<ViewModel> = clazz.kotlin as KClass<ViewModel>
}

/** 13: the fragment itself; 14: the owner [target] produces. */
class ForwardingProducer(private val target: Any, private val mode: Int) : () -> ViewModelStoreOwner {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewModelStoreOwner =
        if (mode == 13) target as ViewModelStoreOwner else (target as () -> ViewModelStoreOwner)()
}

/** 27: the owner's view model store; 28: its creation extras. */
class LazyOwnerAccessor(private val owner: Lazy<ViewModelStoreOwner>, private val mode: Int) : () -> Any {
    override fun invoke(): Any = if (mode == 27) {
        owner.value.viewModelStore
    } else {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

/** The fragment's default view model factory (Hilt's). */
class ExtrasAccessor(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>, private val mode: Int) : () -> Any {
    override fun invoke(): Any = fragment.defaultViewModelProviderFactory
}

/** 14: the type picker's list. */
class FragmentFactoryLambda(private val fragment: Any, private val mode: Int) : () -> Any {
    override fun invoke(): Any = TypePickerAdapter(fragment as TypePickerFragment)
}

/** Starts [block] in the scope. */
fun CoroutineScope.startJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** The type picker's rows loaded into its list; a failure is logged and shown. */
class TypePickerLoad(private val fragment: TypePickerFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel.value as TypePickerViewModel
        viewModel.loadItems(fragment.allowedTypes!!, fragment.showSelectAllItem!!, fragment.showRecentlyUsed ?: true)
            .onSuccess { rows ->
                val adapter = fragment.adapter.value as TypePickerAdapter
                adapter.items = rows
                adapter.l()
            }
            .onFailure {
                Timber.e(it, "load items for type/category picker")
                FragmentMessages.show(fragment, it, null)
            }
    }
}
