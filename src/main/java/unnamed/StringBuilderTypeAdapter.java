/*
 * Gson adapter between StringBuilder and JSON strings, in which null maps to JSON null in both
 * directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringBuilderTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token must be consumed so that the reader moves past it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        StringBuilder sb = (StringBuilder) value;
        // A null builder is written through value(null), which Gson writes as a JSON null.
        out.value(sb == null ? null : sb.toString());
    }
}
