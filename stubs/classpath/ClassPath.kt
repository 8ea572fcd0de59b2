// Stands in for a class-path resource lookup (one entry of a class path and its load failure).
package classpath

import java.io.InputStream
import java.net.URL

interface ClassPathEntry {
    fun findResource(name: String): URL?
    fun openStream(name: String): InputStream?
}

class ResourceLoadException(message: String?, cause: Throwable? = null) : java.io.IOException(message, cause)
