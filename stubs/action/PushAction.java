// Stand-in for the Kochava attribution SDK's queue change kind (action.PushAction).
package action;

public enum PushAction {
    Add
}
