/*
 * Writes two fortune-stick draws through the DAO on a worker thread, then checks that the
 * generated ids come back, that an unused id yields null, and that update changes a row in place.
 */
package com.jallenia.calendar.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jallenia.calendar.data.db.dao.SmartLotDao;
import com.jallenia.calendar.data.db.daobase.AppDatabase;
import com.jallenia.calendar.data.db.table.SmartLotEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executors;

/** The fortune-stick history: rows saved in calendar.db come back by the id Room gives them. */
@RunWith(RobolectricTestRunner.class)
public class SmartLotDaoTest {

    @Test
    public void insertedDrawComesBackByItsGeneratedIdAndUpdates() throws Exception {
        // Room refuses queries on the main thread, as the app's own callers know
        Executors.newSingleThreadExecutor().submit(() -> {
            // get() below rethrows any failure from this thread as an ExecutionException, so a
            // failed assertion inside check still fails the test.
            check(AppDatabase.Companion.invoke(RuntimeEnvironment.getApplication()).smartLotDao());
            return null;
        }).get();
    }

    private static void check(SmartLotDao dao) {
        SmartLotEntity first = new SmartLotEntity(12, "第十二签", "上签", 1000L, false, "");
        long id = dao.insert(first);
        long second = dao.insert(new SmartLotEntity(30, "第三十签", "中签", 2000L, false, ""));
        // Generated ids are positive and consecutive, e.g. 1 then 2.
        assertTrue(id > 0 && second == id + 1);

        SmartLotEntity read = dao.queryItem(id);
        assertEquals(12, read.getSmartLotId());
        assertEquals("上签", read.getSmartLotQian());
        // The id just past the last insert has no row, so queryItem gives null rather than
        // throwing.
        assertNull(dao.queryItem(second + 1));

        read.setSmartLotADStatus(true);
        dao.update(read);
        assertTrue(dao.queryItem(id).getSmartLotADStatus());
        // The count stays 2 after update, so the update replaced the row by its id instead of
        // adding one.
        assertEquals(2, dao.query().size());
    }
}
