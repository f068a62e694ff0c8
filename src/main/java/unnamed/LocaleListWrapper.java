/*
 * Wraps a LocaleStore so that equality, hashing and text all come from it; the static block only
 * builds and drops an empty Android LocaleList when the class loads.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper {

    public final LocaleStore localeList;

    static {
        // An empty LocaleList is built and discarded
        Locale[] locales = new Locale[0];
        new LocaleList(locales);
    }

    public LocaleListWrapper(LocaleStore localestore) {
        localeList = localestore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LocaleListWrapper) {
            LocaleStore other = ((LocaleListWrapper) obj).localeList;
            if (localeList.equals(other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash and text use the store's inner localeList, while equals uses the store's own
        // equals, so the two must agree for hashed collections to work.
        return localeList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return localeList.localeList.toString();
    }
}
