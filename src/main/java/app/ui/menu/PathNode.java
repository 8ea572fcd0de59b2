/*
 * Immutable name and path pair with value equality: two PathNodes are equal when both names and
 * both paths match. hashCode mixes the same two fields, so equal nodes hash alike, and toString
 * prints them as PathNode(name=..., path=...).
 */
package app.ui.menu;

public final class PathNode {
    public final String name;
    public final String path;

    public PathNode(String str, String str2) {
        h7.j_2.f("name", str);
        h7.j_2.f("path", str2);
        this.name = str;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PathNode) {
            PathNode pathNode = (PathNode) obj;
            return h7.j_2.a(this.name, pathNode.name) && h7.j_2.a(this.path, pathNode.path);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example name "a" and path "b" give 98 + 97 * 31 = 3105; swapping them gives 97 + 98
        // * 31 = 3135, so field order matters.
        return this.path.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PathNode(name=");
        sb.append(this.name);
        sb.append(", path=");
        return R.m_2.t(sb, this.path, ')');
    }
}
