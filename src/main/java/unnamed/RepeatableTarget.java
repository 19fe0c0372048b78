/*
 * Runtime-visible annotation for methods and constructors that may appear more than once on one
 * element; repeats are gathered into the nested Container annotation, whose value holds them all.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ApiMarker
@Repeatable(RepeatableTarget.Container.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface RepeatableTarget {
	@ApiMarker
	@Documented
	@Retention(RetentionPolicy.RUNTIME)
	@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
	@interface Container {
		RepeatableTarget[] value();
	}
}
