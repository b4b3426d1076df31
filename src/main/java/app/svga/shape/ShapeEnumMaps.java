/*
 * An empty final class with no fields or methods; it holds no state and defines no behavior.
 */
package app.svga.shape;

public final class ShapeEnumMaps {
}
