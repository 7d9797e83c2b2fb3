/*
 * Converts JSON numbers to and from Float for Gson. JSON null maps to Java null in both
 * directions, and any Number is narrowed to float before writing.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null token must be consumed with nextNull, or the reader stays on it and the next read
        // fails.
        if (reader.peek() != JsonToken.NULL) {
            // The value is read as a double and then narrowed to float, so precision beyond float
            // is lost.
            return Float.valueOf((float) reader.nextDouble());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
            return;
        }
        // Non-Float numbers are narrowed first, so a Double 0.1 is written as the float nearest
        // 0.1 rather than the exact double.
        if (!(number instanceof Float)) {
            number = Float.valueOf(number.floatValue());
        }
        writer.value(number);
    }
}
