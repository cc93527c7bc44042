// Stand-in for WeChat's servers, which can't be reached here: java stubs/WeChatApiStub.java <port>
// The same app id and code give the same openid; a mini-program code is a picture of its scene and page.
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.*;

public class WeChatApiStub {

    static final Set<String> TOKENS = new HashSet<>();

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(ex.getRequestURI().getQuery()).split("&")) {
                query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
            }
            String appId = query.get("appid");
            // Only the appid and code are read here, and the secret is ignored, so any secret
            // passes, whereas WeChat rejects a wrong secret and a login code that has already been
            // used.
            String code = query.getOrDefault(path.equals("/sns/jscode2session") ? "js_code" : "code", "");
            String json = "{\"errcode\":40001}";
            if (path.startsWith("/sns/")) {
                json = code.isEmpty() ? "{\"errcode\":40029}" : "{\"openid\":\"o" + id(appId, code) + "\",\"session_key\":\"" + id(code)
                        + "\",\"access_token\":\"" + id(appId) + "\"}";
            } else if (path.equals("/cgi-bin/token")) {
                String token = id(appId, UUID.randomUUID().toString());
                TOKENS.add(token);
                json = "{\"access_token\":\"" + token + "\"}";
            }
            byte[] body = json.getBytes();
            if (path.equals("/wxa/getwxacodeunlimit") && TOKENS.contains(query.get("access_token"))) {
                BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
                image.createGraphics().drawString(new String(ex.getRequestBody().readAllBytes()), 5, 150);
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                body = png.toByteArray();
            }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    static String id(String... parts) {
        return UUID.nameUUIDFromBytes(String.join("|", parts).getBytes()).toString().replace("-", "");
    }
}
