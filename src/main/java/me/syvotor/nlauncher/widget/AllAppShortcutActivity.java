/*
 * Answers a create-shortcut request with a shortcut that opens the launcher with an extra asking
 * for the all-apps view. allAppShortcutExists first queries the launcher's favorites provider for
 * a row using the all-apps button icon; if one is found, a toast is shown and the request is
 * cancelled instead.
 */
package me.syvotor.nlauncher.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.android.launcher3.Launcher;

import me.syvotor.nlauncher.R;

public class AllAppShortcutActivity extends Activity {


    private static final String TAG = "AllAppShortcutActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Other actions skip both branches and finish without calling setResult, which leaves the
        // default canceled result.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(getIntent().getAction())) {
            if (allAppShortcutExists(this)) {
                Toast.makeText(getApplicationContext(),getResources().getString(R.string.all_app_button_exist), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
            }else {
                Intent shortcutIntent = new Intent();
                Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(this, R.drawable.all_apps_button_icon);
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(this, Launcher.class);
                // The shortcut carries this flag to Launcher to ask for all apps rather than a
                // plain home launch.
                intent.putExtra("toallapp", true);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.workspace_launcher_allapp));
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconRes);
                shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
                setResult(RESULT_OK, shortcutIntent);
            }
        }
        finish();
    }

    // Looks in the launcher's favorites table for an item using the all-apps button icon.
    public static boolean allAppShortcutExists(Context context) {
        String url = "content://me.syvotor.nlauncher.settings/favorites?notify=false";
        // This must match the package:type/name form stored in the iconResource column, or
        // existing shortcuts are missed.
        String iconName = "me.syvotor.nlauncher:drawable/all_apps_button_icon";
        try {
            Uri contentUri = Uri.parse(url);
            String selection = " iconResource= ? ";
            Cursor c = context.getContentResolver().query(contentUri, null, selection, new String[]{iconName}, null);
            if (c != null && c.moveToNext()) {
                c.close();
                return true;
            } else {
                if (c != null) c.close();
                return false;
            }
        } catch (Exception e) {
        }
        // Any exception in the query falls through to false, so an error lets a duplicate be
        // created.
        return false;
    }

}
