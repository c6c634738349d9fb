/*
 * Keeps date-keyed daily records in one local SQLite database of six tables, with every value,
 * dates included, stored and returned as text. The nested helper creates the tables on first open
 * and drops and recreates them all when the schema version rises. The outer adapter opens the
 * database through the helper on every call, runs one insert, update or query, and copies query
 * rows into model objects before closing the cursor. Each check-by-date method returns "" when no
 * row matches, so a caller can choose between an insert method, which always adds a row, and an
 * update method, which only rewrites rows already stored for that date. Single-row reads keep the
 * last matching row.
 */
package com.soltefen.flexntalk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.soltefen.flexntalk.model.pojo_calculator;
import com.soltefen.flexntalk.model.pojo_entry;
import com.soltefen.flexntalk.model.pojo_food;
import com.soltefen.flexntalk.model.pojo_timeline;
import com.soltefen.flexntalk.model.pojo_water;
import com.soltefen.flexntalk.model.pojo_water_date;

import java.util.ArrayList;
import java.util.List;

/**
 * Public entry point for all reads and writes; it holds no open connection itself and calls
 * getWritableDatabase in every method, for queries as well as writes.
 */
public class MyDatabaseAdapter {
    private MyDatabaseHelper helper;
    /**
     * Each list field is given a new ArrayList on every call that fills it, and that new list is
     * what gets returned, so a list already handed to a caller is not changed by later calls.
     */
    private List<pojo_entry> pojo_entries;
    private List<pojo_food> pojo_foods;
    private List<pojo_timeline> pojo_timelines;
    private List<pojo_calculator> pojo_calculators;
    private List<pojo_water_date> pojo_water_dates;
    private List<pojo_water> pojo_waters;


    /**
     * Only builds the helper; SQLiteOpenHelper does not open or create the database file until the
     * first getWritableDatabase call in one of the methods below.
     */
    public MyDatabaseAdapter(Context ctx) {
        helper = new MyDatabaseHelper(ctx);
    }

    /**
     * Owns the schema: every table name, column name and DDL string is a static constant here, and
     * the adapter reads them through its helper instance, which works because they are static.
     */
    static class MyDatabaseHelper extends SQLiteOpenHelper {

        /**
         * Name of the database file; all six tables live in it.
         */
        private static final String DATABASE_NAME = "DBNotification";
        private static final String TABLE_NAME = "NotificationTable";
        /**
         * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which
         * deletes every row in all six tables.
         */
        private static final int DATABASE_VERSION = 8;
        /**
         * Every table uses this as its autoincrement integer primary key; _id is also the column
         * name Android's CursorAdapter expects.
         */
        private static final String UID = "_id";
        /**
         * All six tables have this column, and it is the only one the by-date lookups filter on;
         * because it is text compared with =, two different spellings of the same day are two
         * different keys.
         */
        private static final String DATE = "Date";
        private static final String CAL = "Cal";
        private static final String TDEE = "Tdee";


        private static final String PROTEIN = "Protein";
        private static final String FATS = "Fats";
        private static final String CARBOHYDRATES = "Carbohydrates";
        private static final String CALORIES = "Calories";
        private static final String TABLE_FOOD = "FoodTable";


        private static final String TOTAL = "total";
        private static final String WALK = "walk";
        private static final String JOGGING = "jogging";
        private static final String SLOW_CYCLING = "slow_cycling";
        private static final String INTENSE_CYCLING = "intense_cycling";
        private static final String DANCING = "dancing";
        private static final String SWIMMING = "swimming";
        private static final String SPORTS = "sports";
        private static final String WEIGHT_TRAINING = "weight_training";
        private static final String STAIRCASE = "staircase";
        private static final String TABLE_CALCULATOR = "CalculatorTable";


        private static final String TIME = "time";
        private static final String FOOD_ITEM = "food_item";
        private static final String DESCRIPTION = "description";
        private static final String TABLE_TIMELINE = "Timeline";


        private static final String QUANTITY = "quantity";
        private static final String FLAG = "flag";
        private static final String TABLE_WATER = "Water";
        private static final String TABLE_WATER_DATE = "WaterDate";


        /**
         * Every column besides _id is VARCHAR(255), which SQLite treats as text affinity without
         * enforcing the length, so numbers such as calories come back as strings and are never
         * summed or compared numerically by these queries.
         */
        private static final String CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DATE + " VARCHAR(255), " + CAL + " VARCHAR(255)," + TDEE + " VARCHAR(255));";

