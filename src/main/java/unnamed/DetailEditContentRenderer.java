package unnamed;

import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditFragment;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DetailEditContentRenderer implements ComposableFunction4 {
    public final byte type;
    public final TourEditViewModel viewModel;
    public final TourEditUiState uiState;

    public DetailEditContentRenderer(TourEditViewModel viewModel, TourEditUiState uiState, byte type) {
        this.type = type;
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scope, Object padding, Object composerArg, Object changed) {
        byte type = this.type;
        TourEditUiState uiState = this.uiState;
        TourEditViewModel viewModel = this.viewModel;
        ContentScope contentScope = (ContentScope) scope;
        ContentPadding contentPadding = (ContentPadding) padding;
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        KeyDefinition localKey = TourDetailEditFragment.localKey;
        switch (type) {
            case 0: {
                contentScope.getClass();
                contentPadding.getClass();
                NameEditSection.Content(viewModel, uiState.nameState, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                contentScope.getClass();
                contentPadding.getClass();
                VisibilityEditSection.Content(viewModel, uiState.visibilityState, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                contentScope.getClass();
                contentPadding.getClass();
                DescriptionEditSection.Content(viewModel, uiState.descriptionState, composer, 64);
                return Unit.INSTANCE;
            }
            default: {
                contentScope.getClass();
                contentPadding.getClass();
                CategoryEditSection.Content(viewModel, uiState.categoryState, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
