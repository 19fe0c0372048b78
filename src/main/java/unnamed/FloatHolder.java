package unnamed;

public final class FloatHolder {
   public float angle;

   public FloatHolder() {
   }
}
