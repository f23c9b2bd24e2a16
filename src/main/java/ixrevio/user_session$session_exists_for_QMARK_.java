package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/** session-exists-for? [user]: true when session-lookup finds a session for the user. */
public final class user_session$session_exists_for_QMARK_ extends AFunction {

    public Object invoke(Object user) {
        Object session = ((IFn) user_session__init.sessionLookupVar.getRawRoot()).invoke(user);
        // Inverts not-found?, so what counts as a missing session is decided in one place.
        return RT.booleanCast(((IFn) user_session__init.notFoundVar.getRawRoot()).invoke(session))
            ? Boolean.FALSE
            : Boolean.TRUE;
    }
}
