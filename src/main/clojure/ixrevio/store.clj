(ns ixrevio.store
  "The records of ixrevio.user-session (user sessions, session cookies, local users), kept in
  memory by kind and id.")

(defonce ^:private records (atom {}))

(defn fetch
  "The record of kind under id, or nil."
  [kind id]
  (get-in @records [kind id]))

(defn put!
  "Stores record under kind and id and returns it."
  [kind id record]
  (swap! records assoc-in [kind id] record)
  record)

(defn update!
  "Stores (apply f record args) in place of the record of kind under id and returns it; nil,
  storing nothing, when there is no such record."
  [kind id f & args]
  (get-in (swap! records (fn [all]
                           (if (get-in all [kind id])
                             (update-in all [kind id] #(apply f % args))
                             all)))
          [kind id]))

(defn delete!
  "Removes the record of kind under id and returns it, or nil."
  [kind id]
  (get-in (first (swap-vals! records update kind dissoc id)) [kind id]))
