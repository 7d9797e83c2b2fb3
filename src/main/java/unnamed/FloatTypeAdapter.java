package unnamed;

import java.io.IOException;

public class FloatTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        if (reader.peekToken() != 9) {
            return Float.valueOf((float) reader.nextDouble());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            writer.writeNull();
            return;
        }
        if (!(number instanceof Float)) {
            number = Float.valueOf(number.floatValue());
        }
        writer.writeNumber(number);
    }
}
