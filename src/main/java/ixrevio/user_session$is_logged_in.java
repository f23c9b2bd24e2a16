package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * is-logged-in [user]: true when shared-session?; else the :logged-in flag of the user's session,
 * false when the user has none.
 */
public final class user_session$is_logged_in extends AFunction {

    public static final Keyword loggedInKey = RT.keyword(null, "logged-in");

    public Object invoke(Object user) {
        // A shared session wins before any lookup, so a user with no stored session still counts
        // as logged in.
        if (RT.booleanCast(((IFn) user_session__init.sharedSessionVar.getRawRoot()).invoke()))
            return Boolean.TRUE;
        Object session = ((IFn) user_session__init.sessionLookupVar.getRawRoot()).invoke(user);
        // Needed because RT.get on a missing session would give nil rather than false.
        if (RT.booleanCast(((IFn) user_session__init.notFoundVar.getRawRoot()).invoke(session)))
            return Boolean.FALSE;
        return RT.get(session, loggedInKey);
    }
}
