/*
 * Looks up each comma-separated run from the emoji system property as the drawable emoji_u<run> in
 * the plug-in package's resources, then prints its id, drawable class and intrinsic size, or that
 * the plug-in lacks it.
 */
package com.valtevel.plugin.ios10;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part: finds each emoji of -Demoji=1f3e2,1f56f in the plug-in by name and opens it.
 * Run it with: mvn -q test -Dtest=HostExample -Demoji=1f3e2,1f56f
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private static final String PLUGIN = "com.valtevel.plugin.ios10";

    @Test
    public void lookUp() throws Exception {
        Resources plugin = RuntimeEnvironment.getApplication().getPackageManager().getResourcesForApplication(PLUGIN);
        for (String codePoints : System.getProperty("emoji", "").split(",")) {
            String name = "emoji_u" + codePoints;
            int id = plugin.getIdentifier(name, "drawable", PLUGIN);
            // An id of 0 means no drawable has that name, so the name is reported and skipped
            // rather than opened.
            if (id == 0) {
                System.out.println(name + ": the plug-in lacks it");
                continue;
            }
            Drawable image = plugin.getDrawable(id, null);
            // For example, 1f3e2 gives emoji_u1f3e2, printed with its id padded to eight hex
            // digits.
            System.out.printf("%s: id 0x%08x, %s %dx%d%n", name, id, image.getClass().getSimpleName(),
                    image.getIntrinsicWidth(), image.getIntrinsicHeight());
        }
    }
}
