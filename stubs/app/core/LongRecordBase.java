// Stand-in for the ads SDK: a record of numbered long fields, written as text by toString and
// read back by parse(String).
package app.core;

import java.util.HashMap;

public abstract class LongRecordBase {
    /** The fields of a record's text by number, or null when the text is not a record. */
    public static HashMap parse(String text) {
        HashMap map = new HashMap();
        try {
            String body = text.trim();
            if (!body.startsWith("{") || !body.endsWith("}")) {
                return null;
            }
            body = body.substring(1, body.length() - 1).trim();
            if (body.isEmpty()) {
                return map;
            }
            for (String entry : body.split(",")) {
                String[] pair = entry.split("=", 2);
                String value = pair[1].trim();
                map.put(Integer.parseInt(pair[0].trim()), value.equals("null") ? null : Long.valueOf(value));
            }
            return map;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public abstract HashMap fields();

    @Override
    public String toString() {
        return fields().toString();
    }
}
