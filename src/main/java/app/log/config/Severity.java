/*
 * Defines numbered severity records, each with an inclusive flag. next() walks forward through
 * ALL_LEVELS unless the current entry is inclusive. isAtMost orders two severities by level and
 * uses the flag to settle ties.
 */
package app.log.config;

public class Severity {
    public static final Severity LEVEL_0_OFF = new Severity(0, false);
    public static final Severity LEVEL_1_ERROR = new Severity(1, true);
    public static final Severity LEVEL_2_WARN = new Severity(2, false);
    public static final Severity LEVEL_3_INFO = new Severity(3, true);
    public static final Severity LEVEL_4_DEBUG = new Severity(4, false);
    public static final Severity LEVEL_5_TRACE = new Severity(5, true);
    public static final Severity LEVEL_6_ERROR_ALT = new Severity(6, false);
    public static final Severity LEVEL_7_WARN_ALT = new Severity(7, true);
    public static final Severity LEVEL_8_INFO_ALT = new Severity(8, false);
    public static final Severity LEVEL_9_DEBUG_ALT = new Severity(9, true);
    public static final Severity LEVEL_10_FALSE = new Severity(10, false);
    public static final Severity LEVEL_10_TRUE = new Severity(10, true);
    /**
     * Each entry sits at the index equal to its level for levels 0 to 10, and next() relies on
     * that. Level 10 appears twice, at indices 10 and 11.
     */
    public static final Severity[] ALL_LEVELS = {LEVEL_0_OFF, LEVEL_1_ERROR, LEVEL_2_WARN, LEVEL_3_INFO, LEVEL_4_DEBUG, LEVEL_5_TRACE, LEVEL_6_ERROR_ALT, LEVEL_7_WARN_ALT, LEVEL_8_INFO_ALT, LEVEL_9_DEBUG_ALT, LEVEL_10_FALSE, LEVEL_10_TRUE};
    public final int level;
    public final boolean inclusive;

    public Severity(final int level, final boolean inclusive) {
        this.level = level;
        this.inclusive = inclusive;
    }

    public Severity next() {
        // An inclusive severity returns itself. Otherwise it returns the entry at level+1:
        // LEVEL_2_WARN gives LEVEL_3_INFO, and LEVEL_10_FALSE gives index 11, LEVEL_10_TRUE.
        return inclusive ? this : ALL_LEVELS[level + 1];
    }

    public boolean isAtMost(final Severity otherSeverity) {
        // A lower level always yields true. On equal levels the result is true only for a
        // non-inclusive receiver or for LEVEL_9_DEBUG_ALT itself, so
        // LEVEL_3_INFO.isAtMost(LEVEL_3_INFO) is false.
        return level < otherSeverity.level ||
                (!inclusive || LEVEL_9_DEBUG_ALT == this)
                        && level == otherSeverity.level;
    }
}
