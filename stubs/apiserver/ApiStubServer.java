// Stand-in for the institute's API server, which can't be had here; see the class comment.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the institute's API server, which can't be had here. It answers the form posts of
 * the app's ApiService from its own data file (api-data.json beside it): every answer is computed
 * from the posted fields, a request it can't serve answers status false, and an empty page of
 * updates or study materials leaves its list out. Every user is unpaid
 * (payment_status 0) unless a test's own call to setPaid says otherwise.
 * Start: java -cp target/classes:(the app's class path) apiserver.ApiStubServer PORT
 */
public class ApiStubServer {

    public static final int PAGE = 20;
    /** The data file's content; a test may change its own server's copy. */
    public final JsonObject data;
    private final HttpServer server;
    private final Set<Integer> paidUsers = new HashSet<>();
    private final Set<String> bookmarks = new HashSet<>();

    public ApiStubServer(int port) throws IOException {
        data = new Gson().fromJson(new InputStreamReader(ApiStubServer.class.getResourceAsStream("api-data.json"),
                StandardCharsets.UTF_8), JsonObject.class);
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                ApiStubServer.this.handle(exchange);
            }
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer stub = new ApiStubServer(Integer.parseInt(args[0]));
        System.out.println("Stub API server on http://localhost:" + stub.getPort() + "/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Only tests call this: whether the user's home answer reports payment_status 1. */
    public synchronized void setPaid(int userId, boolean paid) {
        if (paid)
            paidUsers.add(userId);
        else
            paidUsers.remove(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        JsonObject answer = null;
        if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestHeaders().getFirst("x-api-key") != null) {
            try {
                answer = answer(exchange.getRequestURI().getPath(), form);
            } catch (NumberFormatException e) {
                // A missing or malformed number field: refused below.
            }
        }
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("status", false);
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> form) {
        switch (path) {
            case "/Question/get_home_data":
                return homeData(number(form, "id"), number(form, "institute_id"));
            case "/Question/get_sub_subjects":
                return listAnswer("subjectsResults", where(data.getAsJsonArray("subjects"), "parent", number(form, "subject"),
                        "type", number(form, "type"), "class", number(form, "class")));
            case "/Question/get_scert":
                return listAnswer("questions", bookmarked(page(where(data.getAsJsonArray("questions"), "subject",
                        number(form, "subject"), "class", number(form, "class")), number(form, "row")), number(form, "user_id"), 2));
            case "/Question/get_notes":
                return listAnswer("notes", bookmarked(page(where(data.getAsJsonArray("notes"), "subject",
                        number(form, "subject")), number(form, "row")), number(form, "user_id"), 6));
            case "/Question/answer_related":
                return related(form.get("answer"));
            case "/Question/get_updates_list":
                return listAnswerOrNone("updates", page(data.getAsJsonArray("updates"), number(form, "row")));
            case "/Question/get_study_material":
                return studyMaterials(number(form, "institute_id"), form.get("date"), number(form, "sub_id"));
            case "/Question/get_bookmark":
                return toggleBookmark(number(form, "user_id"), number(form, "type"), number(form, "con_id"));
            case "/Exams/today_exam_list":
                JsonObject institute = instituteOf(number(form, "user_id"), number(form, "institute_id"));
                return institute == null ? null : listAnswer("exams", institute.getAsJsonArray("exams"));
            default:
                return null;
        }
    }

    private static int number(Map<String, String> form, String field) {
        String value = form.get(field);
        if (value == null)
            throw new NumberFormatException("missing " + field);
        return Integer.parseInt(value);
    }

    private static JsonObject listAnswer(String name, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.add(name, list);
        return answer;
    }

    /** As listAnswer, but an empty list is left out of the answer. */
    private static JsonObject listAnswerOrNone(String name, JsonArray list) {
        JsonObject answer = listAnswer(name, list);
        if (list.size() == 0)
            answer.remove(name);
        return answer;
    }

    /** The entries whose fields have the given values: field, value, field, value... */
    private static JsonArray where(JsonArray entries, Object... fieldValues) {
        JsonArray found = new JsonArray();
        for (JsonElement entry : entries) {
            boolean matches = true;
            for (int i = 0; i < fieldValues.length; i += 2)
                matches &= entry.getAsJsonObject().get((String) fieldValues[i]).getAsInt() == (Integer) fieldValues[i + 1];
            if (matches)
                found.add(entry);
        }
        return found;
    }

    private static JsonArray page(JsonArray entries, int row) {
        JsonArray page = new JsonArray();
        for (int i = Math.max(row, 0); i < entries.size() && i < row + PAGE; i++)
            page.add(entries.get(i));
        return page;
    }

    private JsonArray bookmarked(JsonArray entries, int userId, int type) {
        JsonArray marked = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject copy = entry.getAsJsonObject().deepCopy();
            copy.addProperty("bookmark_status", bookmarks.contains(userId + ":" + type + ":" + copy.get("id").getAsInt()) ? 1 : 0);
            marked.add(copy);
        }
        return marked;
    }

    private JsonObject user(int userId) {
        JsonArray users = where(data.getAsJsonArray("users"), "id", userId);
        return users.size() == 0 ? null : users.get(0).getAsJsonObject();
    }

    /** The institute of a user who belongs to it, else null. */
    private JsonObject instituteOf(int userId, int instituteId) {
        JsonObject user = user(userId);
        JsonArray institutes = where(data.getAsJsonArray("institutes"), "id", instituteId);
        if (user == null || institutes.size() == 0 || user.get("institute_id").getAsInt() != instituteId)
            return null;
        return institutes.get(0).getAsJsonObject();
    }

    private JsonObject homeData(int userId, int instituteId) {
        JsonObject institute = instituteOf(userId, instituteId);
        if (institute == null)
            return null;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("payment_status", paidUsers.contains(userId) ? 1 : 0);
        answer.addProperty("insti_number", institute.get("number").getAsString());
        answer.add("app_version", data.get("app_version"));
        for (String list : new String[]{"banners", "tests", "news", "promotions", "achievements", "announcements"})
            answer.add(list, institute.get(list));
        answer.add("user", user(userId));
        answer.add("pscExam", institute.get("psc_exam"));
        return answer;
    }

    private JsonObject related(String answerText) {
        if (answerText == null)
            return null;
        JsonArray found = new JsonArray();
        for (JsonElement question : data.getAsJsonArray("questions"))
            if (question.getAsJsonObject().get("answer").getAsString().equalsIgnoreCase(answerText.trim()))
                found.add(question);
        return listAnswer("related", found);
    }

    /** The institute's materials dated up to the given day (yyyy-MM-dd), of one subject unless subId is 0. */
    private JsonObject studyMaterials(int instituteId, String date, int subId) {
        JsonArray institutes = where(data.getAsJsonArray("institutes"), "id", instituteId);
        if (institutes.size() == 0 || date == null)
            return null;
        JsonArray found = new JsonArray();
        for (JsonElement material : institutes.get(0).getAsJsonObject().getAsJsonArray("materials")) {
            JsonObject fields = material.getAsJsonObject();
            if ((subId == 0 || fields.get("sub_id").getAsInt() == subId) && fields.get("date").getAsString().compareTo(date) <= 0)
                found.add(material);
        }
        return listAnswerOrNone("materials", found);
    }

    private JsonObject toggleBookmark(int userId, int type, int conId) {
        if (user(userId) == null)
            return null;
        String key = userId + ":" + type + ":" + conId;
        boolean marked = bookmarks.add(key);
        if (!marked)
            bookmarks.remove(key);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("bookmark_status", marked ? 1 : 0);
        return answer;
    }
}
