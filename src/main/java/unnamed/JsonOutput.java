/*
 * JSON writer of the value adapters: hands on to gson's stream JsonWriter.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    public void writeBoolean(boolean value) throws IOException {
        writer.value(value);
    }

    public void writeNumber(Number value) throws IOException {
        writer.value(value);
    }

    // A null string is written as the null token.
    public void writeString(String value) throws IOException {
        writer.value(value);
    }

    public void writeNull() throws IOException {
        writer.nullValue();
    }
}
