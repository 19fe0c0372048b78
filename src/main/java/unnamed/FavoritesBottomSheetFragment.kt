// Written from its callers (the ShowFavoritesBottomSheet events of the collection and the search list, opened with
// FavoritesBottomSheetArgs; FavoritesSyncViewModel, its model): the add-to-list sheet. It lists the favourites without
// a list and the user's lists, each ticked while the item is in it; a tap changes the tick, Done stores the ticks
// (FavoritesSyncViewModel.syncFavorites). A name typed in makes a new list with the item in it (ListRepository.createList)
// and closes the sheet. Plain Material 3; assumed where no file says: its texts and that a new list closes it.
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brinefen.tour.favorites.impl.db.FavoritesDatabase
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

class FavoritesBottomSheetFragment : BottomSheetDialogFragment() {
    private val args by lazy {
        FavoritesBottomSheetArgs(requireArguments().getLong("referenceId"), ItemType.valueOf(requireArguments().getString("reference")!!))
    }

    private val repository by lazy {
        val graph = (requireContext().applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
        FavoriteListsRepository(requireContext().applicationContext, (graph.favoritesDatabaseProvider.get() as FavoritesDatabase).favoriteListDao,
            requireArguments().getString("name"))
    }

    val viewModel: FavoritesSyncViewModel by viewModels {
        viewModelFactory { initializer { FavoritesSyncViewModel(args.referenceId, args.reference, repository) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setContent {
            MaterialTheme {
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.favorites_sheet_title), style = MaterialTheme.typography.titleMedium)
                    val state = viewModel.state.collectAsState().value as FavoritesAddingState?
                    state?.items?.forEach { row ->
                        val item = row as SelectableItem
                        Row(Modifier.fillMaxWidth().clickable { viewModel.actions.tryEmit(item) }, verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(item.isSelected, null)
                            Text(item.name.resolve(LocalContext.current).toString())
                        }
                    }
                    var name by remember { mutableStateOf("") }
                    OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.favorites_add_dialog_name_hint)) })
                    TextButton(onClick = { createList(name) }) { Text(stringResource(R.string.favorites_sheet_create)) }
                    TextButton(onClick = ::done) { Text(stringResource(R.string.favorites_sheet_done)) }
                }
            }
        }
    }

    private fun done() {
        lifecycleScope.launch {
            viewModel.syncFavorites()
            dismiss()
        }
    }

    private fun createList(name: String) {
        lifecycleScope.launch {
            val entry = FavoriteEntry(args.referenceId, args.reference, null, 0.0, null, null, null, System.currentTimeMillis())
            repository.createList(name, listOf(entry)).onSuccess { dismiss() }
        }
    }

    companion object {
        const val TAG = "FavoritesBottomSheet"

        /** [name]: the item's name (a tour's title), which the entries added here are stored under. */
        fun show(fragmentManager: FragmentManager, args: FavoritesBottomSheetArgs, name: String? = null) {
            val sheet = FavoritesBottomSheetFragment()
            sheet.arguments = bundleOf("referenceId" to args.referenceId, "reference" to args.reference.name, "name" to name)
            sheet.show(fragmentManager, TAG)
        }
    }
}
