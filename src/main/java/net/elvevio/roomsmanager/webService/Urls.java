/*
 * Holds the base URL that the relative API paths are resolved against.
 */
package net.elvevio.roomsmanager.webService;

public class Urls {
    public static final String MAIN_URL = "https://rooms-api.example/api/v1/";
}
