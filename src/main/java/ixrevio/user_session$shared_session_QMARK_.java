package ixrevio;

import clojure.lang.AFunction;

/**
 * shared-session? []: the setting that logs every user in, the JVM system property
 * ixrevio.shared-session ("true" turns it on; off when unset).
 */
public final class user_session$shared_session_QMARK_ extends AFunction {

    public Object invoke() {
        // True only for the text "true" in any case; any other value counts as off.
        return Boolean.valueOf(Boolean.getBoolean("ixrevio.shared-session"));
    }
}
