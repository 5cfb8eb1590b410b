/*
 * Builds socket.io client options that send both HTTP polling and WebSocket traffic through one
 * OkHttp client. Its TLS context checks servers against the default trust store's certificates. A
 * fresh client and context are made on every call, and nothing is cached between calls.
 */
package com.dalrozo.android.utils;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import io.socket.client.IO;
import okhttp3.OkHttpClient;

/**
 * Socket.io options over an OkHttp client with its own TLS context, checked by the platform's
 * trusted certificates.
 */
public final class TrustManager {

    private TrustManager() {
    }

    public static IO.Options getOptionWithTrustManager() throws NoSuchAlgorithmException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            // A null key store makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
        } catch (KeyStoreException e) {
            // Wrapped so that callers only have to handle the two exceptions this method declares.
            throw new KeyManagementException(e);
        }
        // OkHttp's sslSocketFactory overload takes the X509 trust manager alongside the socket
        // factory, so the first manager the factory returns is cast to that type.
        X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new javax.net.ssl.TrustManager[]{trustManager}, null);

        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .build();

        IO.Options options = new IO.Options();
        // Both factories are set, so polling requests and the WebSocket upgrade use the same TLS
        // setup.
        options.callFactory = client;
        options.webSocketFactory = client;
        return options;
    }
}
