package app.index;

/**
 * Filters collected members: kind 1 keeps fields, any other kind methods.
 */
public final class MemberFilter implements g7.c_2 {
    public final int kind;

    public MemberFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object member) {
        return this.kind == 1 ? member instanceof FieldNode : member instanceof MethodInfo;
    }
}
