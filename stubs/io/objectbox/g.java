// Stand-in for ObjectBox's model builder.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Collects a model's entities; its bytes are their names, one a line (read by {@link d}). */
public class g {
    final List<String> entityNames = new ArrayList<>();

    public void c(int lastEntityId, long lastEntityUid) {
    }

    public void d(int lastIndexId, long lastIndexUid) {
    }

    /** Starts an entity; {@link h#g()} adds it. */
    public h b(String name) {
        return new h(this, name);
    }

    public byte[] e() {
        return String.join("\n", entityNames).getBytes(StandardCharsets.UTF_8);
    }
}
