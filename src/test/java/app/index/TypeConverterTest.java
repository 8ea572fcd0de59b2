/*
 * Checks how TypeConverter maps JavaParser syntax nodes to the index's signature types. One parsed
 * class Box covers generics, arrays, a primitive, varargs and a bounded type parameter. Names stay
 * as written, without resolving imports, and a wildcard argument is refused.
 */
package app.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class TypeConverterTest {
    private final ClassOrInterfaceDeclaration type = StaticJavaParser.parse(
            "class Box<T extends Number> { java.util.Map<String, T[]> items; List<?> any; void put(int count, String... names) {} }")
            .getClassByName("Box").get();

    @Test
    public void convertsFieldTypesParametersAndTypeParameters() {
        ClassTypeSignature string = new ClassTypeSignature("String");
        // String stays unqualified and T is a class type, not a type variable, since only the
        // written names are converted.
        assertEquals(new ClassTypeSignature("java.util.Map", Arrays.asList(string, new ArrayType(new ClassTypeSignature("T")))),
                TypeConverter.toTypeSignature(type.getFieldByName("items").get().getElementType(), new SpanTypeMapper(0)));

        MethodDeclaration put = type.getMethodsByName("put").get(0);
        // The varargs String... becomes an array of String with the varargs flag set.
        assertEquals(Arrays.asList(new ParameterInfo("count", IntType.INSTANCE, false), new ParameterInfo("names", new ArrayType(string), true)),
                TypeConverter.toParameters(put.getParameters()));
        assertEquals(Collections.singletonList(new TypeVariable("T", Collections.singletonList(new ClassTypeSignature("Number")))),
                TypeConverter.toTypeParameters(type.getTypeParameters()));
    }

    @Test
    public void wildcardArgumentIsNotConverted() {
        // List<?> is rejected with AssertionError rather than converted.
        assertThrows(AssertionError.class,
                () -> TypeConverter.toTypeSignature(type.getFieldByName("any").get().getElementType(), new SpanTypeMapper(0)));
    }
}
