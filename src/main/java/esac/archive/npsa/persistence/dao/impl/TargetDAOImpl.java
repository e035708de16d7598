package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.ITargetDAO;

/**
 * Declares no members; ITargetDAO is served wholly by AbstractHibernateDAOImpl.
 */
public class TargetDAOImpl extends AbstractHibernateDAOImpl implements ITargetDAO 
{
}
