package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) throws IOException {
        writer.writeBoolean(((AtomicBoolean) obj).get());
    }
}
