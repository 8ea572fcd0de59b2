package app.lang.jvm;

import android.content.Context;

import app.docs.ElementDocs;
import app.index.ClassInfo;
import app.index.ConstructorInfo;
import app.index.ElementInfo;
import app.index.FieldNode;
import app.index.MethodInfo;
import app.index.ParameterInfo;

import java.util.List;

/**
 * One line describing an index element, as an outline or completion row shows it: a package by its qualified name,
 * a class by its simple name, a field as "name: Type", a constructor or method with its parameter types (and a
 * method with ": ReturnType").
 */
public final class ElementDescriber {
    public final Context context;
    public final ElementInfo element;

    public ElementDescriber(Context context, ElementInfo element) {
        this.context = context;
        this.element = element;
    }

    public String describe() {
        if (element instanceof ClassInfo) {
            return element.getName();
        }
        if (element instanceof FieldNode) {
            return element.getName() + ": " + ElementDocs.formatParameter(((FieldNode) element).type, null);
        }
        if (element instanceof ConstructorInfo) {
            return element.getName() + parameters(((ConstructorInfo) element).parameters);
        }
        if (element instanceof MethodInfo) {
            MethodInfo method = (MethodInfo) element;
            return method.name + parameters(method.parameters) + ": " + ElementDocs.formatParameter(method.returnType, null);
        }
        return element.name();
    }

    private static String parameters(List list) {
        StringBuilder builder = new StringBuilder("(");
        for (Object item : list) {
            ParameterInfo parameter = (ParameterInfo) item;
            builder.append(builder.length() > 1 ? ", " : "").append(ElementDocs.formatParameter(parameter.type, parameter.name));
        }
        return builder.append(')').toString();
    }
}
