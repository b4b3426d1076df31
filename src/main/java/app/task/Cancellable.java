package app.task;

/**
 * An action without argument or result, run by {@link SimpleTask#execute()}.
 */
public interface Cancellable {

  /**
   * Runs the action.
   *
   * @throws TaskException When the action fails
   */
  void execute() throws TaskException;
}
