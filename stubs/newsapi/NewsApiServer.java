// Replacement for the NewsAPI server, which is not to be had here. It answers
// GET /v2/top-headlines?country=XX over HTTPS on 127.0.0.1:443 with NewsAPI's reply for the articles
// that the given JSON file holds under the key XX ({"us": [article, ...], ...}). The key pair is the
// PKCS12 file that the system property "newsapi.keystore" names (password "newsapi"); the build makes it,
// and the tests' JVM resolves newsapi.org to this machine and trusts that key.
package newsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class NewsApiServer {
    private static final char[] PASSWORD = "newsapi".toCharArray();
    private final HttpsServer server;

    public NewsApiServer(final File articles) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("newsapi.keystore"))) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/v2/top-headlines", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String country = "";
                String query = exchange.getRequestURI().getQuery();
                // Only country is read, so apiKey, pageSize and other parameters are ignored, and
                // a request without a key still gets 200 where NewsAPI answers 401.
                for (String parameter : query == null ? new String[0] : query.split("&")) {
                    if (parameter.startsWith("country=")) {
                        country = parameter.substring("country=".length());
                    }
                }
                byte[] body;
                try {
                    JSONObject all = new JSONObject(new String(Files.readAllBytes(articles.toPath()), StandardCharsets.UTF_8));
                    JSONArray found = all.optJSONArray(country);
                    if (found == null) {
                        found = new JSONArray();
                    }
                    // Every article under the country comes back at once with no paging, while
                    // NewsAPI's top-headlines returns at most 20 by default.
                    body = new JSONObject().put("status", "ok").put("totalResults", found.length())
                            .put("articles", found).toString().getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
