/*
 * A typed list of statusResponseItem values built on ArrayList. Each Object-taking lookup or
 * removal is final. It forwards to a typed overload only when the argument is a
 * statusResponseItem, and otherwise returns false or -1, null included. The typed overloads call
 * the ArrayList versions, and size and removeAt route through getSize and remove(int).
 */
package com.brivotro.hindi_shayari.Models.apiStatusResponse;

import java.util.ArrayList;

public final class statusResponse extends ArrayList<statusResponseItem> {
    public boolean contains(statusResponseItem statusResponseItem) {
        return super.contains((Object) statusResponseItem);
    }

    @Override
    public final boolean contains(Object obj) {
        // instanceof is false for null, so contains(null) returns false without searching, even if
        // the list holds null entries.
        if (obj instanceof statusResponseItem) {
            return contains((statusResponseItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(statusResponseItem statusResponseItem) {
        return super.indexOf((Object) statusResponseItem);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof statusResponseItem) {
            return indexOf((statusResponseItem) obj);
        }
        return -1;
    }

    public int lastIndexOf(statusResponseItem statusResponseItem) {
        return super.lastIndexOf((Object) statusResponseItem);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof statusResponseItem) {
            return lastIndexOf((statusResponseItem) obj);
        }
        return -1;
    }

    /**
     * Chains to removeAt, which removes by position through ArrayList.remove(int), not by value.
     */
    public final statusResponseItem removeItemAt(int i) {
        return removeAt(i);
    }

    public statusResponseItem removeAt(int i) {
        return remove(i);
    }

    public boolean remove(statusResponseItem statusResponseItem) {
        return super.remove((Object) statusResponseItem);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof statusResponseItem) {
            return remove((statusResponseItem) obj);
        }
        return false;
    }

    @Override
    public final int size() {
        return getSize();
    }
}
