/*
 * Makes the functions of the ixrevio.user-session namespace reachable as Clojure vars.
 * initConstants interns each var and builds its metadata map. load then switches into the
 * namespace, runs its loading step, refers clojure.core, and gives each var its metadata and root
 * function in turn. The static initializer runs the two in that fixed order, so every field that
 * load reads is already set. All state lives in public static fields: one Var and one metadata map
 * per function, plus three namespace constants.
 */
package ixrevio;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Loader for the ixrevio.user-session namespace: the static block interns one var per top-level
 * function and binds each to its function object, so loading this class once makes those functions
 * callable through their vars.
 */
public class user_session__init {

    /**
     * Holds clojure.core/in-ns; load reads it through getRawRoot, so initConstants must set it
     * first.
     */
    public static Var inNsVar;
    /**
     * Unqualified symbol naming the target namespace; it is passed to in-ns and compared with
     * clojureCoreSymbol to decide whether clojure.core gets referred.
     */
    public static AFn currentNsSymbol;
    /**
     * Used only for that comparison; the two symbols hold different names here, so the refer step
     * in load always runs.
     */
    public static AFn clojureCoreSymbol;
    /**
     * Each Var/Meta pair below belongs together: initConstants fills both, and load copies the map
     * onto the var with setMeta before binding its root. Adding a function means adding a pair
     * here, an entry in initConstants and a setMeta/bindRoot pair in load.
     */
    public static Var sessionLookupVar;
    public static AFn sessionLookupMeta;
    /**
     * Its map carries :private true, as do normalizeSidMeta and maybeAssignRolesMeta, so resolving
     * these three names from another namespace is rejected, though the vars still exist.
     */
    public static AFn sharedSessionMeta;
    public static Var sharedSessionVar;
    public static AFn isLoggedInMeta;
    public static Var isLoggedInVar;
    public static AFn notFoundMeta;
    public static Var notFoundVar;
    public static AFn sessionExistsForMeta;
    public static Var sessionExistsForVar;
    public static AFn sessionCreateMeta;
    public static Var sessionCreateVar;
    public static AFn sessionUpdateMeta;
    public static Var sessionUpdateVar;
    public static AFn upsertUserSessionMeta;
    public static Var upsertUserSessionVar;
    public static AFn normalizeSidMeta;
    public static Var normalizeSidVar;
    public static AFn sessionCookieCreateMeta;
    public static Var sessionCookieCreateVar;
    public static AFn sessionCookieDeleteMeta;
    public static Var sessionCookieDeleteVar;
    public static AFn sessionCookieReplaceMeta;
    public static Var sessionCookieReplaceVar;
    public static AFn lookupSessionCookieUserDataMeta;
    public static Var lookupSessionCookieUserDataVar;
    public static AFn sessionCookieUpdateTokensMeta;
    public static Var sessionCookieUpdateTokensVar;
    public static AFn maybeAssignRolesMeta;
    public static Var maybeAssignRolesVar;
    public static AFn ensureLocalUserMeta;
    public static Var ensureLocalUserVar;

    static {
        // Must come first: load dereferences inNsVar, the symbols and every Var/Meta field, and
        // all of them are null until this runs.
        initConstants();
        // Pushes thread bindings for the current namespace and the loader, using this class's own
        // class loader, so classes looked up dynamically while loading come from the same loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ixrevio.user_session__init").getClassLoader());
        // in-ns changes *ns* with a thread-local set, which works only while this binding frame is
        // open; without the push the call in load would fail.
        try {
            load();
        } finally {
            // Popped in finally so the caller's namespace and loader come back even when load
            // throws; there is exactly one pop for the one push above.
            Var.popThreadBindings();
        }
    }

