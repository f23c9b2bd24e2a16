package ixrevio;

import clojure.lang.AFunction;

/** not-found? [session]: true for what session-lookup gives when there is no session. */
public final class user_session$not_found_QMARK_ extends AFunction {

    public Object invoke(Object session) {
        // Only null counts as not found; any stored value is a found session.
        return session == null ? Boolean.TRUE : Boolean.FALSE;
    }
}
