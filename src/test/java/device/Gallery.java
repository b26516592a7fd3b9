/*
 * An in-memory media store: one SQLite table of files, which every query, insert, update, delete
 * and openFile call reads or changes, with the address narrowing the rows through where(). Saving
 * takes three calls in order. insert records the entry and its path under shared storage with size
 * 0, the caller writes the file through openFile, and update reads the file's length into the size
 * column. onCreate seeds two JPEG photos by that same sequence. file() turns an address into the
 * path stored in _data and serves openFile, update and the seeding.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The phone's media store (content://media), for the device's part: Robolectric has none. A table
 * of the pictures and videos in the shared storage, answered through SQL as the platform's provider
 * answers its callers: the gallery that a picker lists and opens, and the album that an app saves
 * a picture into (insert, then the file to write, then update). A new phone holds two photos in
 * DCIM/Camera, as a phone holds what its user took.
 */
public final class Gallery extends ContentProvider {
    /**
     * Created with no path, so the database lives in memory: each provider instance starts empty
     * and its rows go with it.
     */
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Columns that insert does not fill stay null until an update sets them, as width and
        // height do for the seeded photos.
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                + " mime_type TEXT, media_type INTEGER, width INTEGER, height INTEGER, _size INTEGER,"
                + " duration INTEGER, orientation INTEGER DEFAULT 0, bucket_id INTEGER, bucket_display_name TEXT,"
                + " relative_path TEXT, date_added INTEGER, date_modified INTEGER, is_pending INTEGER DEFAULT 0)");
        // Calls insert and update directly, so the table must exist first.
        photo("IMG_0001.jpg", 0xFF3A7D44);
        photo("IMG_0002.jpg", 0xFF2E5EAA);
        return true;
    }

    /** A photo that the phone's camera took: a picture of one colour, 640x480. */
    private void photo(String name, int color) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        // The returned address ends in the new row's id, which file(uri) then uses to find the
        // path.
        Uri uri = insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file(uri))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ContentValues taken = new ContentValues();
        taken.put(MediaStore.MediaColumns.WIDTH, 640);
        taken.put(MediaStore.MediaColumns.HEIGHT, 480);
        // update on a single-entry address also reads _size from the file, so it must come after
        // the write above.
        update(uri, taken, null, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // A null Bundle is read as empty, so every argument comes out null and only the address
        // filters rows.
        args = args == null ? Bundle.EMPTY : args;
        return select(uri, projection, args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS),
                args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return select(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    private Cursor select(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, String limit) {
        String where = where(uri);
        if (selection != null && !selection.isEmpty()) {
            where = where == null ? selection : where + " AND (" + selection + ")";
        }
        return db.query("files", projection, where, selectionArgs, null, null, sortOrder, limit);
    }

    /** A new entry; its file stands at the shared storage's relative path under the given name. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        String folder = values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        // Without a relative path the entry goes to the Pictures folder under the external storage
        // root.
        File dir = new File(Environment.getExternalStorageDirectory(), folder == null ? Environment.DIRECTORY_PICTURES : folder);
        File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // Only the folder is made; the file itself is left for the caller to create through
        // openFile.
        dir.mkdirs();
        long now = System.currentTimeMillis() / 1000;
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        // An address with a "/video/" segment makes a video entry; any other address makes an
        // image.
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, uri.getPath().contains("/video/")
                ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        // Lower-casing the folder path before hashing gives every entry in one folder the same
        // bucket, whatever the letter case.
        row.put(MediaStore.MediaColumns.BUCKET_ID, dir.getAbsolutePath().toLowerCase().hashCode());
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, dir.getName());
        row.put(MediaStore.MediaColumns.DATE_ADDED, now);
        row.put(MediaStore.MediaColumns.DATE_MODIFIED, now);
        row.put(MediaStore.MediaColumns.SIZE, 0);
        long id = db.insert("files", null, row);
        return ContentUris.withAppendedId(uri, id);
    }

    /** Changes the entry, and takes its file's size as it stands now. */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = new ContentValues(values);
        // Size is taken only for an address that ends in an id.
        if (uri.getPath().matches(".*/[0-9]+")) {
            row.put(MediaStore.MediaColumns.SIZE, file(uri).length());
        }
        // Only the address chooses the rows; the caller's selection and its arguments are not
        // passed on, here or in delete.
        return db.update("files", row, where(uri), null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("files", where(uri), null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The mode string, such as "r" or "w", is parsed to the descriptor's flags. An address
        // with no entry throws from file() before any file is opened.
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor cursor = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            // Null when the address matches no row.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The entries that the address names: one entry (…/ID), the images, the videos, or all files. */
    private static String where(Uri uri) {
        String path = uri.getPath();
        // Tested first, so an address ending in an id matches by id alone, even under an images or
        // video path.
        if (path.matches(".*/[0-9]+")) {
            return MediaStore.MediaColumns._ID + "=" + ContentUris.parseId(uri);
        }
        if (path.contains("/images/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        }
        if (path.contains("/video/")) {
            return MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        }
        // Null leaves the rows unfiltered: every file entry.
        return null;
    }

    private File file(Uri uri) {
        // For a collection address this takes the first row the query returns.
        try (Cursor cursor = db.query("files", new String[] {MediaStore.MediaColumns.DATA}, where(uri), null, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("no entry " + uri);
            }
            return new File(cursor.getString(0));
        }
    }
}
