/*
 * Loads the namespace through require, then checks its var bindings, reloading, and the session,
 * cookie and user functions against the store; each test uses its own names and ids, so records
 * left by one test don't meet another.
 */
package ixrevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.Test;

/** One test a job of ixrevio.user-session, loaded with require as a caller does. */
public class UserSessionTest {

    @BeforeClass
    public static void requireNamespace() {
        // Runs once before all tests, so each test calls into an already loaded namespace.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ixrevio.user-session"));
    }

    private static Object call(String name, Object... args) {
        // The var is dereferenced at each call, so private vars are reachable and a rebound root
        // is the one applied.
        return ((IFn) RT.var("ixrevio.user-session", name).deref()).applyTo(RT.seq(args));
    }

    @Test
    public void loadingBindsEveryVarAndReloadRebindsRoots() throws Exception {
        Namespace ns = Namespace.find(Symbol.intern("ixrevio.user-session"));
        Map<?, ?> interns = (Map<?, ?>) Clojure.var("clojure.core", "ns-interns").invoke(ns);
        // Sixteen vars, one for each named function.
        assertEquals(16, interns.size());
        for (Object v : interns.values()) {
            Var var = (Var) v;
            // Each root must be an instance of the class named by the munged var name; for
            // example, not-found? becomes not_found_QMARK_.
            assertEquals("ixrevio.user_session$" + Compiler.munge(var.sym.getName()), var.getRawRoot().getClass().getName());
            // Exactly these three names are private; every other var must be public.
            boolean isPrivate = var.sym.getName().matches("shared-session\\?|normalize-sid|maybe-assign-roles");
            assertEquals(isPrivate, !var.isPublic());
        }
        Map<?, ?> meta = (Map<?, ?>) RT.var("ixrevio.user-session", "session-create").meta();
        assertEquals(Clojure.read("([user logged-in])"), meta.get(RT.keyword(null, "arglists")));
        assertEquals(34, meta.get(RT.keyword(null, "line")));
        assertEquals("ixrevio/user_session.cljc", meta.get(RT.keyword(null, "file")));
        // The refer step has made clojure.core's map resolve in this namespace.
        assertEquals(RT.var("clojure.core", "map"), ns.getMapping(Symbol.intern("map")));

        Var lookup = RT.var("ixrevio.user-session", "session-lookup");
        Object redefined = Clojure.var("clojure.core", "constantly").invoke("redefined");
        // Replaces the root so the reload below can be shown to restore the function class.
        lookup.bindRoot(redefined);
        // Gives *ns* a thread binding, so any change the reload makes to it is undone when the
        // binding is popped.
        Var.pushThreadBindings(RT.mapUniqueKeys(RT.CURRENT_NS, RT.CURRENT_NS.deref()));
        try {
            user_session__init.load();
        } finally {
            Var.popThreadBindings();
        }
        // After reloading, the root is a fresh session-lookup instance and no longer the constant
        // function.
        assertNotSame(redefined, lookup.getRawRoot());
        assertTrue(lookup.getRawRoot() instanceof user_session$session_lookup);
    }

    @Test
    public void userLoginSessions() {
        // With no stored session, lookup gives nil, not-found? is true, and the user is not logged
        // in.
        assertNull(call("session-lookup", "dana"));
        assertEquals(true, call("not-found?", call("session-lookup", "dana")));
        assertEquals(false, call("session-exists-for?", "dana"));
        assertEquals(false, call("is-logged-in", "dana"));
        // session-update does not create a missing session, as the next check confirms.
        assertNull(call("session-update", "dana", true));
        assertEquals(false, call("session-exists-for?", "dana"));

        // With no session, upsert takes the create path and returns the new map.
        assertEquals(Clojure.read("{:user \"dana\" :logged-in true}"), call("upsert-user-session", "dana", true));
        assertEquals(true, call("session-exists-for?", "dana"));
        assertEquals(true, call("is-logged-in", "dana"));
        // A session now exists, so upsert takes the update path and only changes the flag.
        call("upsert-user-session", "dana", false);
        assertEquals(Clojure.read("{:user \"dana\" :logged-in false}"), call("session-lookup", "dana"));
        assertEquals(false, call("is-logged-in", "dana"));
    }

    @Test
    public void sharedSessionLogsEveryUserIn() {
        // The finally block clears the property, so later calls see the setting off.
        System.setProperty("ixrevio.shared-session", "true");
        try {
            assertEquals(true, call("is-logged-in", "nobody"));
        } finally {
            System.clearProperty("ixrevio.shared-session");
        }
        // With the property unset, nobody has no session and is reported as not logged in.
        assertEquals(false, call("is-logged-in", "nobody"));
    }

    @Test
    public void sessionCookiesAreKeptByTheBareId() {
        Object data = Clojure.read("{:user \"erin\"}");
        // The sid= prefix is dropped, so the record is stored and found under "c1".
        assertEquals(Clojure.read("{:sid \"c1\" :user-data {:user \"erin\"}}"), call("session-cookie-create", "sid=c1", data));
        assertEquals(data, call("lookup-session-cookie-user-data", "c1"));

        Object replaced = Clojure.read("{:user \"fay\"}");
        assertEquals(Clojure.read("{:sid \"c1\" :user-data {:user \"fay\"}}"), call("session-cookie-replace", "sid=c1", replaced));
        assertEquals(replaced, call("lookup-session-cookie-user-data", "sid=c1"));

        // Delete returns the removed record; a second delete finds nothing and returns nil.
        assertEquals(Clojure.read("{:sid \"c1\" :user-data {:user \"fay\"}}"), call("session-cookie-delete", "c1"));
        assertNull(call("lookup-session-cookie-user-data", "c1"));
        assertNull(call("session-cookie-delete", "c1"));
        // Only the text after the first = is kept, so "sid=k=v" yields "k=v".
        assertEquals("k=v", RT.get(call("session-cookie-create", "sid=k=v", null), RT.keyword(null, "sid")));
    }

    @Test
    public void sessionCookieTokensAreMerged() {
        call("session-cookie-create", "t1", Clojure.read("{:user \"gus\" :access-token \"a\"}"));
        Object merged = Clojure.read("{:user \"gus\" :access-token \"b\" :refresh-token \"r\"}");
        // merge keeps :user, replaces :access-token "a" with "b" and adds :refresh-token.
        assertEquals(merged, call("session-cookie-update-tokens", "sid=t1", Clojure.read("{:access-token \"b\" :refresh-token \"r\"}")));
        assertEquals(merged, call("lookup-session-cookie-user-data", "t1"));

        // t2 has no cookie, so update-tokens returns nil and stores nothing.
        assertNull(call("session-cookie-update-tokens", "t2", Clojure.read("{:access-token \"b\"}")));
        assertNull(call("lookup-session-cookie-user-data", "t2"));
    }

    @Test
    public void localUsersKeepTheirRoles() {
        Object admin = Clojure.read("{:email \"hal@example.org\" :roles [\"admin\"]}");
        // The first call creates the user and then assigns the roles.
        assertEquals(admin, call("ensure-local-user", "hal@example.org", Clojure.read("[\"admin\"]")));
        // Nil and empty roles leave :roles as they were, so the same map comes back.
        assertEquals(admin, call("ensure-local-user", "hal@example.org", null));
        assertEquals(admin, call("ensure-local-user", "hal@example.org", Clojure.read("[]")));
    }
}
