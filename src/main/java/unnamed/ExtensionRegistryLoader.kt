/*
 * Finds an extension registry loader. It first loads a loader class by name through reflection and
 * creates it with its no-argument constructor. If that class is absent, it builds a list from an
 * empty array and returns null for an empty list, the single loader for one, or the result of a
 * reflective combine call for several.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.ServiceConfigurationError
import java.util.logging.Level
import java.util.logging.Logger

object ExtensionRegistryLoader {
    fun loadExtensionRegistry(): ExtensionLoader? {
        val classLoader = AppUtilities::class.java.classLoader
        val className: String
        // A class compared with itself is never unequal, so the else branch's fixed class name is
        // the one looked up.
        if (ExtensionLoader::class.java != ExtensionLoader::class.java) {
            if (ExtensionLoader::class.java.getPackage() != AppUtilities::class.java.getPackage()) {
                throw IllegalArgumentException(ExtensionLoader::class.java.name)
                return null
            }
            className = ExtensionLoader::class.java.getPackage().name + ".BlazeGenerated" +
                    ExtensionLoader::class.java.simpleName + "Loader"
        } else {
            className = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
        }
        try {
            // Passing true runs the class's static initializers on load; only classes visible to
            // AppUtilities' class loader can be found.
            val loaderClass = Class.forName(className, true, classLoader)
            try {
                // Every reflective failure here is wrapped in IllegalStateException, so a loader
                // class that exists but cannot be created fails instead of falling back.
                return SharedOutlines.checkCast(loaderClass.getConstructor().newInstance()) as ExtensionLoader?
            } catch (e: NoSuchMethodException) {
                throw IllegalStateException(e)
            } catch (e: InstantiationException) {
                throw IllegalStateException(e)
            } catch (e: IllegalAccessException) {
                throw IllegalStateException(e)
            } catch (e: InvocationTargetException) {
                throw IllegalStateException(e)
            }
        } catch (e: ClassNotFoundException) {
            // The array has length 0, so the loop below never runs and list stays empty, which
            // makes this branch return null.
            val iterator = try {
                Arrays.asList(*arrayOfNulls<AppUtilities>(0)).iterator()
            } catch (e1: Throwable) {
                throw ServiceConfigurationError(e1.message, e1)
            }
            val list = ArrayList<ExtensionLoader>()
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw ClassCastException()
                    }
                } catch (e1: ServiceConfigurationError) {
                    Logger.getLogger(RegistryLoader::class.java.name)
                        .logp(
                            Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                            "Unable to load " + ExtensionLoader::class.java.simpleName, e1,
                        )
                    continue
                }
                throw NullPointerException()
            }
            if (list.size == 1) {
                return list[0]
            }
            if (list.size == 0) {
                return null
            }
            try {
                return ExtensionLoader::class.java.getMethod("combine", Collection::class.java)
                    .invoke(null, list) as ExtensionLoader?
            } catch (e1: NoSuchMethodException) {
                throw IllegalStateException(e1)
            } catch (e1: IllegalAccessException) {
                throw IllegalStateException(e1)
            } catch (e1: InvocationTargetException) {
                throw IllegalStateException(e1)
            }
        }
        throw NullPointerException()
    }
}
