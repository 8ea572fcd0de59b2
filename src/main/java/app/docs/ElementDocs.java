package app.docs;

import com.daltalin.core.AppContext;

import app.index.ArrayType2;
import app.index.ClassTypeSignature;
import app.index.ElementInfo;
import app.index.ResolvedType2;
import app.index.SignatureUtils;
import app.index.TypeVariable;

/**
 * The reference page of an index element (DispatchAction kind 13 opens it: the element's doc URL, else the
 * reference path built from its name), and the type names of the page's member anchors.
 */
public final class ElementDocs {
    public final AppContext context;
    public final ElementInfo element;

    public ElementDocs(AppContext context, ElementInfo element) {
        this.context = context;
        this.element = element;
    }

    /**
     * A parameter's type as the reference anchors write it: the erased type, qualified as the index holds it, with
     * "[]" per array level (java.lang.String[]); the name is not part of it.
     */
    public static String formatParameter(ResolvedType2 type, String name) {
        if (type instanceof ClassTypeSignature) {
            return ((ClassTypeSignature) type).name;
        }
        if (type instanceof ArrayType2) {
            return formatParameter(((ArrayType2) type).componentType, name) + "[]";
        }
        if (type instanceof TypeVariable) {
            TypeVariable variable = (TypeVariable) type;
            return variable.bounds.isEmpty() ? "java.lang.Object" : formatParameter((ResolvedType2) variable.bounds.get(0), name);
        }
        if (!(type instanceof app.index.ResolvedType)) {
            return String.valueOf(type);
        }
        switch (SignatureUtils.formatType((app.index.ResolvedType) type).charAt(0)) {
            case 'Z': return "boolean";
            case 'B': return "byte";
            case 'S': return "short";
            case 'I': return "int";
            case 'J': return "long";
            case 'F': return "float";
            case 'D': return "double";
            case 'C': return "char";
            case 'V': return "void";
            default: return "java.lang.Object";
        }
    }
}
