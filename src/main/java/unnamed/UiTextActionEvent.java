package unnamed;

import kotlin.jvm.functions.Function0;

public final class UiTextActionEvent extends Event4 {
   public UiTextActionEvent(UiText text, Function0 action, Integer value, int defaults) {
      super(text, (ResourceRef2)null, action, (defaults & 4) != 0 ? null : value, false);
   }

   public UiTextActionEvent(UiText text, ResourceRef2 resource, Function0 action, Integer value, boolean flag) {
      super(text, resource, action, value, flag);
   }
}
