/*
 * Names two kinds of offer: a welcome offer and a get-pro offer.
 */
package unnamed;

public enum ProOfferType {
    WelcomeOffer,
    GetPro
}
