/*
 * Updates the user's session when one exists and creates it otherwise, passing both arguments
 * through unchanged.
 */
package ixrevio;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

/**
 * upsert-user-session [user-id logged-in]: session-update when session-exists-for? the user,
 * else session-create.
 */
public final class user_session$upsert_user_session extends AFunction {

    public Object invoke(Object userId, Object loggedIn) {
        boolean exists = RT.booleanCast(((IFn) user_session__init.sessionExistsForVar.getRawRoot()).invoke(userId));
        // The update path cannot stand alone, because session-update stores nothing for a user
        // without a session.
        return ((IFn) (exists ? user_session__init.sessionUpdateVar : user_session__init.sessionCreateVar).getRawRoot())
            .invoke(userId, loggedIn);
    }
}
