/*
 * Stand-in for the rooms REST server that the app reaches at Urls.MAIN_URL, which cannot be had
 * here. It answers every endpoint of webService/API.java on a loopback port, over users, rooms and
 * payments kept in memory and loaded at start from a JSON file (rooms.json beside this file).
 * Run: RoomsServer PORT [DATA_FILE]; the app then takes http://127.0.0.1:PORT/api/v1/.
 */
package roomsapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * With no executor set, HttpServer runs every handle call on its single dispatcher thread, so the
 * unsynchronised arrays are touched by one request at a time.
 */
public class RoomsServer {
    private static final String BASE = "/api/v1/";
    private final Gson gson = new Gson();
    /**
     * Edited in place by password changes and payments, so changes last until the process ends and
     * never reach the data file.
     */
    private final JsonArray users, rooms, payments;
    private final HttpServer server;

    public RoomsServer(String dataFile, int port) throws IOException {
        JsonObject data;
        // A missing file throws before anything binds; a top-level value that is not an object
        // makes getAsJsonObject throw IllegalStateException.
        try (FileReader reader = new FileReader(dataFile)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        users = data.getAsJsonArray("users");
        rooms = data.getAsJsonArray("rooms");
        payments = data.getAsJsonArray("payments");
        // A backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // One context at BASE catches every path beneath it, so handle does all routing itself.
        server.createContext(BASE, this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE;
    }

    public static void main(String[] args) throws IOException {
        RoomsServer server = new RoomsServer(args.length > 1 ? args[1] : "stubs/roomsapi/rooms.json", Integer.parseInt(args[0]));
        System.out.println("Rooms stand-in server at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        // The context guarantees the BASE prefix, so substring strips it: /api/v1/room/7/payments
        // becomes room/7/payments, and s becomes [room, 7, payments].
        String path = ex.getRequestURI().getPath().substring(BASE.length());
        String[] s = path.split("/");
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        // Only POST is told apart; GET and every other method fall into the read routes below.
        if (ex.getRequestMethod().equals("POST")) {
            if (path.equals("user/login")) {
                Map<String, String> f = form(ex);
                JsonObject user = user(f.get("username"), f.get("password"));
                // A failed login still answers 200, with success false; the null user is stored as
                // JSON null, which Gson, not serialising nulls by default, leaves out of the
                // reply.
                JsonObject reply = reply(user != null, user != null ? "Welcome" : "Error name or password");
                reply.add("user", user);
                send(ex, 200, reply);
            } else if (path.equals("user/update-password")) {
                Map<String, String> f = form(ex);
                // The old password is checked by finding a user with both name and password, and
                // only then is the stored one replaced, so later logins need new_password.
                JsonObject user = user(f.get("username"), f.get("password"));
                if (user == null) {
                    send(ex, 401, reply(false, "Old password is not correct"));
                } else {
                    user.addProperty("password", f.get("new_password"));
                    send(ex, 200, reply(true, "Password changed"));
                }
            } else if (path.equals("payment")) {
                addPayment(ex);
            } else {
                send(ex, null);
            }
        } else if (path.equals("room")) {
            send(ex, rooms);
        } else if (path.equals("room/search/byname")) {
            send(ex, first(rooms, r -> q.get("q").equals(text(r, "name"))));
        } else if (s[0].equals("room") && s.length == 2) {
            // Ids are compared as text, so a stored 7 matches room/7 but not room/07.
            send(ex, first(rooms, r -> text(r, "id").equals(s[1])));
        } else if (s[0].equals("room") && s.length == 3 && s[2].equals("payments")) {
            send(ex, all(payments, p -> text(p, "room_id").equals(s[1])));
        } else if (s[0].equals("room") && s.length == 5 && s[1].equals("from") && s[3].equals("to")) {
            send(ex, all(rooms, r -> text(r, "rest_date") != null
                    && text(r, "rest_date").compareTo(s[2]) >= 0 && text(r, "rest_date").compareTo(s[4]) <= 0));
        } else if (path.equals("notification")) {
            // A room counts as unpaid unless rest reads as 0; a missing rest gives null and so
            // counts as unpaid.
            List<JsonObject> unpaid = all(rooms, r -> !"0".equals(text(r, "rest")));
            // Sorted by rest_date as text, so with yyyy-MM-dd dates the earliest comes first.
            unpaid.sort(Comparator.comparing(r -> text(r, "rest_date")));
            send(ex, unpaid);
        } else if (path.equals("payment")) {
            send(ex, payments);
        } else if (s[0].equals("payment") && s.length == 2) {
            send(ex, first(payments, p -> text(p, "id").equals(s[1])));
        } else {
            send(ex, null);
        }
    }

    /** Stores the payment with a new id and created_at, and gives its room the payment's rest. */
    private void addPayment(HttpExchange ex) throws IOException {
        // The body is JSON here, while login and update-password read form fields.
        JsonObject payment = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject room = first(rooms, r -> text(r, "id").equals(text(payment, "room_id")));
        // A payment for an unknown room gets 404, and nothing is stored.
        if (room == null) {
            send(ex, null);
            return;
        }
        // The new id is one above the largest, e.g. ids 1, 4, 2 give 5; with no payments it is 1.
        int id = 0;
        for (JsonElement p : payments) {
            id = Math.max(id, p.getAsJsonObject().get("id").getAsInt());
        }
        payment.addProperty("id", id + 1);
        // Server-local time, to the second.
        payment.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        payments.add(payment);
        // The room takes over the payment's rest and rest_date, which moves it into or out of the
        // notification list; a payment lacking them sets both to JSON null.
        room.add("rest", payment.get("rest"));
        room.add("rest_date", payment.get("rest_date"));
        send(ex, 200, payment);
    }

    private JsonObject user(String name, String password) {
        // Exact, case-sensitive match on both; a null from an absent form field never matches.
        return first(users, u -> text(u, "username").equals(name) && text(u, "password").equals(password));
    }

    private static JsonObject reply(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    private static String text(JsonObject o, String key) {
        // Absent keys and JSON null both give null; numbers come back as their text, so an id of 7
        // reads as "7".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static List<JsonObject> all(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonElement item : items) {
            if (keep.test(item.getAsJsonObject())) {
                kept.add(item.getAsJsonObject());
            }
        }
        return kept;
    }

    private static JsonObject first(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = all(items, keep);
        // Filters the whole array and takes the first, so the data file's order decides which of
        // several matches is returned.
        return kept.isEmpty() ? null : kept.get(0);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                // The limit of 2 keeps any further = inside the value; a key without = maps to an
                // empty string, and a repeated key keeps its last value.
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return q;
    }

    /** The fields of a form-encoded request body. */
    private static Map<String, String> form(HttpExchange ex) throws IOException {
        // Only the first line is read, which holds a whole form-encoded body because encoding
        // leaves no line breaks; an empty body gives null and so an empty map.
        return query(new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).readLine());
    }

    /** 404 when nothing was found. */
    private void send(HttpExchange ex, Object found) throws IOException {
        if (found == null) {
            send(ex, 404, reply(false, "Not found"));
        } else {
            send(ex, 200, found);
        }
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        // Gson writes JSON trees, lists and plain objects alike; the bytes are never empty, which
        // matters since a length of 0 would make HttpServer send a chunked body.
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        // Closing ends the response; every route in handle sends exactly once.
        ex.close();
    }
}
