package net.elvevio.roomsmanager.webService;

public class Urls {
    public static final String MAIN_URL = "http://rooms-api.example/api/v1/";
}
