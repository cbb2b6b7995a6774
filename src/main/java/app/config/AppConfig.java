/*
 * Holds one shared default Limit, created once from the value 7.
 */
package app.config;

import common.Limit;

public abstract class AppConfig {
    public static final Limit DEFAULT_LIMIT = new Limit(7);
}
