// Stand-in for the book server: lists a subject's books from a folder and sends their files, honouring Range.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /ncert/class7/getallbooks.php with subject=S answers [{"name": file name, "path": title}] for the
 * files in booksDir/S, sorted, the title being the name without its extension ([] for an unknown subject).
 * GET /ncert/class7/admin/files/NAME sends the file NAME of any subject folder, from N on for
 * "Range: bytes=N-" (206), or 404.
 */
public class BookServer {
    public static final String PREFIX = "/ncert/class7/";
    public final File books;
    public final HttpServer http;
    public final ExecutorService pool = Executors.newCachedThreadPool();

    public BookServer(int port, File booksDir) throws IOException {
        books = booksDir;
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext(PREFIX + "getallbooks.php", this::list);
        http.createContext(PREFIX + "admin/files/", this::file);
        http.setExecutor(pool);
    }

    public BookServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BookServer server = new BookServer(Integer.parseInt(args[0]), new File(args[1])).start();
        System.out.println("Book server on http://localhost:" + server.port() + PREFIX + " serving " + server.books.getAbsolutePath());
    }

    File[] files(String subject) {
        File[] found = subject.matches("[\\w-]+") ? new File(books, subject).listFiles(f -> f.isFile() && !f.isHidden()) : null;
        found = found == null ? new File[0] : found;
        Arrays.sort(found);
        return found;
    }

    void list(HttpExchange ex) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        copy(ex.getRequestBody(), body);
        String subject = "";
        for (String pair : body.toString("UTF-8").split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].equals("subject")) {
                subject = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        StringBuilder json = new StringBuilder("[");
        for (File f : files(subject)) {
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            json.append(json.length() > 1 ? "," : "").append("{\"name\":").append(quote(name))
                    .append(",\"path\":").append(quote(dot > 0 ? name.substring(0, dot) : name)).append('}');
        }
        byte[] out = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring((PREFIX + "admin/files/").length());
        File found = null;
        File[] subjects = books.listFiles(File::isDirectory);
        for (File dir : subjects == null ? new File[0] : subjects) {
            for (File f : files(dir.getName())) {
                found = f.getName().equals(name) ? f : found;
            }
        }
        if (found == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        long length = found.length(), from = 0;
        Matcher range = Pattern.compile("bytes=(\\d+)-").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (range.matches()) {
            from = Long.parseLong(range.group(1));
            if (from >= length) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        ex.sendResponseHeaders(range.matches() ? 206 : 200, length == 0 ? -1 : length - from);
        try (InputStream in = new FileInputStream(found); OutputStream out = ex.getResponseBody()) {
            in.skip(from);
            copy(in, out);
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
    }

    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
