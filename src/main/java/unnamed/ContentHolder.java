package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ContentHolder implements MarkerState {
    public final MutableStateFlow content;

    public ContentHolder(MapFragment fragment) {
        this.content = fragment._mapContent;
    }

    @Override
    public final StateFlow getContent() {
        return this.content;
    }
}
