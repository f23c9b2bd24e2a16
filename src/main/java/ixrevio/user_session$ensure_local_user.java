/*
 * Finds or creates the store's user record keyed by email, passes the roles to maybe-assign-roles,
 * then reads the record back.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * ensure-local-user [email user-roles]: the local user {:email …}, created when absent, found
 * otherwise; then maybe-assign-roles; returns the user as stored.
 */
public final class user_session$ensure_local_user extends AFunction {

    public static final Var fetchVar = RT.var("ixrevio.store", "fetch");
    public static final Var putVar = RT.var("ixrevio.store", "put!");
    public static final Keyword userKind = RT.keyword(null, "user");
    public static final Keyword emailKey = RT.keyword(null, "email");

    public Object invoke(Object email, Object userRoles) {
        IFn fetch = (IFn) fetchVar.getRawRoot();
        // put! runs only when fetch finds nothing, so an existing user's record is not replaced
        // here.
        if (fetch.invoke(userKind, email) == null)
            ((IFn) putVar.getRawRoot()).invoke(userKind, email, RT.mapUniqueKeys(emailKey, email));
        ((IFn) user_session__init.maybeAssignRolesVar.getRawRoot()).invoke(email, userRoles);
        // The record is fetched again after role assignment, so the result includes any :roles
        // just written.
        return fetch.invoke(userKind, email);
    }
}
