// Stand-in for the google_iab library's product types (see BillingConnector).
package games.moisoni.google_iab.enums;

public enum ProductType {
    INAPP, SUBS
}
