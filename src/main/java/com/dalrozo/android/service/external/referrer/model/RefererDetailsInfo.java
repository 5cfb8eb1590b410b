package com.dalrozo.android.service.external.referrer.model;

/**
 * utm_source and utm_medium of the install referrer; "" when not known.
 */
public class RefererDetailsInfo {

    private final String utmSource;
    private final String utmMedium;

    public RefererDetailsInfo(String utmSource, String utmMedium) {
        this.utmSource = utmSource;
        this.utmMedium = utmMedium;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }
}
