// Stand-in for ObjectBox's property builder (part of the model builder).
package io.objectbox;

/** A property's ids and flags in the model; the store reads them off the entity info instead. */
public class PropertyBuilder {
    public PropertyBuilder a(int propertyId, long propertyUid) {
        return this;
    }

    public PropertyBuilder c(int flags) {
        return this;
    }

    public PropertyBuilder b(int indexId, long indexUid) {
        return this;
    }
}
