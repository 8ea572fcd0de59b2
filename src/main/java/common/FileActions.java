package common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import css.CssPropertyItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The CSS completion database (built on first use from the statements in assets/css/css.sql, then opened read-only)
 * and the rows a completion popup shows.
 */
public final class FileActions {
    private static SQLiteDatabase cssDatabase;

    private FileActions() {
    }

    public static synchronized SQLiteDatabase openCssDatabase(Context context) throws IOException {
        if (cssDatabase == null) {
            File file = context.getDatabasePath("css.db");
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                File building = new File(file.getPath() + ".new");
                building.delete();
                SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(building, null);
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(context.getAssets().open("css/css.sql"), StandardCharsets.UTF_8))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        if (!line.isEmpty() && !line.startsWith("--")) {
                            database.execSQL(line);
                        }
                    }
                } finally {
                    database.close();
                }
                building.renameTo(file);
            }
            cssDatabase = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        }
        return cssDatabase;
    }

    /** Every property of the database, by name; an empty list when it cannot be read. */
    public static List loadCssProperties(Context context) {
        ArrayList<CssPropertyItem> list = new ArrayList<>();
        try (Cursor cursor = openCssDatabase(context).query("properties", null, null, null, null, null, "name ASC")) {
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            while (cursor.moveToNext()) {
                list.add(new CssPropertyItem(cursor.getString(nameIndex), cursor.getString(descIndex)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /** A completion row: the title (a string or annotated string) over its description. */
    public static void ItemRow(Object modifier, Object title, String description, R.q_2 composer, int changed) {
        composer.startNode(composer.linear(LinearLayout.VERTICAL));
        P.f3_2.b(String.valueOf(title), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        P.f3_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.endNode();
    }

    /** A completion row with a swatch: the content, which takes onClick, beside the icon's title (a tap on it is the row's). */
    public static void ToolbarButton(Object content, Object icon, Object onClick, R.q_2 composer, int changed) {
        composer.startNode(composer.linear(LinearLayout.HORIZONTAL));
        FrameLayout swatch = new FrameLayout(composer.getContext());
        swatch.setOnClickListener(R.q_2.click(onClick));
        composer.contentIn(swatch, content, null);
        P.f3_2.b(String.valueOf(icon), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.endNode();
    }
}
