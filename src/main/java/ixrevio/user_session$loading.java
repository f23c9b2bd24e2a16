package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The loading step of ixrevio.user-session: with Compiler.LOADER bound to this class's loader,
 * requires the namespaces that the functions call.
 */
public final class user_session$loading extends AFunction {

    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Symbol storeSymbol = Symbol.intern(null, "ixrevio.store");

    public Object invoke() {
        // With LOADER bound, require loads ixrevio.store through this class's loader. The finally
        // block pops the binding even when require throws.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) requireVar.getRawRoot()).invoke(storeSymbol);
        } finally {
            Var.popThreadBindings();
        }
    }
}
