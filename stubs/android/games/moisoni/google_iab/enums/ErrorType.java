// Stand-in for the google_iab library's error types (see BillingConnector); the ones it reports.
package games.moisoni.google_iab.enums;

public enum ErrorType {
    USER_CANCELED, PRODUCT_NOT_EXIST
}
