package params;

/**
 * Parameters a screen attaches to its tracked page events.
 */
public class PageParams {

    public static class Builder {
        public String userId;

        /**
         * The user the page shows; tracked events carry it.
         */
        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
