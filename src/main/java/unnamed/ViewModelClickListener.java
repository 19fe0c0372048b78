/*
 * On each click, launches a SearchViewModelAction coroutine in the SearchFragment view model's
 * scope. The action gets code 0 when kind is 0 and code 1 for any other kind. The view model is
 * fetched from the fragment at click time, not when the listener is built.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

public final class ViewModelClickListener implements View.OnClickListener {
    public final byte kind;
    public final SearchFragment owner;

    /**
     * kind is fixed here and picks which action code each click sends.
     */
    public ViewModelClickListener(SearchFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchFragment fragment = owner;
                SearchViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ComposeUtils.getViewModelScope(viewModel), null, null, new SearchViewModelAction(viewModel, null, (byte) 0), 3);
                return;
            default:
                SearchFragment fragment2 = owner;
                SearchViewModel viewModel2 = fragment2.getViewModel();
                BuildersKt.launch(ComposeUtils.getViewModelScope(viewModel2), null, null, new SearchViewModelAction(viewModel2, null, (byte) 1), 3);
                return;
        }
    }
}
