// Stand-in for androidx core's LocaleListPlatformWrapper, the store behind LocaleListWrapper
// (LocaleListCompat): it holds the platform LocaleList; two stores are equal when their lists are.
package unnamed;

import android.os.LocaleList;

public final class LocaleStore {
    public final LocaleList localeList;

    public LocaleStore(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleStore && localeList.equals(((LocaleStore) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
