/*
 * Gives access to the reading-history DAO for one open database. The constructor takes DaoMaster's
 * config map, clones the history config and sets up its identity scope with the requested type. It
 * then builds HistoryDao and registers it for DtoComicHistory, so session-level calls for that
 * entity type go to this DAO.
 */
package data.dao;

import com.taltario.comic.mvvm.model.bean.dto.DtoComicHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session over the app database; holds the reading-history DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyDaoConfig;
    private final HistoryDao historyDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives this session its own identity scope, separate from other sessions created
        // by the same master.
        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);
        historyDao = new HistoryDao(historyDaoConfig, this);
        registerDao(DtoComicHistory.class, historyDao);
    }

    public void clear() {
        // Empties this session's entity cache, so later loads read fresh rows from the database.
        historyDaoConfig.clearIdentityScope();
    }

    public HistoryDao getDtoComicHistoryDao() {
        return historyDao;
    }
}
