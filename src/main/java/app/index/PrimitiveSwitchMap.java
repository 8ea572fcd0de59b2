/*
 * Builds, once at class load, a table from the ordinal of each JavaParser primitive kind to a
 * fixed case number from 1 to 8. TypeConverter.toTypeSignature switches on that number to pick a
 * ResolvedType.
 */
package app.index;

import com.github.javaparser.ast.type.PrimitiveType;

public abstract class PrimitiveSwitchMap
{
    /**
     * Indexed by Primitive.ordinal(). A slot left at 0 matches no case in TypeConverter and
     * reaches its default branch, which throws.
     */
    public static final int[] $SwitchMap$com$github$javaparser$ast$type$PrimitiveType$Primitive;
    
    static {
        final int[] $enumSwitchMapping$0 = new int[PrimitiveType.Primitive.values().length];
        // Each assignment sits in its own try. If a constant is missing from the JavaParser on the
        // classpath, NoSuchFieldError skips only that slot and the others are still filled.
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.BOOLEAN.ordinal()] = 1;
        }
        catch (final NoSuchFieldError noSuchFieldError) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.CHAR.ordinal()] = 2;
        }
        catch (final NoSuchFieldError noSuchFieldError2) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.BYTE.ordinal()] = 3;
        }
        catch (final NoSuchFieldError noSuchFieldError3) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.SHORT.ordinal()] = 4;
        }
        catch (final NoSuchFieldError noSuchFieldError4) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.INT.ordinal()] = 5;
        }
        catch (final NoSuchFieldError noSuchFieldError5) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.LONG.ordinal()] = 6;
        }
        catch (final NoSuchFieldError noSuchFieldError6) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.FLOAT.ordinal()] = 7;
        }
        catch (final NoSuchFieldError noSuchFieldError7) {}
        try {
            $enumSwitchMapping$0[PrimitiveType.Primitive.DOUBLE.ordinal()] = 8;
        }
        catch (final NoSuchFieldError noSuchFieldError8) {}
        $SwitchMap$com$github$javaparser$ast$type$PrimitiveType$Primitive = $enumSwitchMapping$0;
    }
}
