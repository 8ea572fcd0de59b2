package app.index;

import java.util.Objects;

/**
 * A parameter: its name (null when unknown), type and vararg flag.
 */
public final class ParameterInfo {
    public final String name;
    public final ResolvedType type;
    public final boolean vararg;

    public ParameterInfo(String name, ResolvedType type, boolean vararg) {
        this.name = name;
        this.type = type;
        this.vararg = vararg;
    }

    /**
     * A set bit of mask keeps this parameter's value at that position (name 0, type 1, vararg 2).
     */
    public static ParameterInfo copy$default(ParameterInfo parameter, ResolvedType2 type, boolean vararg, int mask) {
        return new ParameterInfo(parameter.name, (mask & 0x2) != 0 ? parameter.type : (ResolvedType) type,
                (mask & 0x4) != 0 ? parameter.vararg : vararg);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ParameterInfo)) {
            return false;
        }
        ParameterInfo other = (ParameterInfo) o;
        return Objects.equals(name, other.name) && type.equals(other.type) && vararg == other.vararg;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, type, vararg);
    }

    @Override
    public final String toString() {
        return "ParameterInfo(name=" + name + ", type=" + type + ", vararg=" + vararg + ')';
    }
}