        private static final String CREATE_TABLE4 =
                "CREATE TABLE " + TABLE_FOOD + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DATE + " VARCHAR(255), " + PROTEIN + " VARCHAR(255), " + FATS + " VARCHAR(255), " + CARBOHYDRATES + " VARCHAR(255), " + CALORIES + " VARCHAR(255));";

        private static final String CREATE_TABLE5 =
                "CREATE TABLE " + TABLE_CALCULATOR + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + DATE + " VARCHAR(255), " + TOTAL + " VARCHAR(255), " + WALK + " VARCHAR(255), " + JOGGING + " VARCHAR(255), " + SLOW_CYCLING + " VARCHAR(255), "
                        + INTENSE_CYCLING + " VARCHAR(255), " + DANCING + " VARCHAR(255), " + SWIMMING + " VARCHAR(255), " + SPORTS + " VARCHAR(255), " + WEIGHT_TRAINING + " VARCHAR(255), "
                        + STAIRCASE + " VARCHAR(255));";

        private static final String CREATE_TABLE6 = "CREATE TABLE " + TABLE_TIMELINE + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE + " VARCHAR(255), " + TIME + " VARCHAR(255)," + FOOD_ITEM + " VARCHAR(255),"+ DESCRIPTION + " VARCHAR(255));";

        private static final String CREATE_TABLE7 = "CREATE TABLE " + TABLE_WATER + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE + " VARCHAR(255), " + TIME + " VARCHAR(255)," + QUANTITY + " VARCHAR(255)," + FLAG + " VARCHAR(255));";

        /**
         * WaterDate holds only a date per row, separate from the Water entries themselves.
         */
        private static final String CREATE_TABLE8 = "CREATE TABLE " + TABLE_WATER_DATE + " (" + UID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE + " VARCHAR(255));";


        /**
         * IF EXISTS lets onUpgrade run even when a table is absent, for example after an onCreate
         * that stopped partway.
         */
        private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
        private static final String DROP_TABLE4 = "DROP TABLE IF EXISTS " + TABLE_FOOD;
        private static final String DROP_TABLE5 = "DROP TABLE IF EXISTS " + TABLE_CALCULATOR;
        private static final String DROP_TABLE6 = "DROP TABLE IF EXISTS " + TABLE_TIMELINE;
        private static final String DROP_TABLE7 = "DROP TABLE IF EXISTS " + TABLE_WATER;
        private static final String DROP_TABLE8 = "DROP TABLE IF EXISTS " + TABLE_WATER_DATE;

        /**
         * Kept only so onCreate can show a Toast.
         */
        Context context;

        public MyDatabaseHelper(Context context) {
            // A null cursor factory means the platform's default cursors are used.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs when the database file does not yet exist, and again at the end of onUpgrade;
            // the tables are created in this order.
            try {
                db.execSQL(CREATE_TABLE);
                db.execSQL(CREATE_TABLE4);
                db.execSQL(CREATE_TABLE5);
                db.execSQL(CREATE_TABLE6);
                db.execSQL(CREATE_TABLE7);
                db.execSQL(CREATE_TABLE8);
            } catch (SQLException e) {
                // The exception is not rethrown, so a failing statement skips the remaining CREATE
                // statements and the database opens with whichever tables were created before it.
                Toast.makeText(context, "SQLException!", Toast.LENGTH_LONG).show();
            }
        }

