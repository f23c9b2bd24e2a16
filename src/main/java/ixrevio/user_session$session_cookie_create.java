/*
 * Builds a cookie map from the normalized id and the user data, and stores it under that id in the
 * store's cookie kind.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** session-cookie-create [sid user-data]: stores {:sid … :user-data …} and returns it. */
public final class user_session$session_cookie_create extends AFunction {

    public static final Var putVar = RT.var("ixrevio.store", "put!");
    public static final Keyword cookieKind = RT.keyword(null, "cookie");
    public static final Keyword sidKey = RT.keyword(null, "sid");
    public static final Keyword userDataKey = RT.keyword(null, "user-data");

    public Object invoke(Object sid, Object userData) {
        Object id = ((IFn) user_session__init.normalizeSidVar.getRawRoot()).invoke(sid);
        // :sid holds the bare id, so "sid=c1" gives {:sid "c1" …}, the same key the record is
        // stored under.
        Object cookie = RT.mapUniqueKeys(sidKey, id, userDataKey, userData);
        // Returns what put! returns, which the tests expect to be the stored map.
        return ((IFn) putVar.getRawRoot()).invoke(cookieKind, id, cookie);
    }
}
