/*
 * Checks that the plug-in's resources, opened before each test, map drawable names to the
 * generated R.drawable ids and back again, that those drawables open, and that a code point the
 * plug-in lacks gives id 0.
 */
package com.valtevel.plugin.ios10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A host app finds an emoji image in the plug-in by its name; the id it gets is the one in R.drawable.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginResourcesTest {
    private static final String PLUGIN = "com.valtevel.plugin.ios10";

    private Resources plugin;

    @Before
    public void openPlugin() throws Exception {
        plugin = RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(PLUGIN);
    }

    @Test
    public void namesFromEachRunOfRGiveTheirIdsAndOpen() {
        // Each name is emoji_u followed by the emoji's code points in hex joined by underscores,
        // the same as its field name in R.drawable.
        assertOpens("emoji_u1f3e2", R.drawable.emoji_u1f3e2);
        assertOpens("emoji_u1f468_200d_1f3ed", R.drawable.emoji_u1f468_200d_1f3ed);
        assertOpens("emoji_u1f56f", R.drawable.emoji_u1f56f);
        assertOpens("emoji_u1f939_1f3fb_200d_2640_fe0f", R.drawable.emoji_u1f939_1f3fb_200d_2640_fe0f);
    }

    @Test
    public void aCodePointThePluginLacksGivesZero() {
        assertEquals(0, plugin.getIdentifier("emoji_u1f478", "drawable", PLUGIN));
    }

    @Test
    public void everyIdInRNamesItsOwnImage() throws Exception {
        Field[] fields = R.drawable.class.getFields();
        // Pins the drawable count, so adding or removing an image fails here until 1130 changes.
        assertEquals(1130, fields.length);
        for (Field field : fields) {
            // Reverse lookup: each field's id must resolve to an entry named exactly like the
            // field.
            assertEquals(field.getName(), plugin.getResourceEntryName(field.getInt(null)));
        }
    }

    private void assertOpens(String name, int id) {
        // The name doubles as the failure message, so a mismatch tells which emoji failed.
        assertEquals(name, id, plugin.getIdentifier(name, "drawable", PLUGIN));
        Drawable image = plugin.getDrawable(id, null);
        assertNotNull(name, image);
        assertEquals(1, image.getIntrinsicWidth());
    }
}
