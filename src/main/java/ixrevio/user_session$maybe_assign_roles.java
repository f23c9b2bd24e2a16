package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * maybe-assign-roles [email user-roles]: when user-roles holds any role names, the local user's
 * :roles become them; nil or empty changes nothing.
 */
public final class user_session$maybe_assign_roles extends AFunction {

    public static final Var updateVar = RT.var("ixrevio.store", "update!");
    public static final Var assocVar = RT.var("clojure.core", "assoc");
    public static final Keyword userKind = RT.keyword(null, "user");
    public static final Keyword rolesKey = RT.keyword(null, "roles");

    public Object invoke(Object email, Object userRoles) {
        // RT.seq is null for both nil and an empty collection, so neither one clears roles already
        // stored.
        if (RT.seq(userRoles) == null)
            return null;
        // update! applies assoc to the stored user, so :roles is replaced as a whole, not added
        // to.
        return ((IFn) updateVar.getRawRoot()).invoke(userKind, email, assocVar.getRawRoot(), rolesKey, userRoles);
    }
}
