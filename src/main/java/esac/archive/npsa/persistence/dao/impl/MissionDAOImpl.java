package esac.archive.npsa.persistence.dao.impl;

import esac.archive.absi.persistence.dao.impl.AbstractHibernateDAOImpl;
import esac.archive.npsa.persistence.dao.IMissionDAO;

/**
 * Declares no members; everything comes from AbstractHibernateDAOImpl.
 */
public class MissionDAOImpl extends AbstractHibernateDAOImpl implements IMissionDAO 
{
}
