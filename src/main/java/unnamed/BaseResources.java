package unnamed;

import android.content.res.Resources;

/** {@code android.content.res.Resources} 的抽象基类. */
public abstract class BaseResources extends Resources {

   protected BaseResources() {
      super(null);
   }
}
