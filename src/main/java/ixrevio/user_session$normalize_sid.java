package ixrevio;

import clojure.lang.AFunction;

/**
 * normalize-sid [sid]: a sid as it arrives in a cookie, name=value, becomes the text after the
 * first =; a bare id stays as it is.
 */
public final class user_session$normalize_sid extends AFunction {

    public Object invoke(Object sid) {
        String text = (String) sid;
        // Only the first = splits: "sid=k=v" gives "k=v".
        int equals = text.indexOf('=');
        return equals < 0 ? text : text.substring(equals + 1);
    }
}
