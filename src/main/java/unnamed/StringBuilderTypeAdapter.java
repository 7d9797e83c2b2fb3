package unnamed;

import java.io.IOException;

public class StringBuilderTypeAdapter extends ValueTypeAdapter {
    @Override // unnamed.ValueTypeAdapter
    public final Object read(JsonTokenReader in) {
        if (in.peekToken() == 9) {
            in.readNull();
            return null;
        }
        return new StringBuilder(in.readString());
    }

    @Override // unnamed.ValueTypeAdapter
    public final void write(JsonTokenWriter out, Object value) throws IOException {
        StringBuilder sb = (StringBuilder) value;
        out.writeString(sb == null ? null : sb.toString());
    }
}
