/*
 * greenDAO session that creates and holds the one DAO for ConversationUserBean. The constructor
 * clones that DAO's config from the shared map, sets up its identity scope, builds the DAO on the
 * clone and registers it under the entity class; clear empties that identity cache.
 */
package com.bririlor.service.greendao.gen;

import com.bririlor.service.model.ConversationUserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig conversationUserBeanDaoConfig;

    private final ConversationUserBeanDao conversationUserBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity scope; the map must hold this DAO's config,
        // or get returns null and the clone call throws.
        conversationUserBeanDaoConfig = daoConfigMap.get(
                ConversationUserBeanDao.class).clone();
        conversationUserBeanDaoConfig.initIdentityScope(type);

        conversationUserBeanDao = new ConversationUserBeanDao(
                conversationUserBeanDaoConfig, this);

        registerDao(ConversationUserBean.class, conversationUserBeanDao);
    }

    public void clear() {
        conversationUserBeanDaoConfig.clearIdentityScope();
    }

    public ConversationUserBeanDao getConversationUserBeanDao() {
        return conversationUserBeanDao;
    }

}
