/*
 * Stores each calculation as a row of one SQLite table and reads the rows back: save() inserts the
 * current type and inputs, and getAll() rebuilds objects from every row. Both open a fresh helper
 * on the App.get() context and close the database when done, so App must have run onCreate first.
 */
package cyvovex.agphd.planting.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cyvovex.agphd.planting.App;

import java.util.ArrayList;
import java.util.List;

/**
 * One saved calculation: the calculator's type and its two inputs, kept in the app's database.
 */
public class SavedField {

    private static final String TABLE = "saved_field";

    private String type;
    private float input1;
    private float input2;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getInput1() {
        return input1;
    }

    public void setInput1(float input1) {
        this.input1 = input1;
    }

    public float getInput2() {
        return input2;
    }

    public void setInput2(float input2) {
        this.input2 = input2;
    }

    public void save() {
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("input1", input1);
        values.put("input2", input2);
        // try-with-resources closes the database after the single insert; saving the same object
        // twice adds a second row, since nothing here checks for duplicates.
        try (SQLiteDatabase db = new Database(App.get()).getWritableDatabase()) {
            db.insert(TABLE, null, values);
        }
    }

    /**
     * Every saved field, in the order saved.
     */
    public static List<SavedField> getAll() {
        List<SavedField> fields = new ArrayList<>();
        try (SQLiteDatabase db = new Database(App.get()).getReadableDatabase();
             Cursor cursor = db.query(TABLE, new String[]{"type", "input1", "input2"},
                     null, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                SavedField field = new SavedField();
                // Column indexes follow the projection above: 0 is type, 1 is input1, 2 is input2.
                field.setType(cursor.getString(0));
                field.setInput1(cursor.getFloat(1));
                field.setInput2(cursor.getFloat(2));
                fields.add(field);
            }
        }
        return fields;
    }

    private static class Database extends SQLiteOpenHelper {

        Database(Context context) {
            // Version 1 of the database file; onCreate below runs only when the file is first
            // created.
            super(context, "planting.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " type TEXT NOT NULL, input1 REAL NOT NULL, input2 REAL NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

}
