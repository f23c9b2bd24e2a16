package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** session-lookup [user]: the user's session {:user … :logged-in …}, or nil when none is stored. */
public final class user_session$session_lookup extends AFunction {

    public static final Var fetchVar = RT.var("ixrevio.store", "fetch");
    public static final Keyword sessionKind = RT.keyword(null, "session");

    public Object invoke(Object user) {
        // Uses the :session kind and user key that session-create writes; nil when nothing is
        // stored there.
        return ((IFn) fetchVar.getRawRoot()).invoke(sessionKind, user);
    }
}
