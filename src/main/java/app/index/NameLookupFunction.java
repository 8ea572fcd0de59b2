/*
 * Function object that casts its argument to a String name, passes the owner config and that name
 * to h7.j_2.f, and returns the owner's e(name). The kind chosen at construction is stored but
 * leads to the same steps either way.
 */
package app.index;

public final class NameLookupFunction implements g7.c_2 {
    public final int kind;
    public final FileBrowserConfig owner;

    public NameLookupFunction(FileBrowserConfig owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        String name = (String) obj;
        // Both branches run the same statements, so any kind value, including ones other than 0,
        // gives the same result.
        switch (this.kind) {
            case 0: {
                FileBrowserConfig config = this.owner;
                h7.j_2.f("this$0", config);
                h7.j_2.f("it", name);
                return config.e(name);
            }
            default: {
                FileBrowserConfig config = this.owner;
                h7.j_2.f("this$0", config);
                h7.j_2.f("it", name);
                return config.e(name);
            }
        }
    }
}
