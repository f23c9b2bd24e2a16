/*
 * Reads a cookie record from the store by its normalized id and returns only that record's
 * :user-data.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** lookup-session-cookie-user-data [sid]: the stored user data of the cookie, or nil. */
public final class user_session$lookup_session_cookie_user_data extends AFunction {

    public static final Var fetchVar = RT.var("ixrevio.store", "fetch");
    public static final Keyword cookieKind = RT.keyword(null, "cookie");
    public static final Keyword userDataKey = RT.keyword(null, "user-data");

    public Object invoke(Object sid) {
        // Normalizing first lets callers pass "sid=c1" or "c1" and reach the same record.
        Object id = ((IFn) user_session__init.normalizeSidVar.getRawRoot()).invoke(sid);
        // When no cookie is stored, RT.get on nil yields nil.
        return RT.get(((IFn) fetchVar.getRawRoot()).invoke(cookieKind, id), userDataKey);
    }
}
