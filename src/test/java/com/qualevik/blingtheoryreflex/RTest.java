/*
 * Robolectric tests that read every public id field of the generated drawable and raw classes by
 * reflection, check that each id resolves back to the same type and entry name, then load every
 * drawable and open every raw resource.
 */
package com.qualevik.blingtheoryreflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {

	private final Resources res = RuntimeEnvironment.getApplication().getResources();

	/** Checks each id's type and entry name against its class and field. */
	private int[] ids(Class<?> type) throws IllegalAccessException {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			// Passing null works because the fields read are static.
			ids[i] = fields[i].getInt(null);
			assertEquals(type.getSimpleName() + "/" + fields[i].getName(),
					res.getResourceTypeName(ids[i]) + "/" + res.getResourceEntryName(ids[i]));
		}
		return ids;
	}

	@Test
	public void drawablesResolve() throws Exception {
		for (int id : ids(R.drawable.class)) {
			// A null theme loads the drawable without theme attributes.
			assertNotNull(res.getDrawable(id, null));
		}
	}

	@Test
	public void rawAssetsOpen() throws Exception {
		for (int id : ids(R.raw.class)) {
			// The stream is closed at once; a missing resource makes the open call throw.
			res.openRawResource(id).close();
		}
	}
}
