;; A caller of ixrevio.user-session: logs users in and out, keeps a session cookie and a local user.
(require '[ixrevio.user-session :as session])

(println "log in alice:" (session/upsert-user-session "alice" true))
(println "log in bob:" (session/upsert-user-session "bob" true))
(println "alice logged in?" (session/is-logged-in "alice"))
(println "bob logged in?" (session/is-logged-in "bob"))
(println "carol (no session) logged in?" (session/is-logged-in "carol"))
(println "log out bob:" (session/upsert-user-session "bob" false))
(println "bob logged in?" (session/is-logged-in "bob"))

(println "cookie from sid=abc123:" (session/session-cookie-create "sid=abc123" {:user "alice" :access-token "t1"}))
(println "user data by abc123:" (session/lookup-session-cookie-user-data "abc123"))
(println "refresh tokens:" (session/session-cookie-update-tokens "abc123" {:access-token "t2" :refresh-token "r2"}))
(println "replace cookie:" (session/session-cookie-replace "sid=abc123" {:user "bob"}))
(println "delete cookie:" (session/session-cookie-delete "abc123"))
(println "user data after delete:" (session/lookup-session-cookie-user-data "abc123"))

(println "ensure local user:" (session/ensure-local-user "alice@example.org" ["admin"]))
(println "ensure again, new roles:" (session/ensure-local-user "alice@example.org" ["admin" "editor"]))
