/*
 * Builds a session map of the user and the logged-in flag, and stores it under that user in the
 * store's session kind.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** session-create [user logged-in]: stores the user's session with that flag and returns it. */
public final class user_session$session_create extends AFunction {

    public static final Var putVar = RT.var("ixrevio.store", "put!");
    public static final Keyword sessionKind = RT.keyword(null, "session");
    public static final Keyword userKey = RT.keyword(null, "user");
    public static final Keyword loggedInKey = RT.keyword(null, "logged-in");

    public Object invoke(Object user, Object loggedIn) {
        Object session = RT.mapUniqueKeys(userKey, user, loggedInKey, loggedIn);
        // The user is both the store key and the :user value, so session-lookup finds the session
        // by the same user.
        return ((IFn) putVar.getRawRoot()).invoke(sessionKind, user, session);
    }
}
