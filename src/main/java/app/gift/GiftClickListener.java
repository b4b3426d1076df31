package app.gift;

/**
 * Told which gift was tapped in the gift grid.
 */
public interface GiftClickListener {
    void selectGift(int page, int index);
}
