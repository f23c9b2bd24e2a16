/*
 * Removes the cookie record stored under the normalized id from the store's cookie kind.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** session-cookie-delete [sid]: removes the cookie and returns what it removed, or nil. */
public final class user_session$session_cookie_delete extends AFunction {

    public static final Var deleteVar = RT.var("ixrevio.store", "delete!");
    public static final Keyword cookieKind = RT.keyword(null, "cookie");

    public Object invoke(Object sid) {
        // Delete normalizes as create does, so "sid=c1" and "c1" remove the same record.
        Object id = ((IFn) user_session__init.normalizeSidVar.getRawRoot()).invoke(sid);
        return ((IFn) deleteVar.getRawRoot()).invoke(cookieKind, id);
    }
}
