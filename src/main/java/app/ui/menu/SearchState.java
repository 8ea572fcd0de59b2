/*
 * Holds a query seeded from the constructor argument and a null placeholder, both made by R.r_2.N
 * with R.T_2.E; getQuery reads the query.
 */
package app.ui.menu;

public final class SearchState {
    public final R.f0_2 _query;
    public final R.f0_2 _placeholder;

    public SearchState(String str) {
        R.T_2 policy = R.T_2.E;
        this._query = R.r_2.N(str, policy);
        this._placeholder = R.r_2.N(null, policy);
    }

    public final Object getQuery() {
        return this._query.getValue();
    }
}
