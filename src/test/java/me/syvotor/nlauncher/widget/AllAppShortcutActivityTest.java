/*
 * Checks under Robolectric that AllAppShortcutActivity answers a create-shortcut request with an
 * "All apps" shortcut to Launcher with the toallapp extra set. It also checks that a second
 * request is cancelled with a toast once that icon is stored.
 */
package me.syvotor.nlauncher.widget;

import static org.junit.Assert.*;

import android.content.*;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AllAppShortcutActivityTest {

    /**
     * Each call creates a fresh activity, so the second request can only learn of the first
     * through stored data.
     */
    private ShadowActivity request() {
        return Shadows.shadowOf(Robolectric.buildActivity(AllAppShortcutActivity.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).create().get());
    }

    @Test
    public void offersOneAllAppsShortcut() {
        Intent shortcut = request().getResultIntent();
        assertEquals("All apps", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent open = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertTrue(open.getBooleanExtra("toallapp", false));
        assertEquals("com.android.launcher3.Launcher", open.getComponent().getClassName());
        // Storing the returned icon's resource name as a favorites row makes the next request
        // count as a duplicate.
        ContentValues row = new ContentValues();
        row.put("iconResource", ((Intent.ShortcutIconResource) shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE)).resourceName);
        RuntimeEnvironment.getApplication().getContentResolver().insert(Uri.parse("content://me.syvotor.nlauncher.settings/favorites"), row);

        assertEquals(AllAppShortcutActivity.RESULT_CANCELED, request().getResultCode());
        assertEquals("All apps already added", ShadowToast.getTextOfLatestToast());
    }
}
