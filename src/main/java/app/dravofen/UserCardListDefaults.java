/*
 * Fills in default arguments for UserCardListPresenter.requestUserCardList from a bit mask: bit 2
 * sets cardStatus to -1, bit 4 sets page to 10, and bits 8 and 16 set the first and last item ids
 * to -1, while cardType passes through.
 */
package app.dravofen;

public abstract class UserCardListDefaults {

    public static /* synthetic */ void load(UserCardListPresenter presenter, int cardType, int cardStatus, int page,
            final long firstItemId, long lastItemId, int defaultMask, Object superCall) {
        // For example, mask 6 calls with cardStatus -1 and page 10 and keeps both ids; a non-null
        // superCall throws instead.
        if (superCall == null) {
            presenter.requestUserCardList(cardType, (defaultMask & 2) != 0 ? -1 : cardStatus, (defaultMask & 4) != 0 ? 10 : page, (defaultMask & 8) != 0 ? -1L : firstItemId, (defaultMask & 16) != 0 ? -1L : lastItemId);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: requestUserCardList");
        }
    }
}
