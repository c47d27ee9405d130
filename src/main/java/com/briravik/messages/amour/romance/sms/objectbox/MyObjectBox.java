package com.briravik.messages.amour.romance.sms.objectbox;

import io.objectbox.d;

public class MyObjectBox {
	public static d builder() {
		d builder = new d(createModel());
		// These names must match the entity names used in createModel.
		builder.b("CategoryBox", CategoryBox.class, CategoryBoxCursor.class, new CategoryBox_());
		builder.b("MessageBox", MessageBox.class, MessageBoxCursor.class, new MessageBox_());
		return builder;
	}

	// Serialized database model: entity and property ids, uids, types and flags.
	private static byte[] createModel() {
		io.objectbox.g model = new io.objectbox.g();
		// These pairs repeat MessageBox's entity id (2) and the relation index 4 declared on
		// categoryBoxId below.
		model.c(2, 7450642297156289205L);
		model.d(4, 5303897985200792214L);

		io.objectbox.h entity = model.b("CategoryBox");
		// The second pair repeats the highest property id, 3, which belongs to file.
		entity.a(1, 1989874701608048362L).b(3, 4045248610030329627L);
		entity.d("_id", 6).a(1, 8107550098755947126L).c(5);
		entity.d("name", 9).a(2, 7715614416955818533L).c(8).b(1, 8548916361045773725L);
		entity.d("file", 9).a(3, 4045248610030329627L);
		entity.g();

		entity = model.b("MessageBox");
		entity.a(2, 7450642297156289205L).b(7, 6392810113579103065L);
		entity.d("_id", 6).a(1, 5195496959740901241L).c(5);
		entity.d("category", 9).a(2, 3789765959123887863L);
		entity.d("message", 9).a(3, 1848699470165641748L);
		entity.d("bookmark", 5).a(6, 3248830233423818213L).c(4);
		entity.d("read", 5).a(7, 6392810113579103065L).c(4);
		entity.d("categoryId", 6).a(4, 4413043239936448136L).c(4);
		entity.e("categoryBoxId", "CategoryBox", 11).a(5, 2508000234628267822L).c(524).b(4, 5303897985200792214L);
		entity.g();

		return model.e();
	}
}
