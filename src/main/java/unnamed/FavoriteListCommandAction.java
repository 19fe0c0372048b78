package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Adds a command for the favorite list to the receiving sink (moved out of FavoriteListLoader kind 1).
public final class FavoriteListCommandAction implements Function1 {
    public final Long favoriteListId;

    public FavoriteListCommandAction(Long favoriteListId) {
        this.favoriteListId = favoriteListId;
    }

    @Override
    public final Object invoke(Object receiver) {
        ((SinkList) receiver).items.add(new FavoriteListCommand(favoriteListId));
        return Unit.INSTANCE;
    }
}
