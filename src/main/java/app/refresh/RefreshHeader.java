/*
 * Marks a refresh component as a header; it adds no members of its own.
 */
package app.refresh;

public interface RefreshHeader extends RefreshComponent {}
