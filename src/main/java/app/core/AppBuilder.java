package app.core;

/**
 * Builder slot of the application component; no module needs setting, so callers pass null.
 */
public final class AppBuilder {
}
