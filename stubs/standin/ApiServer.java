// Stand-in for the app's REST API server (the real one can't be had here): a small working server on the
// JDK's HTTP server, with every endpoint of DAL/external/api/ApiService.kt. Users, employees, areas, shift
// schedules, app versions and attendance QR codes come from stubs/api-seed.json; logins, attendance headers,
// CO tracking rows and feedback are kept in memory while it runs. JSON field names are the app's names.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    /** The seed data; a run may change it while the server runs (for example a newer app version). */
    public final JsonObject seed;
    private final HttpServer server;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final List<JsonObject> attendance = new ArrayList<>();
    private final List<JsonObject> attendanceLogs = new ArrayList<>();
    private final List<JsonObject> schedules = new ArrayList<>();
    private final List<JsonObject> coHeaders = new ArrayList<>();
    private final List<JsonObject> coEvents = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    private final AtomicInteger sequence = new AtomicInteger(1);

    private static final String[] CO_EVENTS = {"GATE_OUT", "FACTORY_IN", "TAKEOUT_START", "TAKEOUT_FINISH",
        "FACTORY_OUT", "DESTINATION_IN", "DESTINATION_OUT", "GAS_STATION_IN", "GAS_STATION_OUT", "GATE_IN"};

    public ApiServer(String seedFile, int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** The base URI the app is pointed at (system property hr.api.url). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<JsonObject> attendanceHeaders() {
        return new ArrayList<>(attendance);
    }

    public synchronized List<JsonObject> coTrackingEvents() {
        return new ArrayList<>(coEvents);
    }

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            JsonObject body = new JsonObject();
            if ("POST".equals(exchange.getRequestMethod())) {
                JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    body = parsed.getAsJsonObject();
                }
            }
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, result(false, "Server error: " + e));
        }
        byte[] bytes = new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(String method, String path, String authorization, JsonObject body) {
        if (method.equals("POST") && path.equals("authenticate")) {
            return authenticate(body);
        }
        JsonObject user = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", "").trim());
        if (user == null) {
            return new Reply(401, result(false, "Unauthenticated."));
        }
        Matcher m;
        if ((m = match("employee/([^/]+)/info", path)) != null) {
            JsonObject employee = find(seed.getAsJsonArray("employees"), "email", m.group(1));
            return employee == null ? new Reply(404, result(false, "No employee with this email."))
                : ok("Employee found.", "data", employee);
        }
        if ((m = match("app/([^/]+)/(version|check_update)", path)) != null) {
            JsonElement app = seed.getAsJsonObject("apps").get(m.group(1));
            return app == null ? new Reply(404, result(false, "Unknown application."))
                : ok("Application version.", "data", app);
        }
        if ((m = match("user/employee/group/([^/]+)/getArea", path)) != null) {
            JsonArray areas = new JsonArray();
            for (JsonElement area : seed.getAsJsonArray("areas")) {
                if (area.getAsJsonObject().get("group").getAsString().equals(m.group(1))) {
                    JsonObject row = area.getAsJsonObject().deepCopy();
                    row.remove("group");
                    areas.add(row);
                }
            }
            return areas.size() == 0 ? new Reply(404, result(false, "No area for this group."))
                : ok("Area list.", "data", areas);
        }
        if ((m = match("user/([^/]+)/employee/getShiftSchedule/([^/]+)", path)) != null) {
            for (JsonElement shift : seed.getAsJsonArray("shifts")) {
                JsonObject row = shift.getAsJsonObject();
                if (row.get("employee_id").getAsString().equals(m.group(1)) && m.group(2).matches(row.get("dates").getAsString())) {
                    JsonObject data = row.deepCopy();
                    data.remove("employee_id");
                    data.remove("dates");
                    return ok("Shift schedule.", "data", data);
                }
            }
            return new Reply(404, result(false, "No shift schedule for this date."));
        }
        if ((m = match("attendance/absent/([^/]+)/last_unfinished_session", path)) != null) {
            JsonObject open = openAttendance(m.group(1));
            return open == null ? new Reply(404, result(false, "No unfinished session."))
                : ok("Unfinished session.", "data", open);
        }
        if ((m = match("attendance/absent/([^/]+)/insert_hal", path)) != null) {
            return attendanceEntry(m.group(1), body);
        }
        if ((m = match("attendance/absent/([^/]+)/insert", path)) != null) {
            return attendanceHeader(m.group(1), body);
        }
        if (path.equals("attendance/log/insert")) {
            return attendanceLog(body);
        }
        if ((m = match("attendance/schedule/([^/]+)/entry", path)) != null) {
            JsonObject row = body.deepCopy();
            row.addProperty("Tr_emp_vs_sked_head_code", m.group(1));
            schedules.add(row);
            Reply reply = ok("New Data", "data", scalars(row));
            reply.body.addProperty("Tr_absen_Code", m.group(1));
            return reply;
        }
        if ((m = match("co/tracking/([^/]+)/insert/([A-Za-z_]+)All", path)) != null) {
            return coTracking(m.group(1), m.group(2), body);
        }
        if ((m = match("co/tracking/absent/([^/]+)/insert/([A-Za-z_]+)", path)) != null) {
            return coTracking(body.has("tr_co_code") ? body.get("tr_co_code").getAsString() : m.group(1), m.group(2), body);
        }
        if (path.equals("co/tracking/log/insert")) {
            JsonObject row = body.deepCopy();
            row.addProperty("created_at", isoNow());
            coEvents.add(row);
            Reply reply = ok("Log saved.", "data", scalars(row));
            reply.body.addProperty("Tr_absen_Code", "GENERATED_FROM_THE_API");
            return reply;
        }
        if ((m = match("co/tracking/co/load/([^/]+)/([^/]+)", path)) != null) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject header : coHeaders) {
                if (header.get("tr_co_code").getAsString().equals(m.group(1)) && header.get("tr_user_area_code").getAsString().equals(m.group(2))) {
                    rows.add(header);
                }
            }
            return rows(rows, "No tracking for this CO.");
        }
        if ((m = match("co/tracking/log/load/([^/]+)/([^/]+)", path)) != null) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject event : coEvents) {
                if (m.group(1).equals(str(event, "Tr_absen_Code")) && m.group(2).equals(str(event, "tr_user_area_code"))) {
                    rows.add(scalars(event));
                }
            }
            JsonArray data = new JsonArray();
            rows.forEach(data::add);
            return ok(rows.isEmpty() ? "No tracking log for this header." : "Data found.", "data", data);
        }
        if (path.equals("feedback/entry/insert")) {
            return feedbackEntry(body);
        }
        return new Reply(404, result(false, "Unknown route."));
    }

    private Reply authenticate(JsonObject body) {
        JsonObject account = find(seed.getAsJsonArray("users"), "email", str(body, "email"));
        if (account == null) {
            return new Reply(402, result(false, "Email not found."));
        }
        if (!account.get("password").getAsString().equals(str(body, "password"))) {
            return new Reply(401, result(false, "Wrong email or password."));
        }
        if (!"1".equals(str(account, "activate"))) {
            return new Reply(403, result(false, "Account not verified."));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        JsonObject info = account.deepCopy();
        info.remove("password");
        JsonObject reply = result(true, "Login success.");
        reply.add("user_info", info);
        reply.addProperty("access_token", token);
        reply.addProperty("token_type", "bearer");
        return new Reply(200, reply);
    }

    /** insert_hal: type "1" opens a header for the employee, type "2" closes the header named in the path. */
    private Reply attendanceEntry(String headCode, JsonObject body) {
        boolean forced = "1".equals(str(body, "usr_attendance_force_out"));
        String refused = forced ? null : qrRefusal(str(body, "usr_attendance_token"));
        if (refused != null) {
            return new Reply(201, result(false, refused));
        }
        String employeeId = str(body, "usr_emp_id");
        JsonObject detail = body.deepCopy();
        if ("1".equals(str(body, "usr_attendance_type").trim())) {
            JsonObject open = openAttendance(employeeId);
            if (open != null) {
                return attendanceReply(false, "New Data", open, detail);
            }
            JsonObject header = new JsonObject();
            header.addProperty("Tr_absen_Code", "ABS" + String.format("%06d", sequence.getAndIncrement()));
            header.addProperty("usr_emp_id", employeeId);
            header.addProperty("Time_in", str(body, "usr_attendance_time"));
            header.addProperty("Time_out", "");
            header.addProperty("status", "OPEN");
            attendance.add(header);
            return attendanceReply(true, "New Data", header, detail);
        }
        JsonObject header = find(attendance, "Tr_absen_Code", headCode);
        if (header == null || !"OPEN".equals(str(header, "status")) || !employeeId.equals(str(header, "usr_emp_id"))) {
            return new Reply(404, result(false, "No open attendance header " + headCode + "."));
        }
        header.addProperty("Time_out", str(body, "usr_attendance_time"));
        header.addProperty("status", forced ? "FORCED_OUT" : "CLOSED");
        return attendanceReply(true, "Updated", header, detail);
    }

    private Reply attendanceReply(boolean success, String message, JsonObject header, JsonObject detail) {
        JsonObject reply = result(success, message);
        reply.add("data_h", scalars(header));
        reply.add("data_d", scalars(detail));
        reply.addProperty("Tr_absen_Code", str(header, "Tr_absen_Code"));
        return new Reply(200, reply);
    }

    /** insert: the older two-step flow; its header is opened or closed by Tr_absen_Code. */
    private Reply attendanceHeader(String token, JsonObject body) {
        String refused = qrRefusal(token);
        if (refused != null) {
            return new Reply(201, result(false, refused));
        }
        JsonObject header = find(attendance, "Tr_absen_Code", str(body, "Tr_absen_Code"));
        JsonObject reply;
        if (header == null) {
            header = new JsonObject();
            header.addProperty("Tr_absen_Code", "ABS" + String.format("%06d", sequence.getAndIncrement()));
            header.addProperty("usr_emp_id", str(body, "ms_user_code"));
            header.addProperty("Time_in", str(body, "Time_in"));
            header.addProperty("Time_out", "");
            header.addProperty("status", "OPEN");
            attendance.add(header);
            reply = result(true, "NEW DATA");
        } else {
            header.addProperty("Time_out", str(body, "Time_out"));
            header.addProperty("status", "CLOSED");
            reply = result(true, "UPDATED");
        }
        reply.add("data", scalars(header));
        reply.addProperty("Tr_absen_Code", str(header, "Tr_absen_Code"));
        return new Reply(200, reply);
    }

    private Reply attendanceLog(JsonObject body) {
        String refused = qrRefusal(str(body, "usr_attendance_token"));
        if (refused != null) {
            return new Reply(201, result(false, refused));
        }
        attendanceLogs.add(body.deepCopy());
        Reply reply = ok("Log saved.", "data", scalars(body));
        reply.body.addProperty("Tr_absen_Code", str(body, "Tr_absen_Code"));
        return reply;
    }

    /** A QR token must be one of the seed's attendance codes and not past its expiry. */
    private String qrRefusal(String token) {
        JsonObject code = find(seed.getAsJsonArray("qr_codes"), "token", token);
        if (code == null) {
            return "QR code is not registered.";
        }
        if (str(code, "expires_at").compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0) {
            return "QR code expired at " + str(code, "expires_at") + ".";
        }
        return null;
    }

    private JsonObject openAttendance(String employeeId) {
        for (JsonObject header : attendance) {
            if (employeeId.equals(str(header, "usr_emp_id")) && "OPEN".equals(str(header, "status"))) {
                return header;
            }
        }
        return null;
    }

    /** PROSES_CO opens the CO's tracking header, the checkpoint events add to it, FINISH_CO closes it. */
    private Reply coTracking(String coCode, String type, JsonObject body) {
        JsonObject header = null;
        for (JsonObject row : coHeaders) {
            if (row.get("tr_co_code").getAsString().equals(coCode) && "OPEN".equals(str(row, "status"))) {
                header = row;
            }
        }
        String message;
        if (type.equals("PROSES_CO")) {
            if (header != null) {
                return new Reply(409, result(false, "CO " + coCode + " is already being tracked."));
            }
            header = new JsonObject();
            header.addProperty("Tr_absen_Code", "TRK" + String.format("%06d", sequence.getAndIncrement()));
            header.addProperty("tr_co_code", coCode);
            header.addProperty("tr_co_plan_code", str(body, "tr_co_plan_code"));
            header.addProperty("tr_user_area_code", str(body, "tr_user_area_code"));
            header.addProperty("ms_veh", str(body, "ms_veh"));
            header.addProperty("usr_km_input", str(body, "usr_km_input"));
            header.addProperty("Time_Start", str(body, "Time_Start"));
            header.addProperty("Time_Finish", "");
            header.addProperty("created_at", isoNow());
            header.addProperty("status", "OPEN");
            coHeaders.add(header);
            message = "New Data";
        } else if (header == null) {
            return new Reply(404, result(false, "CO " + coCode + " has no open tracking."));
        } else if (type.equals("FINISH_CO")) {
            header.addProperty("Time_Finish", str(body, "Time_Start"));
            header.addProperty("usr_km_finish", str(body, "usr_km_input"));
            header.addProperty("status", "FINISHED");
            message = "Updated";
        } else if (type.equals("Upload") || java.util.Arrays.asList(CO_EVENTS).contains(type)) {
            message = type;
        } else {
            return new Reply(422, result(false, "Unknown tracking event " + type + "."));
        }
        JsonObject event = body.deepCopy();
        event.addProperty("Tr_absen_Code", str(header, "Tr_absen_Code"));
        event.addProperty("tr_co_code", coCode);
        event.addProperty("tr_user_area_code", str(header, "tr_user_area_code"));
        event.addProperty("ms_absen_status", type);
        event.addProperty("created_at", isoNow());
        coEvents.add(event);
        JsonObject reply = result(true, message);
        reply.add("data", scalars(header));
        reply.addProperty("Tr_absen_Code", str(header, "Tr_absen_Code"));
        return new Reply(200, reply);
    }

    private Reply feedbackEntry(JsonObject body) {
        if (find(seed.getAsJsonArray("employees"), "id", str(body, "usr_emp_id")) == null) {
            return ok("Employee " + str(body, "usr_emp_id") + " is not registered.", "data", new JsonObject(), false);
        }
        if (str(body, "usr_feedback_subject").isEmpty() || str(body, "usr_feedback_message").isEmpty()) {
            return new Reply(422, result(false, "Subject and message are required."));
        }
        if (str(body, "usr_feedback_message").length() > 500) {
            return ok("The feedback message may not be longer than 500 characters.", "data", new JsonObject(), false);
        }
        JsonObject row = body.deepCopy();
        row.addProperty("created_at", isoNow());
        feedback.add(row);
        Reply reply = ok("Feedback saved.", "data", scalars(row));
        reply.body.addProperty("transaction_id", str(body, "transaction_id"));
        return reply;
    }

    private Reply rows(List<JsonObject> rows, String none) {
        if (rows.isEmpty()) {
            return new Reply(404, result(false, none));
        }
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return ok("Data found.", "data", data);
    }

    private static Reply ok(String message, String key, JsonElement data) {
        return ok(message, key, data, true);
    }

    private static Reply ok(String message, String key, JsonElement data, boolean success) {
        JsonObject reply = result(success, message);
        reply.add(key, data);
        return new Reply(200, reply);
    }

    private static JsonObject result(boolean success, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        return reply;
    }

    /** The app reads data objects as maps of strings: nested values are left out. */
    private static JsonObject scalars(JsonObject row) {
        JsonObject copy = new JsonObject();
        row.entrySet().stream().filter(e -> e.getValue().isJsonPrimitive()).forEach(e -> copy.add(e.getKey(), e.getValue()));
        return copy;
    }

    private static String isoNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static Matcher match(String regex, String path) {
        Matcher m = Pattern.compile(regex).matcher(path);
        return m.matches() ? m : null;
    }

    private static JsonObject find(Iterable<? extends JsonElement> rows, String key, String value) {
        for (JsonElement row : rows) {
            if (value != null && value.equals(str(row.getAsJsonObject(), key))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** Runs the server by itself: java standin.ApiServer [seed file] [port]. */
    public static void main(String[] args) throws IOException {
        ApiServer api = new ApiServer(args.length > 0 ? args[0] : "stubs/api-seed.json", args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("API stand-in at " + api.baseUrl());
    }
}
