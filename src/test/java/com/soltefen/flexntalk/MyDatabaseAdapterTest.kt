/*
 * Exercises MyDatabaseAdapter's tables directly: entries, food totals, calculator days, timeline,
 * water and water dates. Each test inserts rows through the public calls and reads them back. The
 * checks cover ids, lookups by date, the empty answers for a missing day, and that the alter calls
 * overwrite a day's row.
 */
package com.soltefen.flexntalk

import com.soltefen.flexntalk.database.MyDatabaseAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 13: the local records, table by table, through MyDatabaseAdapter's public calls. */
@RunWith(RobolectricTestRunner::class)
class MyDatabaseAdapterTest {
    /**
     * Each test instance gets a new adapter. The expected ids start at 1, so every test needs an
     * empty database.
     */
    private val db = MyDatabaseAdapter(RuntimeEnvironment.getApplication())

    @Test
    fun entriesAreFoundByDate() {
        db.insertData("01 Jan", "2500", "1800")
        db.insertData("02 Jan", "2600", "1800")
        // A row comes back as UID, date, calories and TDEE, with ids counted from 1.
        val first = db.getAllData()[0]
        assertEquals(listOf("1", "01 Jan", "2500", "1800"), listOf(first.UID, first.DATE, first.CAL, first.TDEE))
        // getSomeData matches the date exactly, and an unknown day gives an empty list.
        assertEquals(1, db.getSomeData("02 Jan").size)
        assertEquals(0, db.getSomeData("03 Jan").size)
    }

    @Test
    fun foodTotalsAreKeptPerDayInTheirColumns() {
        // Before any row exists, the date lookup gives an empty string and the intake gives "0".
        assertEquals("", db.getIfDateExist("01Jan2026"))
        assertEquals("0", db.getCalIntakeWRTDate("01Jan2026"))
        // The values after the date are protein, fats, carbs and calories. AlterFoodData replaces
        // them rather than adding, so the day reads 12, 6, 40 and 250.
        db.insertFoodData("01Jan2026", "10.0", "5.0", "30.0", "200.0")
        db.AlterFoodData("01Jan2026", "12.0", "6.0", "40.0", "250.0")
        assertEquals("01Jan2026", db.getIfDateExist("01Jan2026"))
        assertEquals("250.0", db.getCalIntakeWRTDate("01Jan2026"))
        val day = db.getDataWRTDate("01Jan2026")
        assertEquals(listOf("12.0", "6.0", "40.0", "250.0"), listOf(day.prot, day.fats, day.carbs, day.cal))
        val stored = db.getAllFoodData().single()
        assertEquals(listOf("1", "01Jan2026", "12.0", "6.0", "40.0", "250.0"),
            listOf(stored.name, stored.serving, stored.prot, stored.fats, stored.carbs, stored.cal))
    }

    @Test
    fun calculatorDaysAreInsertedThenUpdated() {
        assertEquals("", db.getIfCalculatorDateExist("01Jan2026"))
        assertEquals("0", db.getCalUsedWRTDate("01Jan2026"))
        db.insertCalculatorData("01Jan2026", "2000", "1", "2", "3", "4", "5", "6", "7", "8", "9")
        // alterCalculatorData replaces the whole day: the total first, then the nine activity
        // values in the row's field order.
        db.alterCalculatorData("01Jan2026", "2100", "11", "12", "13", "14", "15", "16", "17", "18", "19")
        assertEquals("01Jan2026", db.getIfCalculatorDateExist("01Jan2026"))
        assertEquals("2100", db.getCalUsedWRTDate("01Jan2026"))
        val day = db.getCalculatorDataWRTDate("01Jan2026")
        val all = db.getAllCalculatorData().single()
        for (row in listOf(day, all))
            assertEquals(listOf("2100", "11", "12", "13", "14", "15", "16", "17", "18", "19"),
                listOf(row.total, row.walk, row.jogging, row.slowCyCling, row.intenseCycling, row.dancing, row.swimming, row.sports, row.weightTraining, row.staircase))
        // The table still holds a single row with id 1, so the alter updated the day instead of
        // adding another.
        assertEquals("1", all.uid)
    }

    @Test
    fun timelineAndWaterRowsAreReadByDate() {
        db.insertTimelineData("01Jan2026", "08:00 AM", "Milk", "b")
        db.insertTimelineData("02Jan2026", "09:00 AM", "Egg", "bpld")
        // Only the second day's meal comes back, carrying id 2.
        val meal = db.getTimelineDataWRTDate("02Jan2026").single()
        assertEquals(listOf("2", "02Jan2026", "09:00 AM", "Egg", "bpld"), listOf(meal.id, meal.date, meal.time, meal.foodItem, meal.description))

        db.insertWaterData("01Jan2026", "0730", "250", "true")
        db.insertWaterData("02Jan2026", "1100", "500", "false")
        // getAllWaterData filters by its date argument, so the second day's glass is left out.
        val glass = db.getAllWaterData("01Jan2026").single()
        assertEquals(listOf("1", "01Jan2026", "0730", "250", "true"), listOf(glass.id, glass.date, glass.time, glass.quantity, glass.flag))

        // Water dates live in their own table: the day already has a water row, yet it is not
        // found until insertWaterDateData adds it.
        assertEquals("", db.getIfDateExistWater("01Jan2026"))
        db.insertWaterDateData("01Jan2026")
        assertEquals("01Jan2026", db.getIfDateExistWater("01Jan2026"))
        val waterDay = db.getAllWaterDateData().single()
        assertEquals(listOf("1", "01Jan2026"), listOf(waterDay.id, waterDay.date))
    }
}
