// Stand-in for ObjectBox's entity builder (part of the model builder).
package io.objectbox;

/** One entity of a model; property details are not kept. */
public class h {
    private final g model;
    private final String name;

    h(g model, String name) {
        this.model = model;
        this.name = name;
    }

    public h a(int entityId, long entityUid) {
        return this;
    }

    public h b(int lastPropertyId, long lastPropertyUid) {
        return this;
    }

    public PropertyBuilder d(String propertyName, int type) {
        return new PropertyBuilder();
    }

    /** A relation property pointing at the target entity. */
    public PropertyBuilder e(String propertyName, String target, int type) {
        return new PropertyBuilder();
    }

    /** Ends the entity, adding it to the model. */
    public void g() {
        model.entityNames.add(name);
    }
}
