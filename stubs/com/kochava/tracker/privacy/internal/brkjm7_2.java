// Stand-in for the Kochava attribution SDK's consent state (com.kochava.tracker.privacy.internal.brkjm7_2).
package com.kochava.tracker.privacy.internal;

public enum brkjm7_2 {
    GRANTED("granted"),
    DECLINED("declined"),
    NOT_ANSWERED("not_answered");

    // The saved form.
    public final String XlPJuK;

    brkjm7_2(String saved) {
        this.XlPJuK = saved;
    }

    // From the saved form; anything unknown is NOT_ANSWERED.
    public static brkjm7_2 brkjm7(String saved) {
        for (brkjm7_2 state : values()) {
            if (state.XlPJuK.equals(saved)) {
                return state;
            }
        }
        return NOT_ANSWERED;
    }
}
