// Stand-in for the app's backend API server (the service behind src/main/java/api/ChatApi.java),
// which can't be reached here: a local HTTP server on 127.0.0.1 that speaks the same request
// protocol as app/net/RequestSigningInterceptor and answers from the in-memory state of Backend.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Starts the stand-in: {@link #start()} binds a free port on 127.0.0.1 and returns the base URL
 * to save as the app's API address; {@link #main} does the same from the shell and keeps running.
 * <p>
 * Protocol: a request with the header debugEnabled=1 (or to the unsigned click-agent path) carries
 * plain JSON and gets plain JSON back.
 * Any other request must be signed: sign = sha256hex(key + body + nonce + timestamp); its body is
 * AES/GCM ciphertext (Base64) under the AES key in the "key" header (RSA, opened with the private
 * key) and the "nonce" header. Such a request gets an encrypted answer: a fresh AES key,
 * RSA-encrypted with the public key, in the "key" header and Base64(nonce + ciphertext) as body.
 */
public class ApiServer {

    /** The seed file beside this class, relative to the project root. */
    public static final String SEED = "stubs/backend/seed.json";

    /** Envelope codes of the protocol itself. */
    public static final int BAD_SIGN = 4100;
    public static final int NOT_SIGNED = 4101;

    public static ApiServer running;

    public final HttpServer server;
    public final Backend backend;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;
    public final String baseUrl;
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final SecureRandom random = new SecureRandom();

    public ApiServer(Path seedFile) throws IOException, GeneralSecurityException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("{base}", baseUrl);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject keys = seed.getAsJsonObject("keys");
        KeyFactory rsa = KeyFactory.getInstance("RSA");
        publicKey = rsa.generatePublic(new X509EncodedKeySpec(decode(keys.get("publicKey").getAsString())));
        privateKey = rsa.generatePrivate(new PKCS8EncodedKeySpec(decode(keys.get("privateKey").getAsString())));
        backend = new Backend(seed, baseUrl);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts the stand-in with the seed file beside this class (once per process) and returns its
     * base URL, e.g. http://127.0.0.1:41234.
     */
    public static synchronized String start() throws IOException, GeneralSecurityException {
        if (running == null) {
            String seed = System.getProperty("backend.seed", SEED);
            running = new ApiServer(Paths.get(seed));
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdown();
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("backend.seed", args[0]);
        }
        System.out.println(start());
    }

    public void handle(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        // ChatApi has a path with a doubled slash (/api/v1//wallet/...); it is served as one.
        String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
        if (path.startsWith(Backend.FILES)) {
            sendFile(exchange, backend.files.get(path));
            return;
        }
        if (path.matches(Backend.PICTURES)) {
            sendFile(exchange, backend.picture);
            return;
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        String contentType = nz(headers.getFirst("Content-Type"));
        // uploads come unsigned, as multipart; their parts go to the route beside an empty body
        List<Multipart.Part> parts = contentType.startsWith("multipart/") ? Multipart.parse(contentType, bytes) : null;
        String raw = parts == null ? new String(bytes, StandardCharsets.UTF_8) : "";
        boolean sealed = false;
        JsonObject reply;
        try {
            String body;
            if ("1".equals(headers.getFirst("debugEnabled")) || backend.unsignedPaths.contains(path)) {
                body = raw;
            } else if (headers.getFirst("sign") != null) {
                String expected = sha256Hex(nz(headers.getFirst("key")) + raw + nz(headers.getFirst("nonce"))
                        + nz(headers.getFirst("timestamp")));
                if (!expected.equals(headers.getFirst("sign"))) {
                    throw new ApiError(BAD_SIGN, "signature check failed");
                }
                body = open(raw, headers.getFirst("key"), headers.getFirst("nonce"));
                sealed = true;
            } else {
                throw new ApiError(NOT_SIGNED, "request is neither signed nor marked debugEnabled");
            }
            reply = backend.call(path, headers, body, parts);
        } catch (ApiError e) {
            reply = Backend.envelope(e.code, e.getMessage(), null);
        } catch (GeneralSecurityException e) {
            reply = Backend.envelope(BAD_SIGN, "cannot decrypt request: " + e, null);
            sealed = false;
        } catch (RuntimeException e) {
            reply = Backend.envelope(Backend.BAD_REQUEST, "cannot read request: " + e, null);
            sealed = false;
        }
        int status = reply.get("code").getAsInt() == Backend.NOT_FOUND ? 404 : 200;
        String text = reply.toString();
        if (sealed) {
            try {
                text = seal(text, exchange.getResponseHeaders());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** Serves an uploaded file back, or 404. */
    public void sendFile(HttpExchange exchange, Multipart.Part file) throws IOException {
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(file.data);
        }
    }

    /** Decrypts a request body with the AES key from the "key" header. */
    public String open(String data, String key, String nonce) throws GeneralSecurityException {
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, privateKey);
        byte[] aesKey = rsa.doFinal(decode(key));
        return new String(aes(Cipher.DECRYPT_MODE, aesKey, decode(nonce), decode(data)), StandardCharsets.UTF_8);
    }

    /** Encrypts a response body and sets its "key" header. */
    public String seal(String text, Headers out) throws GeneralSecurityException {
        byte[] aesKey = new byte[16];
        byte[] nonce = new byte[12];
        random.nextBytes(aesKey);
        random.nextBytes(nonce);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        out.set("key", Base64.getEncoder().encodeToString(rsa.doFinal(aesKey)));
        byte[] data = aes(Cipher.ENCRYPT_MODE, aesKey, nonce, text.getBytes(StandardCharsets.UTF_8));
        byte[] both = Arrays.copyOf(nonce, nonce.length + data.length);
        System.arraycopy(data, 0, both, nonce.length, data.length);
        return Base64.getEncoder().encodeToString(both);
    }

    public static byte[] aes(int mode, byte[] key, byte[] nonce, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        return cipher.doFinal(data);
    }

    public static String sha256Hex(String text) throws GeneralSecurityException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] decode(String base64) {
        return Base64.getMimeDecoder().decode(base64.trim());
    }

    public static String nz(String s) {
        return s == null ? "" : s;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
