// Stands in for the app's conversion server: upload a Word file, convert it to JPG pages, poll, download the zip.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;

public class ConversionServer {
    static final int W = 827, H = 1169, MARGIN = 70;

    static class Job {
        final String idjob, fid, result;
        final byte[] data;
        volatile String status = "new";
        volatile int progress;
        volatile byte[] zip;

        Job(String idjob, String fid, String result, byte[] data) {
            this.idjob = idjob; this.fid = fid; this.result = result; this.data = data;
        }
    }

    private final HttpServer server;
    private final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "conversion"); t.setDaemon(true); return t;
    });
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final SecureRandom rnd = new SecureRandom();

    private ConversionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(worker);
        server.start();
    }

    public static ConversionServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        ImageIO.setUseCache(false);
        return new ConversionServer(port);
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); worker.shutdownNow(); }

    public static void main(String[] args) throws IOException {
        ConversionServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Conversion server on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String[] p = x.getRequestURI().getRawPath().split("/");
            for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
            String op = p.length > 1 ? p[1] : "";
            if (op.equals("upload") && p.length == 3 && x.getRequestMethod().equals("POST")) upload(x, p[2]);
            else if (op.equals("convert") && p.length == 4) convert(x, job(p[2], p[3]));
            else if (op.equals("status") && p.length == 4) status(x, job(p[2], p[3]));
            else if (op.equals("download") && p.length == 5) download(x, job(p[2], p[3]), p[4]);
            else send(x, 404, "{\"error\":\"not found\"}");
        } catch (Exception e) {
            send(x, 500, "{\"error\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private Job job(String idjob, String fid) {
        Job j = jobs.get(fid);
        return j != null && j.idjob.equals(idjob) ? j : null;
    }

    private void upload(HttpExchange x, String idjob) throws IOException {
        Map<String, Object[]> parts = parts(x.getRequestBody().readAllBytes(), x.getRequestHeaders().getFirst("Content-Type"));
        Object[] file = parts.get("file");
        if (file == null) { send(x, 200, "{\"error\":\"no file\"}"); return; }
        Object[] name = parts.get("name");
        String base = name != null ? new String((byte[]) name[1], StandardCharsets.UTF_8) : (String) file[0];
        base = (base == null ? "" : base).replaceAll("\\.[^.]*$", "").replaceAll("[^A-Za-z0-9_-]+", "_");
        String fid = "f" + HexFormat.of().formatHex(bytes(12));
        jobs.put(fid, new Job(idjob, fid, (base.isEmpty() ? "document" : base) + "-jpg.zip", (byte[]) file[1]));
        send(x, 200, "{\"id\":\"" + fid + "\"}");
    }

    private byte[] bytes(int n) { byte[] b = new byte[n]; rnd.nextBytes(b); return b; }

    private void convert(HttpExchange x, Job j) throws IOException {
        if (j == null) { send(x, 404, "{\"status\":\"error\"}"); return; }
        synchronized (j) {
            if (j.status.equals("new")) { j.status = "processing"; worker.execute(() -> render(j)); }
        }
        send(x, 200, "{\"status\":\"processing\"}");
    }

    private void status(HttpExchange x, Job j) throws IOException {
        if (j == null) { send(x, 404, "{\"status\":\"error\"}"); return; }
        String st = j.status;
        if (st.equals("new")) st = "processing";
        send(x, 200, "{\"fid\":\"" + j.fid + "\",\"sid\":\"" + j.idjob + "\",\"progress\":" + j.progress
                + ",\"convert_result\":\"" + (st.equals("success") ? j.result : "") + "\",\"status\":\"" + st + "\"}");
    }

    private void download(HttpExchange x, Job j, String result) throws IOException {
        if (j == null || j.zip == null || !j.result.equals(result)) { send(x, 404, "{\"error\":\"not found\"}"); return; }
        x.getResponseHeaders().set("Content-Type", "application/zip");
        x.sendResponseHeaders(200, j.zip.length);
        x.getResponseBody().write(j.zip);
        x.close();
    }

    private static void send(HttpExchange x, int code, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json");
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    // Multipart form data: field name -> {file name or null, content bytes}.
    static Map<String, Object[]> parts(byte[] body, String contentType) {
        Map<String, Object[]> out = new HashMap<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!m.find()) return out;
        byte[] d = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int p = indexOf(body, d, 0);
        while (p >= 0) {
            int s = p + d.length;
            if (s + 1 < body.length && body[s] == '-' && body[s + 1] == '-') break;
            int h = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), s);
            int e = h < 0 ? -1 : indexOf(body, next, h + 4);
            if (e < 0) break;
            String head = new String(body, s, h - s, StandardCharsets.UTF_8);
            String name = attr(head, "name");
            if (name != null) out.put(name, new Object[]{attr(head, "filename"), Arrays.copyOfRange(body, h + 4, e)});
            p = e + 2;
        }
        return out;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?<![A-Za-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int k = 0; k < b.length; k++) if (a[i + k] != b[k]) continue outer;
            return i;
        }
        return -1;
    }

    // The conversion: paragraphs of the DOC/DOCX drawn as wrapped text onto A4 pages, JPG each, zipped.
    private static void render(Job j) {
        try {
            Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 22);
            BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
            FontMetrics fm = probe.createGraphics().getFontMetrics(font);
            List<String> lines = new ArrayList<>();
            for (String para : paragraphs(j.data)) lines.addAll(wrap(para, fm, W - 2 * MARGIN));
            int perPage = (H - 2 * MARGIN) / fm.getHeight();
            int pages = Math.max(1, (lines.size() + perPage - 1) / perPage);
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(zip)) {
                for (int n = 0; n < pages; n++) {
                    BufferedImage img = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
                    Graphics2D g = img.createGraphics();
                    g.setColor(Color.WHITE);
                    g.fillRect(0, 0, W, H);
                    g.setColor(Color.BLACK);
                    g.setFont(font);
                    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
                    int y = MARGIN + fm.getAscent();
                    for (int i = n * perPage; i < Math.min(lines.size(), (n + 1) * perPage); i++, y += fm.getHeight())
                        g.drawString(lines.get(i), MARGIN, y);
                    g.dispose();
                    ByteArrayOutputStream jpg = new ByteArrayOutputStream();
                    if (!ImageIO.write(img, "jpg", jpg)) throw new IOException("no JPG writer");
                    z.putNextEntry(new ZipEntry(j.result.replace("-jpg.zip", "-" + (n + 1) + ".jpg")));
                    z.write(jpg.toByteArray());
                    z.closeEntry();
                    j.progress = (n + 1) * 100 / pages;
                }
            }
            j.zip = zip.toByteArray();
            j.status = "success";
        } catch (Throwable e) {
            j.status = "error";
        }
    }

    static List<String> paragraphs(byte[] data) throws IOException {
        List<String> out = new ArrayList<>();
        if (data.length > 1 && data[0] == 'P' && data[1] == 'K') {
            try (XWPFDocument d = new XWPFDocument(new ByteArrayInputStream(data))) {
                for (XWPFParagraph p : d.getParagraphs()) out.add(p.getText());
            }
        } else {
            try (WordExtractor w = new WordExtractor(new HWPFDocument(new ByteArrayInputStream(data)))) {
                for (String p : w.getParagraphText()) out.add(p);
            }
        }
        out.replaceAll(s -> s.replaceAll("\\p{Cntrl}", " ").stripTrailing());
        return out;
    }

    static List<String> wrap(String text, FontMetrics fm, int width) {
        List<String> lines = new ArrayList<>();
        String line = "";
        for (String w : text.split(" ")) {
            while (fm.stringWidth(w) > width) {
                int k = w.length() - 1;
                while (k > 1 && fm.stringWidth(w.substring(0, k)) > width) k--;
                if (!line.isEmpty()) { lines.add(line); line = ""; }
                lines.add(w.substring(0, k));
                w = w.substring(k);
            }
            String t = line.isEmpty() ? w : line + " " + w;
            if (!line.isEmpty() && fm.stringWidth(t) > width) { lines.add(line); line = w; } else line = t;
        }
        lines.add(line);
        return lines;
    }
}
