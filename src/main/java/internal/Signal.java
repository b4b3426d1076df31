package internal;

/**
 * The single value a click stream emits per click.
 */
public enum Signal {
    INSTANCE
}
