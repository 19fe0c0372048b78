package unnamed;

@Serializable2
public enum StoreType {

    GOOGLE_PLAY,
    APP_STORE;

    public static final StoreTypeCompanion Companion = new StoreTypeCompanion();
    public static final LazyValue lazy = LazyFactory2.create(LazyMode.PUBLICATION, new LazyInitializer((byte) 21));
}
