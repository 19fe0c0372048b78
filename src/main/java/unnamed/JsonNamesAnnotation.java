// Written from its caller (GetResponseSerializer): the alternative JSON names it attaches to a descriptor element.
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonNames;

/**
 * A JsonNames annotation instance, as the serialization plugin makes for an element's alternative names.
 * Assumed: the caller's shrunk SerialNameAnnotation(names, kind 4) is JsonNames, the one kotlinx annotation
 * that takes an array of names.
 */
public final class JsonNamesAnnotation implements JsonNames {
    private final String[] names;

    public JsonNamesAnnotation(String[] names) {
        this.names = names;
    }

    @Override
    public String[] names() {
        return names;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonNames.class;
    }
}
