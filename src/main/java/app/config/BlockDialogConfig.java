package app.config;

/**
 * Event posted on the bus when a user's block or follow state changes; type 1 makes the screens
 * showing that user refresh or close.
 */
public class BlockDialogConfig {
    private final int type;
    private final String userId;

    public BlockDialogConfig(int type, String userId) {
        this.type = type;
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    /**
     * The same value as the type; the follow list reads it under this name.
     */
    public int getFollowRelation() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
