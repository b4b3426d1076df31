/*
 * Holds immutable feature-flag records, each made of a numeric code plus enabled and deprecated
 * booleans. Five of them are exposed as shared constants and gathered in ALL_FLAGS.
 */
package app.log.config;

public class FeatureFlag
{
    public static final FeatureFlag FLAG_0 = new FeatureFlag(0, true, false);

    @Deprecated
    public static final FeatureFlag FLAG_1_DEPRECATED = new FeatureFlag(1, true, true);

    public static final FeatureFlag FLAG_2 = new FeatureFlag(2, false, false);
    public static final FeatureFlag FLAG_3 = new FeatureFlag(3, true, false);
    public static final FeatureFlag FLAG_4 = new FeatureFlag(4, true, false);

    /**
     * Listed in code order, so ALL_FLAGS[n].code equals n for n from 0 to 4.
     */
    public static final FeatureFlag[] ALL_FLAGS = {FLAG_0, FLAG_1_DEPRECATED, FLAG_2, FLAG_3, FLAG_4};

    public final int code;
    public final boolean enabled;
    public final boolean deprecated;

    public FeatureFlag(final int code, final boolean enabled, final boolean deprecated) {
        this.code = code;
        this.enabled = enabled;
        this.deprecated = deprecated;
    }
}
