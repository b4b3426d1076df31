// Stand-in for the Kochava attribution SDK's consent state (com.kochava.tracker.privacy.internal.ConsentState).
package com.kochava.tracker.privacy.internal;

public enum ConsentState {
    GRANTED("granted"),
    DECLINED("declined"),
    NOT_ANSWERED("not_answered");

    // The saved form.
    public final String key;

    ConsentState(String saved) {
        this.key = saved;
    }

    // From the saved form; anything unknown is NOT_ANSWERED.
    public static ConsentState fromKey(String saved) {
        for (ConsentState state : values()) {
            if (state.key.equals(saved)) {
                return state;
            }
        }
        return NOT_ANSWERED;
    }
}
