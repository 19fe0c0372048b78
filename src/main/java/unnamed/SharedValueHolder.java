package unnamed;

public abstract class SharedValueHolder {

   public static final KeyDefinition defaultCache;
   static {
      PhotoSelectionReducer reducer = new PhotoSelectionReducer((byte) 29);
      KeyDefinition definition = new KeyDefinition(reducer, (byte) 1);
      defaultCache = definition;
   }

}
