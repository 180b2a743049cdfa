/*
 * Serves one SQLite table, favorites, with a single iconResource column, through the
 * ContentProvider interface. onCreate opens the database and creates the table if it is absent.
 * The four data methods then pass their arguments straight to that table. None of them reads the
 * URI's path, so every URI that reaches this provider hits the same rows.
 */
package com.android.launcher3;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class LauncherProvider extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = getContext().openOrCreateDatabase("launcher.db", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS favorites (iconResource TEXT)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("favorites", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new row id is appended to the caller's URI, so a failed insert yields a URI ending
        // in -1.
        return Uri.withAppendedPath(uri, "" + db.insert("favorites", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("favorites", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("favorites", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
