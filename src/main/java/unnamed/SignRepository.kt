/*
 * Opens the sign database lazily from the app context on first use and queries signs by ID through
 * its DAO. If the DAO is null, the cast throws instead of returning a list.
 */
package unnamed

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.db.dao.SignDao
import com.jallenia.calendar.ui.almanac.db.database.SignDataBase

object SignRepository {
    private val databaseLazy = lazy { SignDataBase.getInstance(Utils.getApp()) }
    private val daoLazy = lazy { database?.signDao() }

    private val database: SignDataBase?
        get() = databaseLazy.value

    private val dao: SignDao?
        get() = daoLazy.value

    suspend fun loadSignsById(id: Int): MutableList<Sign> {
        return dao?.querySignById(id) as MutableList<Sign>
    }
}
