/*
 * Builds one session's two DAOs, for attention cities and area-code maps, from a config map that
 * several sessions can share. The constructor clones each config, sets up its identity scope with
 * the given type, creates the DAO against this session and registers it under its entity class.
 * Keeping the clones as fields lets clear() later empty both identity caches.
 */
package com.pelvivel.jk.weather.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pelvivel.jk.weather.db.entity.CityMaps;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityEntity;

/**
 * Holds the DAOs of one session; the identity scope is per session.
 * Written by hand in the form greenDAO's generator gives.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Clones of the shared configs that belong to this session alone; they hold the identity
     * scopes that clear() empties.
     */
    private final DaoConfig attentionCityEntityDaoConfig;
    private final DaoConfig cityMapsDaoConfig;

    private final AttentionCityEntityDao attentionCityEntityDao;
    private final CityMapsDao cityMapsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the scope off the shared map's config; otherwise
        // every session built from that map would share one entity cache. A config missing from
        // the map gives null from get and a NullPointerException here.
        attentionCityEntityDaoConfig = daoConfigMap.get(AttentionCityEntityDao.class).clone();
        attentionCityEntityDaoConfig.initIdentityScope(type);

        cityMapsDaoConfig = daoConfigMap.get(CityMapsDao.class).clone();
        cityMapsDaoConfig.initIdentityScope(type);

        attentionCityEntityDao = new AttentionCityEntityDao(attentionCityEntityDaoConfig, this);
        cityMapsDao = new CityMapsDao(cityMapsDaoConfig, this);

        // Registering under the entity class lets the base session's generic per-entity calls find
        // this DAO.
        registerDao(AttentionCityEntity.class, attentionCityEntityDao);
        registerDao(CityMaps.class, cityMapsDao);
    }

    /**
     * Drops the cached entity instances of both DAOs, so later loads build fresh objects from the
     * database.
     */
    public void clear() {
        attentionCityEntityDaoConfig.clearIdentityScope();
        cityMapsDaoConfig.clearIdentityScope();
    }

    public AttentionCityEntityDao getAttentionCityEntityDao() {
        return attentionCityEntityDao;
    }

    public CityMapsDao getCityMapsDao() {
        return cityMapsDao;
    }

}
