// Written from its caller (FriendsOverviewFragment composes kind 0 as its view; the body is in no file): the friends
// screen, on FriendsManagementViewModel: the user search (its results can be asked to be friends), the friend requests
// sent to the user (accept, decline), the friends (remove) and the requests the user sent (cancel), and the invite: the
// user's profile link handed to the platform's share sheet (the first commit's share step, ShareLambda, is in no file).
package unnamed

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.brinefen.tour.R
import com.brinefen.tour.userActivity.ui.friend.FriendsOverviewFragment

class FriendsOverviewComposable(private val fragment: FriendsOverviewFragment, private val kind: Byte) : Function2<Composer, Int, Unit> {

    /**
     * The view model is requested with the fragment as its store owner, so it survives
     * recomposition and is shared by this screen's compositions; AppTheme wraps everything.
     */
    private val content: @Composable () -> Unit = { AppTheme { Overview(viewModel(fragment)) } }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of the composer and a changed mask, so this
        // cast lets the plain invoke run it in the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Overview(model: FriendsManagementViewModel) {
        // Collecting each flow as state makes any change to the mode, lists, results or failure
        // flag recompose the screen.
        val scaffold by model.scaffold.collectAsState()
        val friends by model.friends.collectAsState()
        val results by model.searchResults.collectAsState()
        val failed by model.failed.collectAsState()
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
            Text(stringResource(R.string.friends_title))
            val context = LocalContext.current
            // The invite button appears only when profileLink is non-null, that is while signed
            // in; it sends the link as plain text through the untitled system chooser.
            model.profileLink()?.let { link ->
                TextButton(onClick = {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                    context.startActivity(Intent.createChooser(send, null))
                }) { Text(stringResource(R.string.friends_invite)) }
            }
            Row {
                // The field edits the view model's TextFieldState, so search() reads the typed
                // text and every friend action clears it through the same object.
                BasicTextField(scaffold.searchTextFieldState, Modifier.weight(1f), decorator = { field ->
                    Box {
                        if (scaffold.searchTextFieldState.text.isEmpty()) Text(stringResource(R.string.friends_search_hint))
                        field()
                    }
                })
                TextButton(onClick = model::search) { Text(stringResource(R.string.friends_search)) }
            }
            // The notice reflects only the latest call, since load, search and each action all
            // overwrite failed.
            if (failed) Text(stringResource(R.string.friends_failed))
            // Search mode shows only the results, each offering a friend request; when any action
            // completes, the view model returns to overview mode with empty results.
            if (scaffold.scaffoldState == FriendsSearchMode.Search) {
                results.forEach { Person(it, R.string.friends_add) { model.onAction(FriendRequestAction.AddAsFriend, it.id) } }
            } else {
                // Nothing shows below the search row until a load succeeds, since friends starts
                // null.
                friends?.let { list ->
                    if (list.incoming.isNotEmpty()) Text(stringResource(R.string.friends_incoming))
                    list.incoming.forEach {
                        // Incoming requests alone get a second button, for declining.
                        Person(it, R.string.friends_accept, R.string.friends_decline to { model.decline(it.id) }) {
                            model.onAction(FriendRequestAction.AcceptRequest, it.id)
                        }
                    }
                    // This heading always shows, with a notice for an empty list, whereas the
                    // incoming and outgoing headings appear only when those lists have entries.
                    Text(stringResource(R.string.friends_title))
                    if (list.friends.isEmpty()) Text(stringResource(R.string.friends_none))
                    list.friends.forEach { Person(it, R.string.friends_remove) { model.remove(it.id) } }
                    if (list.outgoing.isNotEmpty()) Text(stringResource(R.string.friends_outgoing))
                    list.outgoing.forEach { Person(it, R.string.friends_cancel) { model.onAction(FriendRequestAction.RevokeRequest, it.id) } }
                }
            }
        }
    }

    /**
     * Each row puts the name in the remaining width, then the main action button, then an optional
     * second button given as a label resource and handler.
     */
    @Composable
    private fun Person(user: FriendSearchResult, action: Int, second: Pair<Int, () -> Unit>? = null, onAction: () -> Unit) {
        Row {
            Text(user.displayName, Modifier.weight(1f))
            TextButton(onClick = onAction) { Text(stringResource(action)) }
            second?.let { (text, onClick) -> TextButton(onClick = onClick) { Text(stringResource(text)) } }
        }
    }
}
