package com.dalrozo.android.utils;

/**
 * Fixed values of the app. The server addresses are settings: the system properties
 * dalrozo.api.url, dalrozo.socket.url and dalrozo.media.url replace the defaults. The media
 * address is the host part of every picture, voice and video address (upload/images/ ...).
 */
public final class AppConstants {

    public static String API_BASE_URL = System.getProperty("dalrozo.api.url", "https://app-server.example/");

    public static String SOCKET_URL = System.getProperty("dalrozo.socket.url", "https://app.example:3001");

    public static String MEDIA_URL = System.getProperty("dalrozo.media.url", "https://www.media-host.example/");

    public static final int SOCIAL_COST = 525;

    public static final int VIDEO_AND_VOICE_CALL_COST = 100;

    public static final String[] GALLERY_MIME_TYPES = {"image/png", "image/jpg", "image/jpeg"};

    public static final String[] citiesArray = {"Adana", "Adıyaman", "Afyonkarahisar", "Ağrı", "Amasya", "Ankara",
            "Antalya", "Artvin", "Aydın", "Balıkesir", "Bilecik", "Bingöl", "Bitlis", "Bolu", "Burdur", "Bursa",
            "Çanakkale", "Çankırı", "Çorum", "Denizli", "Diyarbakır", "Edirne", "Elazığ", "Erzincan", "Erzurum",
            "Eskişehir", "Gaziantep", "Giresun", "Gümüşhane", "Hakkari", "Hatay", "Isparta", "Mersin", "İstanbul",
            "İzmir", "Kars", "Kastamonu", "Kayseri", "Kırklareli", "Kırşehir", "Kocaeli", "Konya", "Kütahya",
            "Malatya", "Manisa", "Kahramanmaraş", "Mardin", "Muğla", "Muş", "Nevşehir", "Niğde", "Ordu", "Rize",
            "Sakarya", "Samsun", "Siirt", "Sinop", "Sivas", "Tekirdağ", "Tokat", "Trabzon", "Tunceli", "Şanlıurfa",
            "Uşak", "Van", "Yozgat", "Zonguldak", "Aksaray", "Bayburt", "Karaman", "Kırıkkale", "Batman", "Şırnak",
            "Bartın", "Ardahan", "Iğdır", "Yalova", "Karabük", "Kilis", "Osmaniye", "Düzce"};

    private AppConstants() {
    }
}
