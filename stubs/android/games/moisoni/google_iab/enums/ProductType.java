package games.moisoni.google_iab.enums;

/** Stand-in for the google_iab library's product types (see BillingConnector). */
public enum ProductType {
    INAPP, SUBS
}
