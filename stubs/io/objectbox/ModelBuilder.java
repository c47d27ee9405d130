// Stand-in for ObjectBox's ModelBuilder, with its entity and property builders.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Collects a model's entities; its bytes are their names, one a line (read by {@link BoxStoreBuilder}). */
public class ModelBuilder {
    final List<String> entityNames = new ArrayList<>();

    /**
     * The arguments are ignored; ObjectBox records the last entity id and uid in the model.
     */
    public void lastEntityId(int lastEntityId, long lastEntityUid) {
    }

    /**
     * Also ignored; ObjectBox records the last index id and uid.
     */
    public void lastIndexId(int lastIndexId, long lastIndexUid) {
    }

    /** Starts an entity; {@link EntityBuilder#entityDone()} adds it. */
    public EntityBuilder entity(String name) {
        return new EntityBuilder(this, name);
    }

    public byte[] build() {
        // The names joined by newlines, where ObjectBox builds a FlatBuffers model.
        return String.join("\n", entityNames).getBytes(StandardCharsets.UTF_8);
    }

    /** One entity of a model; property details are not kept. */
    public static class EntityBuilder {
        private final ModelBuilder model;
        private final String name;

        EntityBuilder(ModelBuilder model, String name) {
            this.model = model;
            this.name = name;
        }

        /**
         * The ids are ignored; ObjectBox stores them in the model.
         */
        public EntityBuilder id(int entityId, long entityUid) {
            return this;
        }

        public EntityBuilder lastPropertyId(int lastPropertyId, long lastPropertyUid) {
            return this;
        }

        /**
         * Name and type are dropped; ObjectBox adds the property to the entity.
         */
        public PropertyBuilder property(String propertyName, int type) {
            return new PropertyBuilder();
        }

        /** A relation property pointing at the target entity. */
        public PropertyBuilder property(String propertyName, String target, int type) {
            return new PropertyBuilder();
        }

        /** Ends the entity, adding it to the model. */
        public void entityDone() {
            model.entityNames.add(name);
        }
    }

    /** A property's ids and flags in the model; the store reads them off the entity info instead. */
    public static class PropertyBuilder {
        public PropertyBuilder id(int propertyId, long propertyUid) {
            return this;
        }

        public PropertyBuilder flags(int flags) {
            return this;
        }

        public PropertyBuilder indexId(int indexId, long indexUid) {
            return this;
        }
    }
}
