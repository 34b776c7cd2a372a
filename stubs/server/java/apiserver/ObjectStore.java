/*
 * Stand-in for the app's upload storage (the Aliyun OSS bucket and the server's upload/sign
 * signer). It is NOT the real OSS: objects live in memory on the API server stand-in, which
 * accepts the OSS SDK's PUT (path-style /<bucket>/<key> or /<key>) and serves GET of stored
 * objects back, so domain + object key is a URL on this server.
 */
package apiserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ObjectStore {
    static final class Obj {
        final byte[] data;
        final String type;

        Obj(byte[] data, String type) {
            this.data = data;
            this.type = type;
        }
    }

    private final Map<String, Obj> objects = new HashMap<>();
    private final byte[] secret = Db.rand(32).getBytes(StandardCharsets.UTF_8);

    /** upload/sign: signs the SDK's string-to-sign and names the domain uploads are read from. */
    Map<String, Object> sign(String content, String domain) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
            return Db.map("sign", "OSS stand-in:" + sig, "domain", domain);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stores under the path as given and, for a path-style PUT, under the key without the bucket. */
    synchronized void put(String path, byte[] data, String type) {
        Obj o = new Obj(data, type == null || type.isEmpty() ? guess(path) : type);
        objects.put(path, o);
        int slash = path.indexOf('/');
        if (slash > 0 && slash < path.length() - 1) objects.put(path.substring(slash + 1), o);
    }

    synchronized Obj get(String path) {
        return objects.get(path);
    }

    private static String guess(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
