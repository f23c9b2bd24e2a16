package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The refer step of ixrevio.user-session: refers clojure.core into the current namespace. */
public final class user_session$refer_clojure_core extends AFunction {

    public static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        // Without this refer, core names such as map would not resolve to clojure.core in the
        // namespace.
        return ((IFn) referVar.getRawRoot()).invoke(user_session__init.clojureCoreSymbol);
    }
}
