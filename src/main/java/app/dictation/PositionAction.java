package app.dictation;

import com.ou.zhika.root.setting.favorite.FavoritesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed action on one row of a list, chosen by kind. Kind 3: the favorite word at position (an
 * adapter position of FavoritesActivity's word list) is removed.
 */
public final class PositionAction implements Function0 {
    public final int position;
    public final int kind;
    public final Object target;

    public PositionAction(int position, int kind, Object target) {
        this.position = position;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((FavoritesActivity) target).deleteFavorite(position);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