        // Upgrades discard all stored data and recreate the tables
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // All tables are dropped before onCreate because its CREATE TABLE statements have no
            // IF NOT EXISTS and would fail on a table still present; oldVersion and newVersion are
            // not consulted.
            db.execSQL(DROP_TABLE);
            db.execSQL(DROP_TABLE4);
            db.execSQL(DROP_TABLE5);
            db.execSQL(DROP_TABLE6);
            db.execSQL(DROP_TABLE7);
            db.execSQL(DROP_TABLE8);
            onCreate(db);
        }
    }

    /**
     * Adds a NotificationTable row on every call, even when that date already has one, so
     * getSomeData sees one more row per call; the row id returned by insert is not used.
     */
    public void insertData(String date, String cal, String tdee) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.CAL, cal);
        cv.put(helper.TDEE, tdee);
        db.insert(helper.TABLE_NAME, null, cv);
    }

    /**
     * Returns every NotificationTable row in the order SQLite yields, since no ORDER BY is passed;
     * an empty table gives an empty list, not null.
     */
    public List<pojo_entry> getAllData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE, helper.CAL, helper.TDEE};
        Cursor cursor = db.query(helper.TABLE_NAME, columns, null, null, null, null, null);

        pojo_entries = new ArrayList<>();

        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);
            int index3 = cursor.getColumnIndex(helper.CAL);
            int index4 = cursor.getColumnIndex(helper.TDEE);

            // _id is read as an int and turned into text, so 7 becomes "7"; other methods reach
            // the same text by calling getString on _id.
            String id = String.valueOf(cursor.getInt(index1));
            String date = cursor.getString(index2);
            String cal = cursor.getString(index3);
            String tdee = cursor.getString(index4);
            pojo_entry entry1 = new pojo_entry(id, date, cal, tdee);
            pojo_entries.add(entry1);
        }
        cursor.close();
        return pojo_entries;
    }

    public List<pojo_entry> getSomeData(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE};
        String where = helper.DATE + " = ?";
        // date_input is bound as a ? argument, so it is matched as an exact string and never
        // parsed as SQL; String.valueOf turns a null input into the text "null", which then
        // matches only rows stored with that text.
        Cursor cursor = db.query(helper.TABLE_NAME, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_entries = new ArrayList<>();

        while (cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex(helper.DATE);
            String date = cursor.getString(index2);
            String tdee = "";
            String cal = "";
            // Only Date is selected, so id, cal and tdee are set to "". The list size
            // equals the number of NotificationTable rows on that date.
            pojo_entry entry1 = new pojo_entry("", date, cal, tdee);
            pojo_entries.add(entry1);
        }
        cursor.close();
        return pojo_entries;
    }

    /**
     * Always adds a new FoodTable row without looking for one on the same date; checking
     * getIfDateExist first is what keeps a single row per date.
     */
    public void insertFoodData(String date, String protein, String fats, String carbohydrates, String calories) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.PROTEIN, protein);
        cv.put(helper.FATS, fats);
        cv.put(helper.CARBOHYDRATES, carbohydrates);
        cv.put(helper.CALORIES, calories);
        db.insert(helper.TABLE_FOOD, null, cv);
    }

    /**
     * Rewrites every FoodTable row whose Date equals date, and Date is set to the same value it is
     * matched on; with no such row, update changes nothing and adds nothing, so the date must
     * first be stored with insertFoodData.
     */
    public void AlterFoodData(String date, String protein, String fats, String carbohydrates, String calories) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.PROTEIN, protein);
        cv.put(helper.FATS, fats);
        cv.put(helper.CARBOHYDRATES, carbohydrates);
        cv.put(helper.CALORIES, calories);
        String where = helper.DATE + " = ?";
        db.update(helper.TABLE_FOOD, cv, where, new String[]{String.valueOf(date)});
    }

    /**
     * Returns date_input itself when at least one FoodTable row has that exact date and ""
     * otherwise; an empty date_input therefore always looks absent, even when a row with an empty
     * date exists.
     */
    public String getIfDateExist(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_FOOD, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_foods = new ArrayList<>();
        String date = "";
        while (cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex(helper.DATE);
            date = cursor.getString(index2);

        }
        cursor.close();
        return date;
    }

    /**
     * With no matching row the result is the no-argument pojo_food; with several, each row
     * replaces the one before, so the last row SQLite returns wins. The result's id and date are
     * "" even though Date is queried.
     */
    public pojo_food getDataWRTDate(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE, helper.PROTEIN, helper.FATS, helper.CARBOHYDRATES, helper.CALORIES};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_FOOD, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_foods = new ArrayList<>();
        pojo_food foodData = new pojo_food();
        while (cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex(helper.PROTEIN);
            int index3 = cursor.getColumnIndex(helper.CARBOHYDRATES);
            int index4 = cursor.getColumnIndex(helper.FATS);
            int index5 = cursor.getColumnIndex(helper.CALORIES);

            String protein = cursor.getString(index2);
            String carbohydrates = cursor.getString(index3);
            String fats = cursor.getString(index4);
            String calories = cursor.getString(index5);
            // Arguments go in the order protein, fats, carbohydrates, calories, the same order
            // getAllFoodData uses, although the columns are read in a different order above.
            foodData = new pojo_food("", "", protein, fats, carbohydrates, calories);
        }
        cursor.close();
        return foodData;
    }

    /**
     * Unlike getDataWRTDate, this fills id and date, so each element can be traced back to its
     * row.
     */
    public List<pojo_food> getAllFoodData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE, helper.PROTEIN, helper.FATS, helper.CARBOHYDRATES, helper.CALORIES};
        Cursor cursor = db.query(helper.TABLE_FOOD, columns, null, null, null, null, null);
        pojo_foods = new ArrayList<>();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);
            int index3 = cursor.getColumnIndex(helper.PROTEIN);
            int index4 = cursor.getColumnIndex(helper.FATS);
            int index5 = cursor.getColumnIndex(helper.CARBOHYDRATES);
            int index6 = cursor.getColumnIndex(helper.CALORIES);

            String id = String.valueOf(cursor.getInt(index1));
            String date = cursor.getString(index2);
            String protein = cursor.getString(index3);
            String fats = cursor.getString(index4);
            String carbohydrates = cursor.getString(index5);
            String calories = cursor.getString(index6);
            pojo_food food = new pojo_food(id, date, protein, fats, carbohydrates, calories);
            pojo_foods.add(food);
        }
        cursor.close();
        return pojo_foods;
    }

    /**
     * Returns the Calories text of the last FoodTable row for that date, or "0" when the date has
     * none; e.g. a day stored with "1800" gives "1800", and a day never logged gives "0", which
     * parses as zero.
     */
    public String getCalIntakeWRTDate(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.CALORIES};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_FOOD, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        String calories = "0";
        while (cursor.moveToNext()) {
            int index5 = cursor.getColumnIndex(helper.CALORIES);
            calories = cursor.getString(index5);
        }
        cursor.close();
        return calories;
    }

    /**
     * Same pattern on CalculatorTable's total column: a day stored with total "350" gives "350",
     * and a day with no row gives "0".
     */
    public String getCalUsedWRTDate(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.TOTAL};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_CALCULATOR, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        String total = "0";
        while (cursor.moveToNext()) {
            int index5 = cursor.getColumnIndex(helper.TOTAL);
            total = cursor.getString(index5);
        }
        cursor.close();
        return total;
    }

    /**
     * Always appends a CalculatorTable row of date, total and nine activity values; total is
     * stored exactly as passed, and nothing here adds the activity values to derive or check it.
     */
    public void insertCalculatorData(String date, String total, String walk, String jogging, String slowCycling, String intenseCycling, String dancing, String swimming, String sports, String weightTraining, String staircase) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.TOTAL, total);
        cv.put(helper.WALK, walk);
        cv.put(helper.JOGGING, jogging);
        cv.put(helper.SLOW_CYCLING, slowCycling);
        cv.put(helper.INTENSE_CYCLING, intenseCycling);
        cv.put(helper.DANCING, dancing);
        cv.put(helper.SWIMMING, swimming);
        cv.put(helper.SPORTS, sports);
        cv.put(helper.WEIGHT_TRAINING, weightTraining);
        cv.put(helper.STAIRCASE, staircase);
        db.insert(helper.TABLE_CALCULATOR, null, cv);
    }

    /**
     * Rewrites every CalculatorTable row for that date with all eleven values; with no row for the
     * date nothing is added, so insertCalculatorData must have stored it first.
     */
    public void alterCalculatorData(String date, String total, String walk, String jogging, String slowCycling, String intenseCycling, String dancing, String swimming, String sports, String weightTraining, String staircase) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.TOTAL, total);
        cv.put(helper.WALK, walk);
        cv.put(helper.JOGGING, jogging);
        cv.put(helper.SLOW_CYCLING, slowCycling);
        cv.put(helper.INTENSE_CYCLING, intenseCycling);
        cv.put(helper.DANCING, dancing);
        cv.put(helper.SWIMMING, swimming);
        cv.put(helper.SPORTS, sports);
        cv.put(helper.WEIGHT_TRAINING, weightTraining);
        cv.put(helper.STAIRCASE, staircase);
        String where = helper.DATE + " = ?";
        db.update(helper.TABLE_CALCULATOR, cv, where, new String[]{String.valueOf(date)});
    }

    /**
     * Same contract as getIfDateExist, on CalculatorTable: date_input when a row matches exactly,
     * "" when none does.
     */
    public String getIfCalculatorDateExist(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_CALCULATOR, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        String date = "";
        while (cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex(helper.DATE);
            date = cursor.getString(index2);

        }
        cursor.close();
        return date;
    }

    /**
     * Falls back to the no-argument pojo_calculator when the date has no row; with several rows
     * the last one returned wins, and the result's id is always "".
     */
    public pojo_calculator getCalculatorDataWRTDate(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE, helper.TOTAL, helper.WALK, helper.JOGGING, helper.SLOW_CYCLING, helper.INTENSE_CYCLING, helper.DANCING, helper.SWIMMING, helper.SPORTS, helper.WEIGHT_TRAINING, helper.STAIRCASE};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_CALCULATOR, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_calculators = new ArrayList<>();
        pojo_calculator calculatorData = new pojo_calculator();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.DATE);
            int index2 = cursor.getColumnIndex(helper.TOTAL);
            int index3 = cursor.getColumnIndex(helper.WALK);
            int index4 = cursor.getColumnIndex(helper.JOGGING);
            int index5 = cursor.getColumnIndex(helper.SLOW_CYCLING);
            int index6 = cursor.getColumnIndex(helper.INTENSE_CYCLING);
            int index7 = cursor.getColumnIndex(helper.DANCING);
            int index8 = cursor.getColumnIndex(helper.SWIMMING);
            int index9 = cursor.getColumnIndex(helper.SPORTS);
            int index10 = cursor.getColumnIndex(helper.WEIGHT_TRAINING);
            int index11 = cursor.getColumnIndex(helper.STAIRCASE);

            String date = cursor.getString(index1);
            String total = cursor.getString(index2);
            String walk = cursor.getString(index3);
            String jogging = cursor.getString(index4);
            String slowCycling = cursor.getString(index5);
            String intenseCycling = cursor.getString(index6);
            String dancing = cursor.getString(index7);
            String swimming = cursor.getString(index8);
            String sports = cursor.getString(index9);
            String weightTraining = cursor.getString(index10);
            String staircase = cursor.getString(index11);
            calculatorData = new pojo_calculator("", date, total, walk, jogging, slowCycling, intenseCycling, dancing, swimming, sports, weightTraining, staircase);
        }
        cursor.close();
        return calculatorData;
    }

    /**
     * Reads _id with getString, which SQLite converts from the stored integer, so row 7 yields
     * "7", matching the id text getAllData builds with getInt.
     */
    public List<pojo_calculator> getAllCalculatorData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE, helper.TOTAL, helper.WALK, helper.JOGGING, helper.SLOW_CYCLING, helper.INTENSE_CYCLING, helper.DANCING, helper.SWIMMING, helper.SPORTS, helper.WEIGHT_TRAINING, helper.STAIRCASE};
        Cursor cursor = db.query(helper.TABLE_CALCULATOR, columns, null, null, null, null, null);
        pojo_calculators = new ArrayList<>();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);
            int index3 = cursor.getColumnIndex(helper.TOTAL);
            int index4 = cursor.getColumnIndex(helper.WALK);
            int index5 = cursor.getColumnIndex(helper.JOGGING);
            int index6 = cursor.getColumnIndex(helper.SLOW_CYCLING);
            int index7 = cursor.getColumnIndex(helper.INTENSE_CYCLING);
            int index8 = cursor.getColumnIndex(helper.DANCING);
            int index9 = cursor.getColumnIndex(helper.SWIMMING);
            int index10 = cursor.getColumnIndex(helper.SPORTS);
            int index11 = cursor.getColumnIndex(helper.WEIGHT_TRAINING);
            int index12 = cursor.getColumnIndex(helper.STAIRCASE);

            String id = cursor.getString(index1);
            String date = cursor.getString(index2);
            String total = cursor.getString(index3);
            String walk = cursor.getString(index4);
            String jogging = cursor.getString(index5);
            String slowCycling = cursor.getString(index6);
            String intenseCycling = cursor.getString(index7);
            String dancing = cursor.getString(index8);
            String swimming = cursor.getString(index9);
            String sports = cursor.getString(index10);
            String weightTraining = cursor.getString(index11);
            String staircase = cursor.getString(index12);
            pojo_calculator calculator = new pojo_calculator(id, date, total, walk, jogging, slowCycling, intenseCycling, dancing, swimming, sports, weightTraining, staircase);
            pojo_calculators.add(calculator);
        }
        cursor.close();
        return pojo_calculators;
    }

    /**
     * Each call appends one row; a date may hold any number of timeline entries, each with its own
     * time and description text.
     */
    public void insertTimelineData(String date, String time, String foodItem, String description) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.TIME, time);
        cv.put(helper.FOOD_ITEM, foodItem);
        cv.put(helper.DESCRIPTION, description);
        db.insert(helper.TABLE_TIMELINE, null, cv);
    }

    /**
     * No ORDER BY is passed, so entries come back in SQLite's order rather than sorted by time,
     * and since time is text, any later sort on it would be a string sort.
     */
    public List<pojo_timeline> getTimelineDataWRTDate(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE, helper.TIME, helper.FOOD_ITEM, helper.DESCRIPTION};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_TIMELINE, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_timelines = new ArrayList<>();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);
            int index3 = cursor.getColumnIndex(helper.TIME);
            int index4 = cursor.getColumnIndex(helper.FOOD_ITEM);
            int index5 = cursor.getColumnIndex(helper.DESCRIPTION);

            String id = cursor.getString(index1);
            String date = cursor.getString(index2);
            String time = cursor.getString(index3);
            String foodItem = cursor.getString(index4);
            String description = cursor.getString(index5);
            pojo_timeline timeline = new pojo_timeline(id, date, time, foodItem, description);
            pojo_timelines.add(timeline);
        }
        cursor.close();
        return pojo_timelines;
    }

    /**
     * Lists every stored WaterDate row; a date inserted twice appears twice.
     */
    public List<pojo_water_date> getAllWaterDateData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE};
        Cursor cursor = db.query(helper.TABLE_WATER_DATE, columns, null, null, null, null, null);
        pojo_water_dates = new ArrayList<>();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);

            String id = cursor.getString(index1);
            String date = cursor.getString(index2);
            pojo_water_date water = new pojo_water_date(id, date);
            pojo_water_dates.add(water);
        }
        cursor.close();
        return pojo_water_dates;
    }

    /**
     * Same contract as getIfDateExist, on the WaterDate table: date_input when it is stored, ""
     * otherwise.
     */
    public String getIfDateExistWater(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.DATE};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_WATER_DATE, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_water_dates = new ArrayList<>();
        String date = "";
        while (cursor.moveToNext()) {
            int index2 = cursor.getColumnIndex(helper.DATE);
            date = cursor.getString(index2);

        }
        cursor.close();
        return date;
    }

    /**
     * Appends a WaterDate row unconditionally; calling getIfDateExistWater first is what keeps
     * each date listed once.
     */
    public void insertWaterDateData(String date) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        db.insert(helper.TABLE_WATER_DATE, null, cv);
    }

    /**
     * Adds one Water entry per call; quantity and flag are stored as the given text and not
     * validated.
     */
    public void insertWaterData(String date, String time, String quantity, String flag) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(helper.DATE, date);
        cv.put(helper.TIME, time);
        cv.put(helper.QUANTITY, quantity);
        cv.put(helper.FLAG, flag);
        db.insert(helper.TABLE_WATER, null, cv);
    }

    /**
     * Filters on date_input, so the list holds only that day's Water rows in SQLite's order, and
     * an unknown date gives an empty list; Water rows are tied to a day only by matching Date
     * text, not by any key into WaterDate.
     */
    public List<pojo_water> getAllWaterData(String date_input) {
        SQLiteDatabase db = helper.getWritableDatabase();
        String[] columns = {helper.UID, helper.DATE, helper.TIME, helper.QUANTITY, helper.FLAG};
        String where = helper.DATE + " = ?";
        Cursor cursor = db.query(helper.TABLE_WATER, columns, where, new String[]{String.valueOf(date_input)}, null, null, null);
        pojo_waters = new ArrayList<>();
        while (cursor.moveToNext()) {
            int index1 = cursor.getColumnIndex(helper.UID);
            int index2 = cursor.getColumnIndex(helper.DATE);
            int index3 = cursor.getColumnIndex(helper.TIME);
            int index4 = cursor.getColumnIndex(helper.QUANTITY);
            int index5 = cursor.getColumnIndex(helper.FLAG);

            String id = cursor.getString(index1);
            String date = cursor.getString(index2);
            String time = cursor.getString(index3);
            String quantity = cursor.getString(index4);
            String flag = cursor.getString(index5);
            pojo_water water = new pojo_water(id, date, time, quantity, flag);
            pojo_waters.add(water);
        }
        cursor.close();
        return pojo_waters;
    }
}
