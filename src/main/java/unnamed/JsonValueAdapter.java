/*
 * Base of the value adapters: a gson TypeAdapter whose read and write go through JsonInput and
 * JsonOutput, the wrappers of gson's stream reader and writer.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonValueAdapter extends TypeAdapter<Object> {
    @Override
    public final Object read(JsonReader in) {
        return read(new JsonInput(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write(new JsonOutput(out), value);
    }

    public abstract Object read(JsonInput in);

    public abstract void write(JsonOutput out, Object value) throws IOException;
}
