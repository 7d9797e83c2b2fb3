package unnamed;

import java.io.IOException;

public class StringBuilderTypeAdapter extends JsonValueAdapter {
    @Override // unnamed.JsonValueAdapter
    public final Object read(JsonInput in) {
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        return new StringBuilder(in.nextString());
    }

    @Override // unnamed.JsonValueAdapter
    public final void write(JsonOutput out, Object value) throws IOException {
        StringBuilder sb = (StringBuilder) value;
        out.writeString(sb == null ? null : sb.toString());
    }
}
