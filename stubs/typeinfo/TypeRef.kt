// Stands in for kotlin.reflect.KClass (TypeRef) and kotlin.jvm.internal.ClassReference (JavaTypeRef), whose
// companion maps Java primitive names to Kotlin type names.
package typeinfo

interface TypeRef

class JavaTypeRef(@JvmField val jClass: Class<*>) : TypeRef {
    companion object {
        @JvmField
        val typeNames: Map<String, String> = listOf("boolean", "char", "byte", "short", "int", "float", "long", "double")
            .associateWith { "kotlin." + it.replaceFirstChar(Char::uppercaseChar) }
    }
}
