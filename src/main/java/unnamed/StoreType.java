package unnamed;

/** The store a purchase was made in (PurchaseReference.platform). */
public enum StoreType {

    GOOGLE_PLAY,
    APP_STORE;
}
