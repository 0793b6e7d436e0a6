/*
 * Lazily builds one Retrofit client with a Gson converter and hands out its API proxy, shared by
 * every caller of getInstance. The base URL is read once, on first use, so setting rooms.api.url
 * afterwards has no effect.
 */
package net.elvevio.roomsmanager.webService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of API. Its base URL is the system property rooms.api.url when set,
 * else Urls.MAIN_URL.
 */
public class WebService {
    private static WebService instance;
    private API api;

    private WebService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("rooms.api.url", Urls.MAIN_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        api = retrofit.create(API.class);
    }

    public static WebService getInstance() {
        if (instance == null) {
            instance = new WebService();
        }
        return instance;
    }

    public API getApi() {
        return api;
    }
}