    /**
     * Calling it again re-runs the loading step and rebinds every root to fresh function objects;
     * it assumes the fields are filled and *ns* is thread-bound, as the static block arranges.
     */
    public static void load() {
        // Uses the raw root of in-ns rather than deref so any thread binding of in-ns is ignored;
        // the call switches the current namespace so later interning lands in
        // ixrevio.user-session.
        ((IFn) inNsVar.getRawRoot()).invoke(currentNsSymbol);
        // Runs the namespace's loading function before any var gets a root, so whatever it sets up
        // is in place when the functions are installed.
        new user_session$loading().invoke();
        if(!currentNsSymbol.equals(clojureCoreSymbol))
            try {
                // Referral of clojure.core runs inside a ref transaction, which may retry the
                // function if it conflicts with another transaction.
                LockingTransaction.runInTransaction(new user_session$refer_clojure_core());
            } catch (Exception e) {
                // sneakyThrow rethrows the same exception unwrapped, even a checked one, although
                // load declares no checked exceptions.
                throw clojure.lang.Util.sneakyThrow(e);
            }
        // For each function the metadata goes on first and then the root. setMeta replaces the
        // var's whole metadata map, so anything attached to these vars earlier is dropped on each
        // load.
        sessionLookupVar.setMeta((IPersistentMap) sessionLookupMeta);
        // bindRoot swaps in a new function object; calls through the var see it on their next
        // deref, while code already holding the old function value keeps the old one.
        sessionLookupVar.bindRoot(new user_session$session_lookup());
        sharedSessionVar.setMeta((IPersistentMap) sharedSessionMeta);
        // shared-session? records an empty arglist, so its single arity takes no arguments.
        sharedSessionVar.bindRoot(new user_session$shared_session_QMARK_());
        isLoggedInVar.setMeta((IPersistentMap) isLoggedInMeta);
        isLoggedInVar.bindRoot(new user_session$is_logged_in());
        notFoundVar.setMeta((IPersistentMap) notFoundMeta);
        notFoundVar.bindRoot(new user_session$not_found_QMARK_());
        sessionExistsForVar.setMeta((IPersistentMap) sessionExistsForMeta);
        sessionExistsForVar.bindRoot(new user_session$session_exists_for_QMARK_());
        sessionCreateVar.setMeta((IPersistentMap) sessionCreateMeta);
        sessionCreateVar.bindRoot(new user_session$session_create());
        sessionUpdateVar.setMeta((IPersistentMap) sessionUpdateMeta);
        sessionUpdateVar.bindRoot(new user_session$session_update());
        upsertUserSessionVar.setMeta((IPersistentMap) upsertUserSessionMeta);
        upsertUserSessionVar.bindRoot(new user_session$upsert_user_session());
        normalizeSidVar.setMeta((IPersistentMap) normalizeSidMeta);
        // normalize-sid is private, yet it is bound exactly like the public functions.
        normalizeSidVar.bindRoot(new user_session$normalize_sid());
        sessionCookieCreateVar.setMeta((IPersistentMap) sessionCookieCreateMeta);
        sessionCookieCreateVar.bindRoot(new user_session$session_cookie_create());
        sessionCookieDeleteVar.setMeta((IPersistentMap) sessionCookieDeleteMeta);
        sessionCookieDeleteVar.bindRoot(new user_session$session_cookie_delete());
        sessionCookieReplaceVar.setMeta((IPersistentMap) sessionCookieReplaceMeta);
        sessionCookieReplaceVar.bindRoot(new user_session$session_cookie_replace());
        lookupSessionCookieUserDataVar.setMeta((IPersistentMap) lookupSessionCookieUserDataMeta);
        lookupSessionCookieUserDataVar.bindRoot(new user_session$lookup_session_cookie_user_data());
        sessionCookieUpdateTokensVar.setMeta((IPersistentMap) sessionCookieUpdateTokensMeta);
        sessionCookieUpdateTokensVar.bindRoot(new user_session$session_cookie_update_tokens());
        maybeAssignRolesVar.setMeta((IPersistentMap) maybeAssignRolesMeta);
        maybeAssignRolesVar.bindRoot(new user_session$maybe_assign_roles());
        ensureLocalUserVar.setMeta((IPersistentMap) ensureLocalUserMeta);
        // Last binding; until it runs, ensure-local-user's var exists, interned by initConstants,
        // but has no root, so a call through it earlier in load would fail.
        ensureLocalUserVar.bindRoot(new user_session$ensure_local_user());
    }

