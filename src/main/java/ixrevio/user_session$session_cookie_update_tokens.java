package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * session-cookie-update-tokens [sid tokens]: merges the map tokens into the cookie's user data,
 * stores that and returns it; nil, storing nothing, when there is no cookie.
 */
public final class user_session$session_cookie_update_tokens extends AFunction {

    public static final Var updateVar = RT.var("ixrevio.store", "update!");
    public static final Var coreUpdateVar = RT.var("clojure.core", "update");
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Keyword cookieKind = RT.keyword(null, "cookie");
    public static final Keyword userDataKey = RT.keyword(null, "user-data");

    public Object invoke(Object sid, Object tokens) {
        Object id = ((IFn) user_session__init.normalizeSidVar.getRawRoot()).invoke(sid);
        // Runs (update cookie :user-data merge tokens): token keys overwrite and other user data
        // stays. Example: {:access-token "a"} with {:access-token "b" :refresh-token "r"} gives
        // both new values.
        Object cookie = ((IFn) updateVar.getRawRoot())
            .invoke(cookieKind, id, coreUpdateVar.getRawRoot(), userDataKey, mergeVar.getRawRoot(), tokens);
        // Only the user data is returned, nil when there was no cookie.
        return RT.get(cookie, userDataKey);
    }
}
