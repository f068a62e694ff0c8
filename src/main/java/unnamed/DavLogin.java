/*
 * Immutable holder of a url, user name and password whose toString, hashCode and equals are all
 * built from the same three fields, so equal logins hash alike.
 */
package unnamed;

public final class DavLogin {
    public final String url;
    public final String user;
    public final String password;

    public DavLogin(String url, String user, String password) {
        super();
        this.url = url;
        this.user = user;
        this.password = password;
    }

    @Override
    public String toString() {
        return "DavLogin(url=" + this.url + ", user=" + this.user + ", password=" + this.password + ")";
    }

    @Override
    public int hashCode() {
        // Combines as (url × 31 + user) × 31 + password, using the same three fields that equals
        // compares.
        int hash = this.url.hashCode();
        hash = (hash * 31 + this.user.hashCode()) * 31 + this.password.hashCode();
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // After the same-reference shortcut, fields are compared in the order url, user, password,
        // and the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof DavLogin)) {
            return false;
        } else {
            DavLogin login = (DavLogin) other;
            if (!Equality.areEqual(this.url, login.url)) {
                return false;
            } else if (!Equality.areEqual(this.user, login.user)) {
                return false;
            } else {
                return Equality.areEqual(this.password, login.password);
            }
        }
    }
}
