// Stand-in for the backend's multipart/form-data reading (part of the local API server, see
// ApiServer): splits an upload body into its parts.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Multipart {

    public static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    public static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** One part: its form name, file name (null for a plain field), content type and bytes. */
    public static class Part {
        public String name;
        public String filename;
        public String contentType;
        public byte[] data;
    }

    /** The parts of a body sent with Content-Type multipart/...; boundary=... */
    public static List<Part> parse(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 maps each byte to one char, so the file bytes survive the round trip
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : text.split(Pattern.quote(boundary))) {
            int split = chunk.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = chunk.substring(0, split);
            String content = chunk.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Part part = new Part();
            Matcher name = NAME.matcher(head);
            part.name = name.find() ? name.group(1) : "";
            Matcher file = FILENAME.matcher(head);
            part.filename = file.find() ? file.group(1) : null;
            part.contentType = head.replaceAll("(?s).*Content-Type:\\s*([^\r\n]+).*", "$1");
            if (part.contentType.equals(head)) {
                part.contentType = "application/octet-stream";
            }
            part.data = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
        }
        return parts;
    }
}
