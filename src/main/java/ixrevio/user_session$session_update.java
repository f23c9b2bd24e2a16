package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * session-update [user logged-in]: sets the flag on the user's stored session and returns it;
 * for a user with none it stores nothing and returns nil.
 */
public final class user_session$session_update extends AFunction {

    public static final Var updateVar = RT.var("ixrevio.store", "update!");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Keyword sessionKind = RT.keyword(null, "session");
    public static final Keyword loggedInKey = RT.keyword(null, "logged-in");

    public Object invoke(Object user, Object loggedIn) {
        // Only :logged-in changes and other session fields stay. This never creates a session;
        // upsert-user-session is the path that does.
        return ((IFn) updateVar.getRawRoot()).invoke(sessionKind, user, assocVar.getRawRoot(), loggedInKey, loggedIn);
    }
}
