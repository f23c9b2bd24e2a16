package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;

/**
 * session-cookie-replace [sid user-data]: session-cookie-delete, then session-cookie-create;
 * returns the new cookie.
 */
public final class user_session$session_cookie_replace extends AFunction {

    public Object invoke(Object sid, Object userData) {
        ((IFn) user_session__init.sessionCookieDeleteVar.getRawRoot()).invoke(sid);
        // Delete must come first; run after create, it would remove the cookie just stored.
        return ((IFn) user_session__init.sessionCookieCreateVar.getRawRoot()).invoke(sid, userData);
    }
}
