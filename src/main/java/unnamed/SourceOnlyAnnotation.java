package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 该注释仅保留在源代码中，
 * 并从编译后的类和运行时可执行文件中丢弃。
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyAnnotation {}