    /**
     * Builds every constant before any is used; RT.var interns each var and creates the namespace
     * if it is missing, so after this call all vars exist but have no root.
     */
    public static void initConstants() {
        // in-ns is looked up in clojure.core directly rather than resolved through whatever
        // namespace is current.
        inNsVar = RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace yields an unqualified symbol, the form in-ns
        // expects.
        currentNsSymbol = Symbol.intern(null, "ixrevio.user-session");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // The vars are interned by explicit namespace name before load switches namespaces, so
        // they do not depend on which namespace is current when the class initializes.
        sessionLookupVar = RT.var("ixrevio.user-session", "session-lookup");
        // Every metadata map has the same shape: :arglists is a list holding one vector per arity,
        // and :line, :column and :file give the definition's source position. Here the list holds
        // one vector, [user], so session-lookup has a single one-argument arity.
        sessionLookupMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "user"))}
                )
            ),
            RT.keyword(null, "line"),
            9,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sharedSessionVar = RT.var("ixrevio.user-session", "shared-session?");
        // Tuple.create() with no elements gives the empty vector [], recorded as the only arity,
        // after :private true.
        sharedSessionMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "private"),
            Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(java.util.Arrays.asList(new Object[] {Tuple.create()})),
            RT.keyword(null, "line"),
            18,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        isLoggedInVar = RT.var("ixrevio.user-session", "is-logged-in");
        isLoggedInMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "user"))}
                )
            ),
            RT.keyword(null, "line"),
            21,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        notFoundVar = RT.var("ixrevio.user-session", "not-found?");
        notFoundMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "session"))}
                )
            ),
            RT.keyword(null, "line"),
            28,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sessionExistsForVar = RT.var("ixrevio.user-session", "session-exists-for?");
        sessionExistsForMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "user"))}
                )
            ),
            RT.keyword(null, "line"),
            31,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        // session-create and session-update share the two-parameter arglist [user logged-in];
        // upsert-user-session has the same shape but takes user-id in place of user.
        sessionCreateVar = RT.var("ixrevio.user-session", "session-create");
        sessionCreateMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "user"),
                        Symbol.intern(null, "logged-in")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            34,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sessionUpdateVar = RT.var("ixrevio.user-session", "session-update");
        sessionUpdateMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "user"),
                        Symbol.intern(null, "logged-in")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            41,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        upsertUserSessionVar = RT.var("ixrevio.user-session", "upsert-user-session");
        upsertUserSessionMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "user-id"),
                        Symbol.intern(null, "logged-in")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            46,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        // normalize-sid takes one parameter, sid, and is the second private var.
        normalizeSidVar = RT.var("ixrevio.user-session", "normalize-sid");
        normalizeSidMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "private"),
            Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "sid"))}
                )
            ),
            RT.keyword(null, "line"),
            52,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        // The cookie functions all take sid first: create and replace also take user-data,
        // update-tokens takes tokens, and delete and lookup-session-cookie-user-data take sid
        // alone.
        sessionCookieCreateVar = RT.var("ixrevio.user-session", "session-cookie-create");
        sessionCookieCreateMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "sid"),
                        Symbol.intern(null, "user-data")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            57,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sessionCookieDeleteVar = RT.var("ixrevio.user-session", "session-cookie-delete");
        sessionCookieDeleteMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "sid"))}
                )
            ),
            RT.keyword(null, "line"),
            66,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sessionCookieReplaceVar = RT.var("ixrevio.user-session", "session-cookie-replace");
        sessionCookieReplaceMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "sid"),
                        Symbol.intern(null, "user-data")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            74,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        lookupSessionCookieUserDataVar = RT.var("ixrevio.user-session", "lookup-session-cookie-user-data");
        lookupSessionCookieUserDataMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(Symbol.intern(null, "sid"))}
                )
            ),
            RT.keyword(null, "line"),
            78,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        sessionCookieUpdateTokensVar = RT.var("ixrevio.user-session", "session-cookie-update-tokens");
        sessionCookieUpdateTokensMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "sid"),
                        Symbol.intern(null, "tokens")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            88,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        // maybe-assign-roles and ensure-local-user both record [email user-roles]; only
        // maybe-assign-roles is marked private.
        maybeAssignRolesVar = RT.var("ixrevio.user-session", "maybe-assign-roles");
        maybeAssignRolesMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "private"),
            Boolean.TRUE,
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "email"),
                        Symbol.intern(null, "user-roles")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            97,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
        // Last constant built, and load binds this var's root last as well, so the two lists stay
        // in the same order.
        ensureLocalUserVar = RT.var("ixrevio.user-session", "ensure-local-user");
        ensureLocalUserMeta = (AFn) RT.map(new Object[] {
            RT.keyword(null, "arglists"),
            PersistentList.create(
                java.util.Arrays.asList(
                    new Object[] {Tuple.create(
                        Symbol.intern(null, "email"),
                        Symbol.intern(null, "user-roles")
                        )}
                )
            ),
            RT.keyword(null, "line"),
            124,
            RT.keyword(null, "column"),
            1,
            RT.keyword(null, "file"),
            "ixrevio/user_session.cljc"
            });
    }
}
