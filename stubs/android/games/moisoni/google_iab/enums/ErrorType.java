package games.moisoni.google_iab.enums;

/** Stand-in for the google_iab library's error types (see BillingConnector); the ones it reports. */
public enum ErrorType {
    USER_CANCELED, PRODUCT_NOT_EXIST
}
