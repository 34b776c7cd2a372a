/*
 * Stand-in for the Baidu face API the app calls through OkGo (oauth/2.0/token,
 * rest/2.0/face/v3/detect, search, faceset/user/add, faceset/user/delete, faceset/group/getusers).
 * It is NOT the real service and recognises no faces: detect takes any decodable PNG/JPEG of at
 * least 32x32 pixels as one face, and works its liveness out in the plainest way: a picture of one
 * flat colour (no channel differs by 8 or more from the first pixel's) is no live face and scores
 * spoofing 1, any other picture scores 0.00001. search matches only an image whose bytes were
 * stored before for a user through faceset/user/add.
 */
package apiserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.imageio.ImageIO;

final class FaceApi {
    private final Set<String> tokens = new HashSet<>();
    /** group id -> user id -> hashes of the face images stored for that user. */
    private final Map<String, Map<String, Set<String>>> groups = new LinkedHashMap<>();

    private static final class Err extends RuntimeException {
        final int code;

        Err(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    Map<String, Object> handle(String path, Map<String, String> query, byte[] body) {
        if (path.equals("oauth/2.0/token")) {
            if (!"client_credentials".equals(query.get("grant_type"))) {
                return Db.map("error", "unsupported_grant_type", "error_description", "The authorization grant type is not supported");
            }
            String t = "24." + Db.rand(32);
            // Tokens are kept for as long as this server runs and never expire here, although the
            // reply gives expires_in as the real service does, whose tokens lapse after that many
            // seconds.
            tokens.add(t);
            return Db.map("access_token", t, "expires_in", 2592000, "scope", "public brain_all_scope", "session_key", Db.rand(16));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            if (!tokens.contains(query.get("access_token"))) throw new Err(110, "Access token invalid or no longer valid");
            JsonObject in;
            try {
                in = body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Err(222001, "param error");
            }
            Object result;
            switch (path.substring("rest/2.0/face/v3/".length())) {
                case "detect": result = detect(in); break;
                case "search": result = search(in); break;
                case "faceset/user/add": result = add(in); break;
                case "faceset/user/delete": result = delete(in); break;
                case "faceset/group/getusers": result = users(in); break;
                default: throw new Err(3, "Unsupported openapi method");
            }
            out.put("error_code", 0);
            out.put("error_msg", "SUCCESS");
            out.put("result", result);
        } catch (Err e) {
            out.put("error_code", e.code);
            out.put("error_msg", e.getMessage());
            out.put("result", null);
        }
        out.put("log_id", System.nanoTime() % 1_000_000_000L);
        out.put("timestamp", System.currentTimeMillis() / 1000);
        out.put("cached", 0);
        return out;
    }

    private static String str(JsonObject in, String k) {
        return in.has(k) && !in.get(k).isJsonNull() ? in.get(k).getAsString() : "";
    }

    /** Decodes the BASE64 image; it must be a picture of at least face-like size. */
    private static BufferedImage image(JsonObject in, byte[][] bytesOut) {
        if (!"BASE64".equals(str(in, "image_type"))) throw new Err(222200, "image_type format error");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(str(in, "image"));
        } catch (IllegalArgumentException e) {
            throw new Err(222203, "image check fail");
        }
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            img = null;
        }
        if (img == null) throw new Err(222203, "image check fail");
        if (img.getWidth() < 32 || img.getHeight() < 32) throw new Err(222202, "pic not has face");
        bytesOut[0] = bytes;
        return img;
    }

    private static String hash(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Object detect(JsonObject in) {
        byte[][] bytes = new byte[1][];
        BufferedImage img = image(in, bytes);
        int w = img.getWidth(), h = img.getHeight();
        Map<String, Object> face = new LinkedHashMap<>();
        face.put("face_token", hash(bytes[0]).substring(0, 32));
        face.put("location", Db.map("left", w / 4.0, "top", h / 4.0, "width", w / 2, "height", h / 2, "rotation", 0));
        face.put("face_probability", 1);
        face.put("angle", Db.map("yaw", 0, "pitch", 0, "roll", 0));
        // Age, beauty, expression, face shape, gender, glasses, quality and face type are fixed
        // values whatever the picture shows, and face_field is never read, so all of them come
        // back on every call; the real detect estimates them from the face and returns most of
        // them only when face_field asks for them.
        face.put("age", 25);
        face.put("beauty", 60);
        face.put("expression", Db.map("type", "none", "probability", 1));
        face.put("face_shape", Db.map("type", "oval", "probability", 1));
        face.put("gender", Db.map("type", "female", "probability", 1));
        face.put("glasses", Db.map("type", "none", "probability", 1));
        face.put("quality", Db.map("occlusion", Db.map("left_eye", 0, "right_eye", 0, "nose", 0, "mouth", 0,
                "left_cheek", 0, "right_cheek", 0, "chin_contour", 0), "blur", 0, "illumination", 150, "completeness", 1));
        face.put("face_type", Db.map("type", "live", "probability", 1));
        face.put("spoofing", flat(img) ? 1.0 : 0.00001);
        return Db.map("face_num", 1, "face_list", List.of(face));
    }

    /** Whether the picture is one flat colour: no pixel's channel differs by 8 or more from the first pixel's. */
    private static boolean flat(BufferedImage img) {
        int first = img.getRGB(0, 0);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int rgb = img.getRGB(x, y);
                for (int shift = 0; shift <= 16; shift += 8) {
                    if (Math.abs((rgb >> shift & 0xff) - (first >> shift & 0xff)) >= 8) return false;
                }
            }
        }
        return true;
    }

    private Object search(JsonObject in) {
        byte[][] bytes = new byte[1][];
        image(in, bytes);
        String h = hash(bytes[0]);
        List<Object> found = new ArrayList<>();
        for (String g : str(in, "group_id_list").split(",")) {
            Map<String, Set<String>> users = groups.get(g.trim());
            if (users == null) continue;
            for (Map.Entry<String, Set<String>> e : users.entrySet()) {
                // The score is always 100 for a stored byte-identical image; the real search gives
                // a similarity score and can also match other photos of the same person.
                if (e.getValue().contains(h)) found.add(Db.map("group_id", g.trim(), "user_id", e.getKey(), "user_info", "", "score", 100.0));
            }
        }
        if (found.isEmpty()) throw new Err(222207, "match user is not found");
        return Db.map("face_token", h.substring(0, 32), "user_list", found);
    }

    private Object add(JsonObject in) {
        String group = str(in, "group_id"), user = str(in, "user_id");
        if (group.isEmpty() || user.isEmpty()) throw new Err(222001, "param[user_id] or param[group_id] is null");
        byte[][] bytes = new byte[1][];
        BufferedImage img = image(in, bytes);
        String h = hash(bytes[0]);
        groups.computeIfAbsent(group, k -> new LinkedHashMap<>()).computeIfAbsent(user, k -> new HashSet<>()).add(h);
        return Db.map("face_token", h.substring(0, 32), "location",
                Db.map("left", img.getWidth() / 4.0, "top", img.getHeight() / 4.0, "width", img.getWidth() / 2, "height", img.getHeight() / 2, "rotation", 0));
    }

    private Object delete(JsonObject in) {
        Map<String, Set<String>> users = groups.get(str(in, "group_id"));
        if (users == null || users.remove(str(in, "user_id")) == null) throw new Err(223103, "user is not exist");
        return null;
    }

    private Object users(JsonObject in) {
        Map<String, Set<String>> users = groups.get(str(in, "group_id"));
        if (users == null) throw new Err(223100, "group is not exist");
        return Db.map("user_id_list", new ArrayList<>(users.keySet()));
    }
}
