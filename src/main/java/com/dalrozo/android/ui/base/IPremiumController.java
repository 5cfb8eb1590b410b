/*
 * Contract for a premium-status controller: initialization, status query, result callbacks,
 * errors.
 */
package com.dalrozo.android.ui.base;

public interface IPremiumController {

    void PremiumInitialized();

    boolean isPremium();

    void hasPremium();

    void noPremium();

    void onError(String error);

}
