/*
 * Configures ObjectBox for the app: builder registers CategoryBox and MessageBox with their cursor
 * and metadata classes on top of the binary model that createModel assembles.
 */
package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.BoxStoreBuilder;

public class MyObjectBox {
	public static BoxStoreBuilder builder() {
		BoxStoreBuilder builder = new BoxStoreBuilder(createModel());
		builder.entity("CategoryBox", CategoryBox.class, CategoryBoxCursor.class, new CategoryBox_());
		builder.entity("MessageBox", MessageBox.class, MessageBoxCursor.class, new MessageBox_());
		return builder;
	}

	// Serialized database model: entity and property ids, uids, types and flags.
	private static byte[] createModel() {
		io.objectbox.ModelBuilder model = new io.objectbox.ModelBuilder();
		model.lastEntityId(2, 7450642297156289205L);
		// These repeat the id and uid of the highest entity (MessageBox, 2) and of the highest
		// index (the categoryBoxId index, 4).
		model.lastIndexId(4, 5303897985200792214L);

		io.objectbox.ModelBuilder.EntityBuilder entity = model.entity("CategoryBox");
		entity.id(1, 1989874701608048362L).lastPropertyId(3, 4045248610030329627L);
		entity.property("_id", 6).id(1, 8107550098755947126L).flags(5);
		entity.property("name", 9).id(2, 7715614416955818533L).flags(8).indexId(1, 8548916361045773725L);
		// lastPropertyId(3, ...) above reuses file's id and uid, the highest property of
		// CategoryBox; MessageBox likewise ends at read, id 7.
		entity.property("file", 9).id(3, 4045248610030329627L);
		entity.entityDone();

		entity = model.entity("MessageBox");
		entity.id(2, 7450642297156289205L).lastPropertyId(7, 6392810113579103065L);
		entity.property("_id", 6).id(1, 5195496959740901241L).flags(5);
		entity.property("category", 9).id(2, 3789765959123887863L);
		entity.property("message", 9).id(3, 1848699470165641748L);
		entity.property("bookmark", 5).id(6, 3248830233423818213L).flags(4);
		entity.property("read", 5).id(7, 6392810113579103065L).flags(4);
		entity.property("categoryId", 6).id(4, 4413043239936448136L).flags(4);
		// categoryBoxId is the only property naming a target entity, CategoryBox, and the only
		// indexed one besides name.
		entity.property("categoryBoxId", "CategoryBox", 11).id(5, 2508000234628267822L).flags(524).indexId(4, 5303897985200792214L);
		entity.entityDone();

		return model.build();
	}
}
